/*
 * Shows LanguageSettingFragment inside the language_setting_activity layout on a Hilt base
 * activity.
 */
package com.evbevo.minor.tcc.ui.language.setting

import android.os.Bundle
import com.evbevo.minor.tcc.R
import ui.language.HiltActivity
import ui.language.LanguageSettingFragment

class LanguageSettingActivity : HiltActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.language_setting_activity)
        // Skipped on recreation, since the restored fragment is already in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                replace(R.id.container, LanguageSettingFragment())
                commit()
            }
        }
    }
}
