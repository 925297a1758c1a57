/*
 * Declares a single-method contract for types that report an integer count.
 */
package app.support;

public interface Counted {
    int count();
}
