package unnamed;

/**
 * Each setter calls copyOnWrite first, so the shared instance is never changed in place.
 */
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
}
