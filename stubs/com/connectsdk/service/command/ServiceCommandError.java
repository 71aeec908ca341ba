/*
 * Stand-in for Connect SDK's ServiceCommandError (not served by any registry): an error with a
 * code and a message, handed to listeners when discovery, connection or a command fails.
 */
package com.connectsdk.service.command;

public class ServiceCommandError extends Error {
    public final int code;

    public ServiceCommandError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
