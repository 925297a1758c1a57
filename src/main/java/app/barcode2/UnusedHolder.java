/*
 * Empty final class with no members.
 */
package app.barcode2;

public final class UnusedHolder {
}
