/*
 * Abstract message type: subclasses parse bytes into a new message and report whether it is
 * initialized.
 */
package com.google.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;

import unnamed.ProtoExtensions;
import unnamed.ProtoInputReader;
import unnamed.ProtoMessage;

/**
 * A message that parses itself from bytes; parsePartialFrom builds a new one from the default
 * instance.
 */
public abstract class e implements ProtoMessage {
    public abstract e parseFrom(byte[] data) throws InvalidProtocolBufferException;

    public abstract boolean isInitialized();

    public static e parsePartialFrom(Object defaultInstance, ProtoInputReader reader, ProtoExtensions extensions) throws InvalidProtocolBufferException {
        // defaultInstance must be an e or the cast throws ClassCastException; the reader's bytes
        // are read in one go and parsed through that instance.
        return ((e) defaultInstance).parseFrom(reader.readAll());
    }
}
