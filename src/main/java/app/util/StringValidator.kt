package app.util

/**
 * The character rule of a card name: letters (with their accents), digits, spaces and the marks
 * . ' - &.
 */
object StringValidator {
    /**
     * With + and matches(), an empty name fails; "Café & Co." passes, "A/B" does not.
     */
    private val CARD_NAME = Regex("[\\p{L}\\p{M}\\p{N} .'&-]+")

    @JvmStatic
    fun isValid(input: String): Boolean = CARD_NAME.matches(input)
}
