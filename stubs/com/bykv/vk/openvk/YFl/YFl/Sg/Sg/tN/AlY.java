package com.bykv.vk.openvk.YFl.YFl.Sg.Sg.tN;

/**
 * Stand-in for the Pangle SDK's internal stream-write exception (the SDK is not served): wraps the
 * I/O failure that stopped a write.
 */
public class AlY extends Exception {
    public AlY(Throwable cause) {
        super(cause);
    }
}
