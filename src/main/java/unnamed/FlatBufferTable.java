/*
 * Reads one table out of a ByteBuffer. init locates the table and the vtable it points to, and
 * getField then reads a field's short entry from that vtable, giving 0 when the entry lies past
 * the vtable's end.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class FlatBufferTable {
    public ByteBuffer buffer;
    public int tablePos;
    public int vtableStart;
    public int vtableLength;

    public int getField(int field) {
        // field is a byte offset into the vtable. Offsets at or past vtableLength read as 0, the
        // same as an absent field.
        return field < vtableLength ? this.buffer.getShort(this.vtableStart + field) : 0;
    }

    public void init(int i, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.tablePos = i;
            // The int at the table start is a signed distance back to the vtable. For example, a
            // table at 100 holding 12 puts the vtable at 88, whose first short is read as its
            // length.
            int i2 = i - byteBuffer.getInt(i);
            this.vtableStart = i2;
            this.vtableLength = this.buffer.getShort(i2);
            return;
        }
        // A null buffer resets every position to 0, so getField then returns 0 for any
        // non-negative field.
        this.tablePos = 0;
        this.vtableStart = 0;
        this.vtableLength = 0;
    }

    public FlatBufferTable() {
        // Creates the shared BufferHelper on first construction if none exists yet.
        if (BufferHelper.instance == null) {
            BufferHelper.instance = new BufferHelper(null);
        }
    }
}
