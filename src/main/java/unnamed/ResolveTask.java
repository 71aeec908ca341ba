/*
 * Callable whose type code selects its result. Type 0 loads and parses an ad configuration into a
 * list; every other type returns one fixed ResolvedSource singleton.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ResolveTask implements Callable {
    public final int type;

    public ResolveTask(int type) {
        this.type = type;
    }

    public final ResolvedSource resolve() {
        // Types 1, 3, 4 and 5 each have their own singleton; any other type, including 0 and 2,
        // gets SourceDefault.
        switch (type) {
            case 1:
                return NullSource.INSTANCE;
            case 3:
                return PrimarySource.INSTANCE;
            case 4:
                return SecondarySource.INSTANCE;
            case 5:
                return TertiarySource.INSTANCE;
            default:
                return SourceDefault.INSTANCE;
        }
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                List list;
                // Any Throwable during loading or parsing gives an empty list, so callers never
                // receive null or an exception from this branch.
                try {
                    String configJson = AdPolicy.loadConfigJson();
                    ConfigReader reader = new ConfigReader(configJson, 0);
                    list = (List) new Subject2(29, reader, new ResultHandler(0)).execute().value;
                } catch (Throwable ex) {
                    list = Collections.emptyList();
                }
                return list;
            case 1:
                return resolve();
            case 3:
                return resolve();
            case 4:
                return resolve();
            case 5:
                return resolve();
            default:
                return resolve();
        }
    }
}
