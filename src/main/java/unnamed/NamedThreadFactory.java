/*
 * Creates threads in one of three naming schemes, chosen by which constructor ran. Kinds 0 and 1
 * make plain threads named from an AtomicInteger counter; kind 2 delegates to Executors' default
 * factory and prefixes the name. prefix and counter are typed Object and hold different things per
 * kind, so each cast is valid only for its own case.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final Object prefix;
    public final Object counter;

    public NamedThreadFactory() {
        this.kind = 2;
        this.prefix = "JmDNS";
        this.counter = Executors.defaultThreadFactory();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = null;
        switch (this.kind) {
            case 0:
                thread = new Thread(runnable);
                // getAndIncrement gives each thread a distinct number from 0 even under concurrent
                // calls, e.g. arch_thread_io_0 then arch_thread_io_1.
                thread.setName(String.format("arch_thread_io_%d", Integer.valueOf(((AtomicInteger) this.counter).getAndIncrement())));
                break;
            case 1:
                thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + ((AtomicInteger) this.counter).getAndIncrement());
                break;
            default:
                // Delegates to the default factory and prefixes its thread name
                Thread thread2 = ((ThreadFactory) this.counter).newThread(runnable);
                // E.g. a default name pool-1-thread-1 becomes "JmDNS pool-1-thread-1".
                thread2.setName(((String) this.prefix) + " " + thread2.getName());
                thread = thread2;
                break;
        }
        return thread;
    }

    public NamedThreadFactory(IoTaskExecutor ioExecutor) {
        this.kind = 0;
        this.prefix = ioExecutor;
        this.counter = new AtomicInteger(0);
    }

    public NamedThreadFactory(DiskIoExecutor diskExecutor) {
        this.kind = 1;
        this.prefix = diskExecutor;
        this.counter = new AtomicInteger(0);
    }
}
