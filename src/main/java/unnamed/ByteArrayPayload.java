/*
 * Carries raw bytes as the event payload together with an opaque code object.
 */
package unnamed;

/**
 * A transport event whose payload is raw bytes.
 */
public final class ByteArrayPayload extends TransportEvent {
    public final Object code;

    public ByteArrayPayload(byte[] bytes, Object code) {
        this.payload = bytes;
        this.code = code;
    }
}
