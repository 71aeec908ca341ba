/*
 * Immutable group of four corner size providers, plus a shared zero-size constant.
 */
package unnamed;

public final class Corners {
  public static final FixedCornerSize ZERO = new FixedCornerSize(0f);

  public final CornerSizeProvider topLeft;
  public final CornerSizeProvider topRight;
  public final CornerSizeProvider bottomRight;
  public final CornerSizeProvider bottomLeft;

  /**
   * Parameter order is topLeft, bottomLeft, topRight, bottomRight, which differs from the field
   * order. Callers must follow the parameter order, or two corners swap silently.
   */
  public Corners(
      CornerSizeProvider topLeft,
      CornerSizeProvider bottomLeft,
      CornerSizeProvider topRight,
      CornerSizeProvider bottomRight) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    this.bottomLeft = bottomLeft;
  }
}
