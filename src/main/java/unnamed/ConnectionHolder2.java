/*
 * Holds a service and an object kept as intent, which writeField casts to an OutputStream. start
 * only sets the started flag. writeField emits one length-delimited field in protocol-buffer wire
 * form.
 */
package unnamed;

/**
 * Holds a service and the intent it was started with; start() marks the mirroring stream as
 * started once its connection is prepared.
 */
public class ConnectionHolder2 {
    public final Object service;
    public final Object intent;
    public boolean started;

    public ConnectionHolder2(Object service, Object intent) {
        this.service = service;
        this.intent = intent;
    }

    public void start() {
        started = true;
    }

    /**
     * Writes a length-delimited field to the output held in intent (a stream): tag, then size,
     * then the bytes; an empty field is skipped unless flag asks for it.
     */
    public void writeField(FieldSpec field, boolean flag, byte[] bytes) throws java.io.IOException {
        // With flag false, an empty array writes nothing; with flag true, it writes the tag and a
        // zero length.
        if (bytes.length == 0 && !flag) {
            return;
        }
        java.io.OutputStream out = (java.io.OutputStream) intent;
        // The key is the field number shifted left by 3 with wire type 2, so field 1 gives 0x0A.
        writeVarint(out, (field.number << 3) | 2);
        writeVarint(out, bytes.length);
        out.write(bytes);
    }

    private static void writeVarint(java.io.OutputStream out, int value) throws java.io.IOException {
        // A base-128 varint, low 7 bits first, with the top bit set when more bytes follow: 300
        // writes 0xAC then 0x02. The unsigned shift lets a negative value finish after five bytes.
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
