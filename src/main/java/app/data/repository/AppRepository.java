package app.data.repository;

import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.common.Result;
import com.evbevo.minor.tcc.model.common.Version;

import kotlin.coroutines.Continuation;

/**
 * Source of login state, language setting and app version. fetchVersion is asynchronous and
 * delivers its result through the given continuation.
 */
public interface AppRepository {

    /**
     * Returns whether the user is currently logged in.
     *
     * @return `true` if the user is logged in, `false` otherwise.
     */
    boolean isLoggedIn();

    /**
     * Returns the current language setting of the application.
     *
     * @return The current language as a [Language] object.
     */
    Language getLanguage();

    /**
     * Keeps whether the user has picked the app's language, which [isLoggedIn] reads.
     */
    void setHasSelectedLanguage(boolean hasSelectedLanguage);

    /**
     * Refreshes the repository state.
     */
    void refresh();

    /**
     * Asynchronously fetches the current version of the application.
     *
     * @return A [Result] object containing the [Version] data.
     */
    Object fetchVersion(Continuation<? super Result<Version>> $completion);
}
