package com.evbevo.minor.tcc.ui.language.selection

import androidx.lifecycle.MutableLiveData
import app.data.repository.AppRepository
import app.event.Event
import app.viewmodel.language.LanguageViewModel

class LanguageSelectionViewModel(
    private val appRepository: AppRepository
) : LanguageViewModel() {

    /**
     * Event-wrapped so a completed selection is delivered once, even if the observer resubscribes.
     */
    val selectionResult = MutableLiveData<Event<Unit>>()

    /** The OK: the choice is kept in the settings (a later start without a session goes to on-boarding), then posted. */
    fun processSelection() {
        appRepository.setHasSelectedLanguage(true)
        selectionResult.value = Event(Unit)
    }
}
