/*
 * invoke passes its argument to Checks.check and then throws NullPointerException through throw
 * null; the constructor ignores its arguments.
 */
package unnamed;

public final class ErrorThrower implements ObjectConsumer {

    public ErrorThrower(OwnerNode owner, float value) {

    }


    @Override
    public void invoke(Object t) {
        Checks.check(t);
        throw null;
    }
}
