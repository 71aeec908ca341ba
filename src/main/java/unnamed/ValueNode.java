package unnamed;

/**
 * A FieldBuilder node that is always written, even when empty or null.
 */
public final class ValueNode extends FlexibleHolder {
}
