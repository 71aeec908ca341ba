// Stand-in for the Pangle ad SDK's thread pools (the SDK is not served): its background tasks
// run on one plain cached pool.
package com.bytedance.sdk.component.qsH;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class vc {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static ExecutorService tN() {
        return POOL;
    }

    public static void Sg(Runnable task) {
        POOL.execute(task);
    }
}
