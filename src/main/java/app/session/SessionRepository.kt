/*
 * Session store over SessionDao that keeps the group token encrypted at rest. saveSession encrypts
 * the token before insert, while getToken and getGroupTokenFlow decrypt what the DAO returns, all
 * under the same GROUP_TOKEN name. The syncing flag is kept as the biometric setting.
 */
package app.session

import app.crypto.SecureStringCipher
import app.repository.BaseRepository
import com.evbevo.minor.tcc.model.session.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import session.db.SessionDao

class DefaultSessionRepository(
    private val preferences: SessionDao,
    private val tokenCipher: SecureStringCipher
) : BaseRepository(), SessionStore {
    override fun isLoggedIn(): Boolean {
        return preferences.hasSession()
    }
    override fun isSyncing(): Boolean {
        // An unset biometric value reads as not syncing.
        return preferences.getBiometricEnabled() ?: false
    }

    override fun getGroupTokenFlow(): Flow<String> {
        return preferences.observeGroupToken()
            .decrypt()
            .distinctUntilChanged()
    }

    override suspend fun saveSession(session: Session) {
        preferences.insertSession(session.copy(
            groupToken = tokenCipher.encrypt(
                GROUP_TOKEN,
                session.groupToken
            )
        ))
    }

    override fun clear() {
        preferences.deleteAll()
    }


    override fun setSyncing(syncing: Boolean) {
        preferences.setBiometricEnabled(syncing)
    }

    override fun getToken(): String? {
        return tokenCipher.decrypt(
            GROUP_TOKEN,
            preferences.getGroupToken()
        )
    }

    /**
     * Wraps the upstream flow so that each value, null included, is passed through
     * tokenCipher.decrypt on collection, and nothing runs until the flow is collected.
     */
    private fun Flow<String?>.decrypt() : Flow<String> = object : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            this@decrypt.collect(object : FlowCollector<String?> {
                override suspend fun emit(value: String?) = collector.emit(tokenCipher.decrypt(
                    GROUP_TOKEN,
                    value)
                )
            })
        }
    }

    private companion object {
        const val GROUP_TOKEN = "app_session_group_token"
    }
}
