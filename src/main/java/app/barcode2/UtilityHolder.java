/*
 * Declares an empty final class with no fields or methods.
 */
package app.barcode2;

public final class UtilityHolder {}
