/*
 * Pairs a reader with a handler and runs the handler once per execute call, keeping only the
 * latest result.
 */
package unnamed;

import org.json.JSONException;

/**
 * Reads a configuration with a handler; execute stores the handler's result in value.
 */
public final class Subject2 {
    public final int kind;
    public final ConfigReader reader;
    public final ResultHandler handler;
    public Object value;

    public Subject2(int kind, ConfigReader reader, ResultHandler handler) {
        this.kind = kind;
        this.reader = reader;
        this.handler = handler;
    }

    /**
     * Returns this for chaining. If the handler throws JSONException, the assignment never happens
     * and value keeps its old result.
     */
    public Subject2 execute() throws JSONException {
        value = handler.handle(reader);
        return this;
    }
}
