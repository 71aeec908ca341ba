/*
 * Abstract database type that exposes channelDao() and keeps one shared volatile instance field.
 */
package com.brimevo.remotecontrol.remote.irtv.dao;

import unnamed.BaseDatabase;
import unnamed.ChannelDao;

public abstract class IRDatabase extends BaseDatabase {
    public static volatile IRDatabase instance;

    public abstract ChannelDao channelDao();
}
