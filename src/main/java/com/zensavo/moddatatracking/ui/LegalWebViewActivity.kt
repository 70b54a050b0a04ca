/*
 * Shows one legal web page screen whose language and theme come from injected services.
 * attachBaseContext runs before onCreate and wraps the base context with the locale service's
 * language and region. onCreate then applies the brand theme, inflates the layout and places a
 * fresh LegalWebViewFragment in the container. The fragment reports the outcome through
 * EXTRA_RESULT using one of the three result codes.
 */
package com.zensavo.moddatatracking.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.modcore.extension.wrap
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import org.koin.android.ext.android.inject

internal class LegalWebViewActivity : AppCompatActivity() {

    private val localeService: GSLocaleService by inject()
    private val brandService: GSBrandService by inject()

    companion object {
        // Key for the outcome code in the result intent; the activity result itself is RESULT_OK,
        // so callers must read this extra to tell success, cancel and error apart.
        const val EXTRA_RESULT = "EXTRA_RESULT"
        const val RESULT_SUCCESS = 10
        const val RESULT_CANCELLED = 11
        const val RESULT_ERROR = 12
    }

    @SuppressLint("PrivateResource")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme has to be set before setContentView so the layout inflates with it; when the
        // brand is not configured, the default theme stays.
        if (brandService.isConfigured) {
            setTheme(brandService.theme)
        }
        setContentView(R.layout.activity_legal_webview)

        val fragment = LegalWebViewFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.fl_fragment_container, fragment).commit()
    }

    // Force the dismiss of the action bar
    override fun onResume() {
        super.onResume()
        supportActionBar?.hide()
    }

    override fun attachBaseContext(newBase: Context) {
        // Read before onCreate, so resources resolve in the service's locale rather than the
        // device's.
        val lang = localeService.lang
        val region = localeService.region
        super.attachBaseContext(newBase.wrap(lang, region))
    }
}
