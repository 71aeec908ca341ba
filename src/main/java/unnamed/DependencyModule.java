/*
 * createInstance returns whatever component holds at call time, which is null until assigned; no
 * new object is made.
 */
package unnamed;

/**
 * Provides the app component.
 */
public class DependencyModule implements ValueProvider {
    public AppComponent component;

    @Override
    public Object createInstance() {
        return component;
    }
}
