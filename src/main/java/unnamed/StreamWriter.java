/*
 * Wraps a target and writes a byte array to it at most once through writeOnce, tracking this with
 * the written flag. An IOException is rethrown wrapped in AlY and leaves written false, so a later
 * call tries the write again.
 */
package unnamed;

import android.view.View;

import com.bykv.vk.openvk.YFl.YFl.Sg.Sg.tN.AlY;

import java.io.IOException;
import java.io.OutputStream;

public final class StreamWriter {
    public Object target;
    public int size;
    public boolean written;

    public StreamWriter(ViewSource source) {
        this.written = false;
        this.size = 0;
        this.target = (View) source;
    }

    // Writes the bytes to the target stream only the first time it is called
    public final void writeOnce(int i, byte[] bArr) throws AlY {
        if (!this.written) {
            try {
                ((OutputStream) this.target).write(bArr, 0, i);
                this.written = true;
            } catch (IOException e) {
                throw new AlY(e);
            }
        }
    }

    public StreamWriter(OutputStream outputStream, int i) {
        this.target = outputStream;
        this.size = i;
    }
}
