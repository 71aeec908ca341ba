package unnamed;

/**
 * The string table under its second name; its fields are those of StringResources.
 */
public abstract class Strings extends StringResources {
}
