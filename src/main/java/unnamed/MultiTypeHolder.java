/*
 * Plays one of several unrelated roles, chosen by the constructor, and state and items are
 * reinterpreted per role. Type 3 holds a TaskState and a ScheduledFuture. Type 4 holds a request
 * URL and a header list. Type 5 holds two Vectors, with callbacks kept in items. Type 6 holds a
 * hex decoding table. Any other int-built type holds a blocking response queue and a busy flag.
 * Methods cast state and items to one role's types, so calling a method meant for a different role
 * throws ClassCastException.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiTypeHolder implements InstanceConstructor {
    public final Object state;
    /**
     * Selects the role; after construction only toString reads it.
     */
    public int type;
    public final Object items;

    /**
     * Appends to the items Vector of a type 5 holder; Vector's own synchronization guards each
     * single call.
     */
    public void addCallback(ItemCallback callback) {
        ((Vector<ItemCallback>) items).addElement(callback);
    }

    /**
     * Marks the shared TaskState cancelled, then cancels the future without interrupting a task
     * that is already running.
     */
    public void cancel2() {
        ((TaskState) this.state).cancelled = true;
        ((ScheduledFuture<?>) this.items).cancel(false);
    }

    /**
     * Decodes pairs of hex digits from str into the stream, skipping whitespace between digits,
     * and returns how many bytes it wrote; it needs a type 6 holder. Trailing whitespace is
     * trimmed first so the end never falls inside the separator run. For example, two digits, a
     * space, two digits and a newline trim from length 6 to 5, and two bytes are written.
     */
    public int decodeHex(ByteArrayOutputStream byteArrayOutputStream, String str) throws IOException {
        int length = str.length();
        // Empty or whitespace-only input trims to length 0 and returns 0 without writing anything.
        while (length > 0) {
            if (isHexSeparator(str.charAt(length - 1))) {
                length--;
            } else {
                int i = 0;
                int i2 = 0;
                while (i < length) {
                    while (i < length && isHexSeparator(str.charAt(i))) {
                        i++;
                    }
                    int i3 = i + 1;
                    byte b = ((byte[]) this.items)[str.charAt(i)];
                    while (i3 < length && isHexSeparator(str.charAt(i3))) {
                        i3++;
                    }
                    i = i3 + 1;
                    byte b2 = ((byte[]) this.items)[str.charAt(i3)];
                    // b is the high nibble and b2 the low one: digit values 4 and 15 give (4 << 4)
                    // | 15 = 79.
                    byteArrayOutputStream.write((b << 4) | b2);
                    i2++;
                }
                return i2;
            }
        }
        return 0;
    }

    public ItemCallback getCallback(int i) {
        return ((Vector<ItemCallback>)items).elementAt(i);
    }

    public boolean isHexSeparator(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    /**
     * Returns true only while the task is neither done nor cancelled, so after cancel2 it returns
     * false.
     */
    public boolean isFinished() {
        return !((TaskState)state).done && !((TaskState)state).cancelled;
    }

    public int getCallbackCount() {
        return ((Vector)items).size();
    }

    /**
     * Raises the busy flag, drops stale queued responses and waits up to 3000 ms for a new one. It
     * returns that response's value, or errorValue on timeout or interruption. The finally block
     * lowers the flag on every path.
     */
    public Object awaitResponse(Boolean errorValue) {
        Object returnValue = errorValue;
        ((AtomicBoolean) this.items).set(true);
        try {
            ((BlockingQueue) this.state).clear();
            QueuedResponse response = (QueuedResponse) ((BlockingQueue) this.state).poll(3000L, TimeUnit.MILLISECONDS);
            if (response != null) {
                returnValue = response.value;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            ((AtomicBoolean) this.items).set(false);
        }
        return returnValue;
    }

    @java.lang.Override
    public Object construct() {
        // Always throws, with state cast to a String as the message.
        throw new JsonIOException((String)state);
    }


    @java.lang.Override
    public String toString() {
        // Only type 4 renders as Request{url=...}; every other type falls back to Object's default
        // text.
        switch (type) {
            case 4:
                return "Request{url=" + state + '}';
        }
        return super.toString();
    }

    /**
     * The extra int is ignored; this delegates to the two-argument constructor.
     */
    public MultiTypeHolder(TaskState taskState, ScheduledFuture<?> scheduledFuture, int unused) {
        this(taskState, scheduledFuture);
    }

    public MultiTypeHolder(TaskState taskState, ScheduledFuture<?> scheduledFuture) {
        this.type = 3;
        this.state = taskState;
        // Type 3 keeps the task state in state and the future in items; NullChecks rejects a null
        // future.
        NullChecks.checkNotNull(scheduledFuture, "future");
        this.items = scheduledFuture;
    }

    public MultiTypeHolder(RequestSpec spec, int unused) {
        this(spec);
    }

    public MultiTypeHolder(RequestSpec spec) {
        this.type = 4;
        // Type 4 keeps the URL in state and wraps spec.headers in a HeaderList; a null header set
        // throws NullPointerException from requireNonNull.
        this.state = (RequestUrl)spec.url;
        final HeaderSet headers = (HeaderSet)spec.headers;
        Objects.requireNonNull(headers);
        this.items = new HeaderList(headers, 0);
    }


    public MultiTypeHolder(final int type) {
        this.type = type;
        int i = 0;
        // Types other than 5 and 6 get the response queue and busy flag that awaitResponse uses.
        switch (this.type) {
            default: {
                this.state = new LinkedBlockingQueue();
                this.items = new AtomicBoolean(false);
                break;
            }
            case 5: {
                this.state = new Vector();
                this.items = new Vector();
                break;
            }
            case 6: {
                // Hex digit lookup table; upper-case letters decode like lower-case ones.
                this.state = new byte[] { 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102 };
                // The 128-entry reverse table is indexed by character code. Each code listed in
                // state gets its position in state as its value, and every other slot stays 0.
                this.items = new byte[128];
                while (i < ((byte[]) this.state).length) {
                    ((byte[]) this.items)[((byte[])this.state)[i]] = (byte)i;
                    ++i;
                }
                ((byte[]) this.items)[65] = ((byte[])this.items)[97];
                ((byte[]) this.items)[66] = ((byte[])this.items)[98];
                ((byte[]) this.items)[67] = ((byte[])this.items)[99];
                ((byte[]) this.items)[68] = ((byte[])this.items)[100];
                ((byte[]) this.items)[69] = ((byte[])this.items)[101];
                ((byte[]) this.items)[70] = ((byte[])this.items)[102];
                break;
            }
        }
    }
}
