/*
 * Runnable that shows a short toast asking for the PC's IP address, with the message formatted
 * with args through FontProviderHelper.format.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Asks for the PC's IP address in a toast.
 */
public final class ToastTask implements Runnable {
    public final Context context;
    public final Object[] args;

    public ToastTask(Context context, Object[] args) {
        this.context = context;
        this.args = args;
    }

    @Override
    public final void run() {
        // Toast.makeText needs a thread with a looper, so run this on the UI thread.
        Toast.makeText(context, FontProviderHelper.format("PC의 IP 주소를 입력하세요.", args), Toast.LENGTH_SHORT).show();
    }
}
