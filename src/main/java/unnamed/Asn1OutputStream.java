/*
 * writeEncoded emits one ASN.1 element: identifier octets, then a definite length from
 * writeLength, then the content bytes unchanged.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 objects as identifier, definite length and content octets.
 */
public final class Asn1OutputStream extends FilterOutputStream {
    public Asn1OutputStream(OutputStream out) {
        super(out);
    }

    public final void writeEncoded(int flags, int tag, byte[] data) throws IOException {
        // Tags below 31 fit in the low five bits of one octet, and flags add the class and
        // constructed bits.
        if (tag < 31) {
            write(flags | tag);
        } else {
            // Low bits 31 mark the long form: the tag follows in base-128 groups, high first, with
            // bit 8 set on all but the last.
            write(flags | 31);
            int shift = 28;
            // Skips empty leading groups, e.g. tag 200 stops at shift 7 and then writes 0x81 and
            // 0x48.
            while (shift > 0 && (tag >>> shift) == 0) {
                shift -= 7;
            }
            for (; shift > 0; shift -= 7) {
                write(((tag >>> shift) & 0x7f) | 0x80);
            }
            write(tag & 0x7f);
        }
        writeLength(data.length);
        write(data);
    }

    public final void writeLength(int length) throws IOException {
        if (length < 128) {
            write(length);
            return;
        }
        // Long form counts the bytes needed, e.g. 300 needs two and is written as 0x82 0x01 0x2C.
        int size = 1;
        while ((length >>> (8 * size)) != 0) {
            size++;
        }
        write(0x80 | size);
        for (int i = (size - 1) * 8; i >= 0; i -= 8) {
            // write keeps only the low eight bits, so no mask is needed.
            write(length >>> i);
        }
    }
}
