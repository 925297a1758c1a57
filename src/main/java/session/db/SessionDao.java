package session.db;

import com.evbevo.minor.tcc.model.session.Session;

import ng.Unit;

import rg.Continuation;

import rj.FlowSource;

/**
 * At most one session row is expected; the readers use LIMIT 1, and deleteAll clears the whole
 * table.
 */
public abstract class SessionDao {
    public abstract String getGroupToken();
    public abstract FlowSource<String> observeGroupToken();
    public abstract boolean hasSession();
    public abstract void setBiometricEnabled(boolean isEnabled);
    /**
     * Boxed, because null means there is no session row or the column holds NULL.
     */
    public abstract Boolean getBiometricEnabled();
    public abstract Object insertSession(Session session, Continuation<? super Unit> $completion);
    public abstract void deleteAll();
}
