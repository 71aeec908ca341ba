package unnamed;

public abstract class ConfigKeys {
    /**
     * Both transitions are built once, when the class is initialized.
     */
    public static final Transition singleKey = Transition.of("a");

    public static final Transition multiKey  = Transition.of("fc", "sc", "sw", "t");

}
