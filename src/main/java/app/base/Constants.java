/*
 * Holds a shared timeout of 90000 ms, that is 90 seconds, as a boxed Long.
 */
package app.base;

public final class Constants {

    public static final Long TIMEOUT_MS = 90000L;
}
