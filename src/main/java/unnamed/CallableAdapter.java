/*
 * Adapts a CallbackHost into a no-argument action that releases the host and returns the shared
 * unit value. Every kind value, through every branch of the nested switches, calls release on the
 * receiver the same way, so kind does not change the result.
 */
package unnamed;

public final class CallableAdapter extends CallableBase implements CancelAction {

    public final int kind;

    public CallableAdapter(CallbackHost host, int kind) {
        super(host);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        ((CallbackHost) this.receiver).release();
                        break;
                    default:
                        ((CallbackHost) this.receiver).release();
                        break;
                }
                return unit;
            default:
                switch (this.kind) {
                    case 0:
                        ((CallbackHost) this.receiver).release();
                        break;
                    default:
                        ((CallbackHost) this.receiver).release();
                        break;
                }
                return unit;
        }
    }
}
