/*
 * Declares storage for the session: the group token read once or watched as a Flow, a check for
 * any row, get and set for the biometric flag, a suspending insert, and clearing all rows.
 */
package session.db;

import com.evbevo.minor.tcc.model.session.Session;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class SessionDao {
    public abstract String getGroupToken();
    public abstract Flow<String> observeGroupToken();
    public abstract boolean hasSession();
    public abstract void setBiometricEnabled(boolean isEnabled);
    public abstract Boolean getBiometricEnabled();
    /**
     * The trailing Continuation marks insertSession as a Kotlin suspend function, so it may return
     * a suspension marker instead of Unit.
     */
    public abstract Object insertSession(Session session, Continuation<? super Unit> $completion);
    public abstract void deleteAll();
}
