/*
 * Runs one mirroring event against the handler's MirroringService. Action 0 logs the failure,
 * updates the service state and stops mirroring. Any other action takes the payload as the TV's
 * new orientation, stores it, switches which of the service's k and l is activated, and sends the
 * updated screen info over tvConnection.
 */
package unnamed;

import android.content.res.Resources;

import com.lge.lgcast.screenmirroring.service.MirroringService;

import org.json.JSONObject;

public final class MirroringEventTask implements Runnable {
    public final int action;
    public final MirroringEventHandler eventHost;
    public final String payload;

    public MirroringEventTask(MirroringEventHandler mirroringEventHandler, String payload, int action) {
        this.action = action;
        this.eventHost = mirroringEventHandler;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int action = this.action;
        String payload = this.payload;
        MirroringEventHandler eventHost = this.eventHost;
        // 0: connection failed; any other value: display rotated
        switch (action) {
            case 0: {
                ConnectionHolder2 binding = eventHost.holder;
                MirrorLog.warn("onConnectionFailed (%s)", payload);
                MirroringService service = (MirroringService) binding.service;
                ServiceHelper.updateState(service, false, false);
                service.stopMirroring();
                return;
            }
            default: {
                MirroringService service = (MirroringService) eventHost.holder.service;
                DisplayState screenInfo = service.tvInfo;
                // A null tvInfo, or a supported-orientation string without "portrait", falls
                // through to the warning below.
                if (screenInfo != null) {
                    String orientationModes = screenInfo.supportedOrientation;
                    if (orientationModes != null && orientationModes.contains("portrait")) {
                        MirrorLog.info("onDisplayRotated (displayOrientation=%s, currentOrientation=%s)", payload,
                                Resources.getSystem().getConfiguration().orientation);
                        // The orientation is stored before the early-return check, so it is
                        // updated even when nothing is toggled.
                        service.tvInfo.displayOrientation = payload;
                        // Returns with no toggle and no message when the matching member is
                        // already in state 2; for example, payload "landscape" with k.state at 2
                        // stops here.
                        if ("landscape".equals(payload) && service.k.state.get() == 2
                                || "portrait".equals(service.tvInfo.displayOrientation) && service.l.state.get() == 2) {
                            return;
                        }
                        // Any payload other than "landscape", including an unknown string,
                        // activates l and deactivates k.
                        if ("landscape".equals(service.tvInfo.displayOrientation)) {
                            service.k.activate();
                            service.l.deactivate();
                        } else {
                            service.k.deactivate();
                            service.l.activate();
                        }
                        // Built from tvInfo after the new orientation was written.
                        JSONObject message = ScreenInfoMessages.toJson(service.getBaseContext(), service.tvInfo);
                        MirroringEventHandler handler = service.tvConnection;
                        // With no tvConnection handler the message is dropped, but the toggle above still
                        // stands.
                        if (handler != null) {
                            handler.send(message);
                        }
                        return;
                    }
                }
                MirrorLog.warn("Unable to handle this event");
                return;
            }
        }
    }
}
