/*
 * Hosts the settings layout with an up button that closes the screen, and hands the rest to a
 * SettingsController built in onCreate. The controller is resumed with a lifecycle scope on each
 * onResume and is told of language and cookie results.
 */
package com.zensavo.cookeat.settings

import android.content.Intent
import android.os.Bundle
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.databinding.ActivitySettingsBinding
import org.koin.android.ext.android.get

/**
 * The settings screen (tag SettingsPath): the list of settings and, on a tablet, the pane showing
 * the open entry.
 */
class SettingsActivity : CookeatThemeActivity() {

    private lateinit var settingsController: SettingsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.tbSettings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each get() is resolved by Koin from the type of the matching constructor parameter, so
        // the arguments follow SettingsController's constructor.
        settingsController = SettingsController(
            this,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    override fun onResume() {
        super.onResume()
        // A new scope on each resume; AutoDispose ends it at the matching onPause.
        settingsController.resume(AndroidLifecycleScopeProvider.from(this))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    @Deprecated("The language and cookies screens answer through activity results")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The language change is applied only when the selection screen returns RESULT_OK; the
            // cookies result is handled whatever its code.
            REQUEST_CODE_LANGUAGE -> if (resultCode == RESULT_OK) settingsController.onLanguageChanged()
            REQUEST_CODE_COOKIES -> settingsController.onCookiesChanged()
        }
    }

    private companion object {
        /**
         * The code the language selection is opened with.
         */
        const val REQUEST_CODE_LANGUAGE = 7000
    }
}
