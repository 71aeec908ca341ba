package unnamed;

import android.view.View;

import com.brimevo.remotecontrol.remote.samsung.model.ChannelItem;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.core.Util;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Channel page actions. As loaders (run): kind 1 reads a Roku's apps (ECP /query/apps), kind 2
 * asks the Samsung socket for its apps (ObfuscatedRunner 26). As row taps (onClick, the item is
 * the row's tag): kind 3 launches the app on a Roku, kind 4 on a Samsung, kind 0 on a Sony.
 */
public final class ClickListener implements View.OnClickListener, Runnable {
    public final ChannelFragment fragment;
    public final int kind;

    public ClickListener(ChannelFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            new ObfuscatedRunner(this, 26).run();
            return;
        }
        ArrayList<ChannelItem> apps = new ArrayList<>();
        String base = "http://" + DeviceConnectController.getInstance().getIpAddress() + ":" + RokuRemoteFragment.ECP_PORT;
        try {
            // The pattern takes each app element's id attribute and its text; e.g. id 12 with text
            // News gives a ChannelItem of 12, an empty string, base plus /query/icon/12, and News.
            // Any network or parse error is swallowed, so an empty or partial list still reaches
            // the UI.
            Matcher m = Pattern.compile("<app id=\"([^\"]*)\"[^>]*>([^<]*)</app>").matcher(request("GET", base + "/query/apps"));
            while (m.find()) {
                apps.add(new ChannelItem(m.group(1), "", base + "/query/icon/" + m.group(1), m.group(2)));
            }
        } catch (Exception ignored) {
        }
        Util.runOnUI(() -> {
            // The fragment's view may be gone when the list arrives; the result is then dropped.
            if (fragment.binding == null) {
                return;
            }
            fragment.adapterFirst.setItems(apps);
            fragment.hideEmptyState();
            new ObfuscatedRunner(this, 23).run();
        });
    }

    @Override
    public void onClick(View v) {
        ChannelItem item = (ChannelItem) v.getTag();
        switch (kind) {
            case 3: {
                RokuRemoteFragment.post(DeviceConnectController.getInstance().getIpAddress(), "launch/" + item.getAppId());
                return;
            }
            case 4:
                try {
                    // An app type of "2" is launched as a deep link, any other type as a native
                    // launch.
                    JSONObject data = new JSONObject().put("appId", item.getAppId())
                            .put("action_type", "2".equals(item.getApp_type()) ? "DEEP_LINK" : "NATIVE_LAUNCH");
                    // The launch goes out as a channel emit event addressed to the host, and any
                    // failure building or sending it is swallowed.
                    DownloadManager.getInstance().send(new JSONObject().put("method", "ms.channel.emit")
                            .put("params", new JSONObject().put("event", "ed.apps.launch").put("to", "host").put("data", data)));
                } catch (Exception ignored) {
                }
                return;
            default:
                // Every kind other than 3 and 4 reaches here and sends the app id with the
                // fragment's activity.
                SonyRemoteController.getInstance().sendAppCommand(fragment.activity, item.getAppId());
        }
    }

    /**
     * Reads the whole body into memory in 4096-byte chunks and decodes it as UTF-8; connect and
     * read each time out after 3 seconds, and the connection is disconnected even when reading
     * fails. An HTTP error status makes getInputStream throw, so the caller gets an exception
     * instead of a body.
     */
    public static String request(String method, String url) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setRequestMethod(method);
        http.setConnectTimeout(3000);
        http.setReadTimeout(3000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = http.getInputStream()) {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                out.write(chunk, 0, n);
            }
        } finally {
            http.disconnect();
        }
        return out.toString("UTF-8");
    }
}
