/*
 * Continuation that stores the value it is resumed with in result, flags label as resumed, then
 * re-enters the owner's resume, passing itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ResumeContinuation(SuspendOwner obj, ContinuationParent contParent) {
        super(contParent);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed.
        label |= 0x80000000;
        return owner.resume(null, this);
    }
}
