/*
 * Runnable tied to the mirroring service by an int kind. Kinds 0 and 1 call stopSelf on the
 * service; every other kind, such as 6 or 7, does nothing when run.
 */
package unnamed;

import com.lge.lgcast.screenmirroring.service.MirroringService;

/**
 * A step of the mirroring service: kinds 0 and 1 stop the service once it is released; the
 * screen (6) and accessibility-setting (7) changes need nothing from it here.
 */
public final class ServiceAction implements Runnable {
    public final MirroringService service;
    public final int kind;

    public ServiceAction(MirroringService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 || kind == 1) {
            service.stopSelf();
        }
    }
}
