package unnamed;

import android.content.Context;

/**
 * The device list adapter under the name the connect screen declares it with.
 */
public class PlayerState2 extends DeviceListAdapter {
    public PlayerState2(Context context) {
        super(context);
    }
}
