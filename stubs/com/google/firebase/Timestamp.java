package com.google.firebase;

/**
 * Stand-in for Firebase's Timestamp (firebase-firestore is not served here): a point in time as
 * seconds and nanoseconds since the epoch.
 */
public final class Timestamp implements Comparable<Timestamp> {
    public final long seconds;
    public final int nanoseconds;

    /**
     * Unlike Firebase, it accepts nanoseconds outside 0 to 999999999.
     */
    public Timestamp(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    @Override
    public int compareTo(Timestamp other) {
        return seconds != other.seconds ? Long.compare(seconds, other.seconds) : Integer.compare(nanoseconds, other.nanoseconds);
    }
}
