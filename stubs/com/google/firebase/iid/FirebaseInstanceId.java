/*
 * Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid is not used by this app's
 * build): holds the members the token-store code calls. It has no token, so every token is due
 * for a fresh request.
 */
package com.google.firebase.iid;

import java.util.concurrent.Executor;

import unnamed.FlexibleHolder;
import unnamed.RequestClient;
import unnamed.TaskCache;
import unnamed.TokenInfo;

public class FirebaseInstanceId {
    /** The token store. */
    public static FlexibleHolder j;
    /** Runs the token steps. */
    public final Executor a = Runnable::run;
    /** App metadata. */
    public final Metadata c = new Metadata();
    /** The token service client. */
    public final RequestClient d = new RequestClient(0);
    /** Requests in flight. */
    public final TaskCache e = new TaskCache(this, null);

    /** The instance id. */
    public String f() {
        return "";
    }

    /** The key prefix of stored tokens. */
    public String g() {
        return "";
    }

    /** The stored token for an entity and scope; none is stored. */
    public TokenInfo i(String authorizedEntity, String scope) {
        return null;
    }

    /** True when the token must be requested again. */
    public boolean l(TokenInfo tokenInfo) {
        return tokenInfo == null;
    }

    public static class Metadata {
        /** The app version. */
        public String a() {
            return "";
        }
    }
}
