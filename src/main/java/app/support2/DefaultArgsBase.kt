/*
 * Declares a sealed base with no members; its subclasses must share its package and module.
 */
package app.support2

sealed class DefaultArgsBase
