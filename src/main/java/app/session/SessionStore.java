/*
 * Session storage contract in which saveSession suspends through a Kotlin Continuation, the token
 * and login checks are plain calls, and the group token streams as a Flow.
 */
package app.session;

import com.evbevo.minor.tcc.model.session.Session;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SessionStore {
    Object saveSession(Session session, Continuation<? super Unit> continuation);

    void clear();
    String getToken();
    boolean isLoggedIn();
    void setSyncing(boolean syncing);
    Flow<String> getGroupTokenFlow();
    boolean isSyncing();
}
