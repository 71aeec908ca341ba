/*
 * Builds an EventRecord starting from the default instance, with each setter calling copyOnWrite
 * before it touches this.instance. build copies the four public fields onto the record and returns
 * this.instance itself.
 */
package unnamed;

public final class EventBuilder extends LiteBuilder implements LiteMessageView {
    public EventBuilder() {
        super(EventRecord.defaultInstance());
    }

    public final void clearValue() {
        copyOnWrite();
        EventRecord.clearValue((EventRecord) this.instance);
    }

    public final void setTime(long j) {
        copyOnWrite();
        EventRecord.setTime((EventRecord) this.instance, j);
    }

    public final void setDuration(long j) {
        copyOnWrite();
        EventRecord.setDuration((EventRecord) this.instance, j);
    }

    public java.util.Map<String, String> metadata;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;

    public final void setTransportName(String name) {
        copyOnWrite();
        this.instance.transportName = name;
    }

    public final void setEncodedPayload(EncodedData payload) {
        copyOnWrite();
        this.instance.payload = payload;
    }

    /**
     * metadata, eventMillis, uptimeMillis and code reach the record only when build runs;
     * assigning these fields alone changes nothing on this.instance.
     */
    public final EventRecord build() {
        copyOnWrite();
        EventRecord record = this.instance;
        record.metadata = metadata;
        record.eventMillis = eventMillis;
        record.uptimeMillis = uptimeMillis;
        record.code = code;
        return record;
    }
}
