/*
 * Seeds the inherited visibleFlag and enabledFlag from the stored language, and languageResult
 * carries a chosen Language as a one-time event.
 */
package com.evbevo.minor.tcc.ui.language.setting

import androidx.lifecycle.MutableLiveData
import app.data.repository.AppRepository
import app.event.Event
import app.viewmodel.language.LanguageViewModel
import com.evbevo.minor.tcc.model.common.Language

class LanguageSettingViewModel(
    appRepository: AppRepository
) : LanguageViewModel() {

    val languageResult = MutableLiveData<Event<Language>>()

    /**
     * For ENG only visibleFlag is true, and for THA only enabledFlag is true.
     */
    init {
        visibleFlag.value = appRepository.language == Language.ENG
        enabledFlag.value = appRepository.language == Language.THA
    }
}
