// Stand-in for the Pangle ad SDK's prioritised FutureTask (the SDK is not served): the
// priority and type are ignored.
package com.bytedance.sdk.component.qsH;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class DSW<V> extends FutureTask<V> {
    public DSW(Callable<V> callable, int priority, int type) {
        super(callable);
    }
}
