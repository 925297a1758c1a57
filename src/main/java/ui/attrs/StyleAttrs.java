package ui.attrs;

/**
 * Attribute ids for a styleable lookup.
 */
public final class StyleAttrs {

  /**
   * A single attribute id; the lookup reads only index 0.
   */
  public static final int[] ATTRS =
      new int[] {
          16842948,
  };

}
