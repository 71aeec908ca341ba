/*
 * Stand-in for the AWS remote-configuration client's RequestThrottledException (the AWS Mobile
 * SDK remote-configuration library is not used by this app's build).
 */
package com.amazonaws.mobileconnectors.remoteconfiguration.internal.net;

public class RequestThrottledException extends Exception {
    public RequestThrottledException(String message) {
        super(message);
    }
}
