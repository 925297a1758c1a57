/*
 * Declares an empty final class with no declared fields or methods.
 */
package app.barcode2;

public final class UtilityHolderOne {
}
