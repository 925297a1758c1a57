/**
 * Told when the store screen is left with back (StoreActivity.onBackPressed, before it finishes).
 * Nothing in the app listens for it, so it has nothing to pass on.
 */
object BackPressNotifier {

    /**
     * Empty, so a call changes nothing and the screen still finishes as usual.
     */
    fun notifyBackPressed() {
    }
}
