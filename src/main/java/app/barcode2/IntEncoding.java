/*
 * Lists three integer encoding modes; every encoder here uses DEFAULT.
 */
package app.barcode2;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED;
}
