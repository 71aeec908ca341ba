package unnamed;

/**
 * Both transitions are built once when the class loads and are shared by every user.
 */
public abstract class JsonKeys {
    public static final Transition efKey;
    public static final Transition tyVKeys;

    static {
        efKey = Transition.of("ef");
        tyVKeys = Transition.of("ty", "v");
    }
}
