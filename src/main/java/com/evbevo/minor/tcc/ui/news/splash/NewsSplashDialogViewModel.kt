package com.evbevo.minor.tcc.ui.news.splash

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchOnIo
import app.event.Event
import app.news.repository.NewsDataSource
import app.session.SessionStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ui.hilt.InitFlowCollectorCoroutine

/** The news splash dialog: its "don't show again" box, and the news accepted on close. */
class NewsSplashDialogViewModel(
    @JvmField val prefs: SessionStore,
    @JvmField val newsDataSource: NewsDataSource,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, Dispatchers.IO) {

    /** The session token, kept as the store emits it. */
    var cachedNewsId: String? = null

    /**
     * Null until first set, not false.
     */
    @JvmField val checkboxSelected = MutableLiveData<Boolean>()
    /**
     * Wrapped in Event so the dismiss is handled once, even if the dialog observes again.
     */
    @JvmField val dismissEvent = MutableLiveData<Event<Unit>>()

    init {
        // The base gets Dispatchers.IO as its IO dispatcher here, not an injected one.
        launchOnIo(InitFlowCollectorCoroutine(this))
    }
}
