package account

import com.evbevo.minor.tcc.model.account.Account

/** The signed-in member's account as last loaded, kept for the whole app. */
object AccountHolder {
    /**
     * Volatile: a new account set on one thread is seen by readers on any other.
     */
    @Volatile var account: Account? = null
        private set

    fun update(account: Account?) { this.account = account }
}
