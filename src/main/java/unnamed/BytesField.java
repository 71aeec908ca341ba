/*
 * Holds a byte payload with an int tag and a boolean flag as an Asn1Primitive. Two instances are
 * equal when flag, tag and array contents all match, and writeTo passes the flag through as 32 or
 * 0.
 */
package unnamed;

import java.io.IOException;

public final class BytesField extends Asn1Primitive {
    public final boolean flag;
    public final int tag;
    public final byte[] data;

    public BytesField(byte[] bArr, int i, boolean z) {
        this.flag = z;
        this.tag = i;
        this.data = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z2 = false;
        if (obj instanceof BytesField) {
            BytesField bytesField = (BytesField) obj;
            if (bytesField.flag == this.flag && this.tag == bytesField.tag && ByteArrays.areEqual(this.data, bytesField.data)) {
                z2 = true;
            }
        }
        return z2;
    }

    @Override
    public final int hashCode() {
        int i;
        // The flag becomes all ones or zero, so a true flag inverts every bit of tag XOR data
        // hash; e.g. tag 4 with flag true gives ~4 ^ hash, false gives 4 ^ hash.
        if (this.flag) {
            i = -1;
        } else {
            i = 0;
        }
        return ((i ^ this.tag) ^ ByteArrays.hash(this.data));
    }

    @Override
    public final void writeTo(Asn1OutputStream output) throws IOException {
        // A true flag sends 32 as the first argument and false sends 0; tag and data go out
        // unchanged.
        output.writeEncoded(this.flag ? 32 : 0, this.tag, this.data);
    }
}
