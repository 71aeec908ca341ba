/*
 * Stand-in for Firebase A/B Testing's AbtException (firebase-abt is not used by this app's build).
 */
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
