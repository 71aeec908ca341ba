/*
 * Writes the state into the static MirroringService.status. For example, running but not connected
 * gives 1, and not running gives 0 whatever connected is.
 */
package unnamed;

import com.lge.lgcast.screenmirroring.service.MirroringService;

/**
 * Reports the mirroring state: 0 stopped, 1 running, 2 running and connected.
 */
public final class ServiceHelper {
    private ServiceHelper() {
    }

    public static void updateState(MirroringService service, boolean running, boolean connected) {
        MirroringService.status = running ? (connected ? 2 : 1) : 0;
    }
}
