package app.cropper;

/**
 * Wrapper class for the attributes declared in a stylable
 * */
public final class CropperStyleable {
  /**
   * Must stay sorted ascending for obtainStyledAttributes; CropGridView reads values by position
   * in this array.
   */
  public static final int[] attrs = new int[]{2130969352,
      2130969353,
      2130969354,
      2130969355,
      2130969356,
      2130969357};

}
