/*
 * Lazily created singleton that talks to a TV's HTTP control endpoints at the address held by
 * DeviceConnectController. register posts a JSON-RPC actRegister request synchronously through
 * OkHttp and records the returned cookie and a registered flag. launchApp, sendAppCommand and
 * sendIrccCode each build a request object with a fresh RequestRetryPolicy and add it to the queue
 * from RequestQueueProvider. Each method checks the address before sending, and an empty one stops
 * it before any request is made.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.connectsdk.DeviceConnectController;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class SonyRemoteController {
    public static volatile SonyRemoteController INSTANCE;
    public String cookie = "";
    public boolean registered = false;

    /**
     * The volatile field and the second null check inside the lock mean concurrent first callers
     * still create only one instance.
     */
    public static SonyRemoteController getInstance() {
        if (INSTANCE == null) {
            synchronized (SonyRemoteController.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SonyRemoteController();
                }
            }
        }
        return INSTANCE;
    }

    public final void launchApp(FragmentActivity fragmentActivity, ChannelCallbacks channelCallbacks) {
        String ipAddress = DeviceConnectController.getInstance().getIpAddress();
        // The URL is built before the check; isEmpty covers both null and "", and either one ends
        // the call early.
        String base = "http://" + ipAddress + "/sony/appControl";
        if (TextUtils.isEmpty(ipAddress)) {
            if (channelCallbacks != null) {
                channelCallbacks.onError(new Throwable("url empty"));
                return;
            }
            return;
        }
        // Separate ResponseListener instances fill the success and error slots, and both wrap the
        // same callbacks.
        SonyRequest sonyRequest = new AppControlRequest(this, base, new ResponseListener(channelCallbacks), new ResponseListener(channelCallbacks), channelCallbacks);
        sonyRequest.retryPolicy = new RequestRetryPolicy();
        RequestQueueProvider.getQueue(fragmentActivity).add(sonyRequest);
    }

    /**
     * execute() blocks the calling thread until the TV answers, so this must run off the main
     * thread; any exception thrown there ends in onRequestError.
     */
    public final void register(String pin, SonyAuthCallback sonyAuthCallback) {
        String nickname = "Sony Remote TV (WiFi) - " + Build.MODEL;
        String clientId = Checks.append(nickname, "-2023");
        String ipAddress = DeviceConnectController.getInstance().getIpAddress();
        String base = "http://" + ipAddress + "/sony/accessControl";
        // A new OkHttpClient is built for each registration.
        OkHttpClient client = new OkHttpClient().newBuilder().build();
        MediaType jsonType = MediaType.parse("application/json");
        StringBuilder sb = new StringBuilder("{\"id\":13,\"method\":\"actRegister\",\"version\":\"1.0\",\"params\":[{\"clientid\":\"");
        sb.append(clientId);
        sb.append("\",\"nickname\":\"");
        sb.append(nickname);
        sb.append("\"},[{\"clientid\":\"");
        sb.append(clientId);
        sb.append("\",\"value\":\"yes\",\"nickname\":\"");
        sb.append(nickname);
        sb.append("\",\"function\":\"WOL\"}]]}");
        String payload = sb.toString();
        String credentials = "";
        // Basic auth with an empty user name and the PIN as password: PIN "1234" gives ":1234".
        // Without a PIN an empty string is encoded.
        if (pin != null && pin.length() > 0) {
            credentials = ":".concat(pin);
        }
        try {
            // Base64 flag 2 is NO_WRAP, which keeps the header value on one line.
            Response response = client.newCall(new Request.Builder().url(base).method("POST", RequestBody.create(jsonType, payload)).addHeader("Content-Type", "application/json").addHeader("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(), 2)).build()).execute();
            String setCookie = response.header("Set-Cookie");
            // An earlier cookie is kept when the response has no Set-Cookie or sends an empty one.
            if (setCookie != null && setCookie.length() > 0) {
                this.cookie = setCookie;
            }
            ResponseBody responseBody = response.body();
            String responseString = responseBody != null ? responseBody.string() : null;
            // Registration counts as successful when the body is missing, empty, or a JSON object
            // without an "error" key; a non-JSON body throws and goes to the catch.
            if (responseString == null || responseString.length() <= 0 || !new JSONObject(responseString).has("error")) {
                this.registered = true;
                if (sonyAuthCallback != null) {
                    sonyAuthCallback.onAuthSuccess();
                    return;
                }
                return;
            }
            this.registered = false;
            if (sonyAuthCallback != null) {
                sonyAuthCallback.onAuthFailure();
            }
        } catch (Throwable e) {
            this.registered = false;
            if (sonyAuthCallback != null) {
                sonyAuthCallback.onRequestError();
            }
        }
    }

    public final void sendAppCommand(FragmentActivity fragmentActivity, String command) {
        String ipAddress = DeviceConnectController.getInstance().getIpAddress();
        String base = "http://" + ipAddress + "/sony/appControl";
        // Returns silently here: this method has no callback to report the missing address to.
        if (TextUtils.isEmpty(ipAddress)) {
            return;
        }
        SonyRequest sonyRequest = new AppControlBodyRequest(this, base, new ResultListener(), new ResultListener(), command);
        sonyRequest.retryPolicy = new RequestRetryPolicy();
        RequestQueueProvider.getQueue(fragmentActivity.getApplicationContext()).add(sonyRequest);
    }

    public final void sendIrccCode(FragmentActivity fragmentActivity, String code, AdCallback adCallback) {
        String ipAddress = DeviceConnectController.getInstance().getIpAddress();
        String base = "http://" + ipAddress + "/sony/IRCC";
        if (TextUtils.isEmpty(ipAddress)) {
            // With no address, a runner built from the callback is passed to its session's
            // dispatch instead of sending a request.
            if (adCallback != null) {
                ((SessionHost) adCallback.session).dispatch(new ObfuscatedRunner(adCallback, 29));
                return;
            }
            return;
        }
        ListenerAdapter listenerAdapter = new ListenerAdapter(adCallback, 4);
        AdRunnable adRunnable = new AdRunnable(4, this, adCallback);
        // The IRCC code and the callback travel with the request, next to the success adapter and
        // the error runnable built above.
        SonyRequest sonyRequest = new IrccRequest(this, base, listenerAdapter, adRunnable, code, adCallback);
        sonyRequest.retryPolicy = new RequestRetryPolicy();
        RequestQueueProvider.getQueue(fragmentActivity.getApplicationContext()).add(sonyRequest);
    }
}
