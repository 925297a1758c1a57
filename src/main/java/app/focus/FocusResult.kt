/*
 * Sealed result with two singleton outcomes, each printing a fixed readable name.
 */
package app.focus

sealed class FocusResult {
  object Focused : FocusResult() {
    override fun toString() = "FocusResult.Focused"
  }

  object UnableToFocus : FocusResult() {
    override fun toString() = "FocusResult.UnableToFocus"
  }
}
