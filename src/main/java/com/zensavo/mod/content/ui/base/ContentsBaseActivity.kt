/*
 * Base activity for the content screens that gives its subclasses the brand theme and the locale
 * service's language and region, and routes toolbar Up navigation into the back-press path.
 * attachBaseContext runs before onCreate, so the wrapped context is in place before the theme is
 * set and before subclasses inflate their layouts.
 */
package com.zensavo.mod.content.ui.base

import android.os.Bundle
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.zensavo.modchartev2.requestingOrientationIsAllowed
import com.zensavo.modcore.extension.wrap
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import org.koin.android.ext.android.inject

abstract class ContentsBaseActivity : AppCompatActivity() {
    private val brandService: GSBrandService by inject()
    private val localeService: GSLocaleService by inject()

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (brandService.isConfigured) {
            // Set after super.onCreate but before subclasses call setContentView, so inflated
            // views use the brand theme; when the brand is not configured the activity's existing
            // theme stays.
            setTheme(brandService.theme)
        }
    }

    protected override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrap(localeService.lang, localeService.region))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sending Up to onBackPressed lets subclasses such as ContentsActivity handle it exactly
        // like the back key.
        onBackPressed()
        return true
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (requestingOrientationIsAllowed()) {
            super.setRequestedOrientation(requestedOrientation)
        } else {
            // When orientation requests are not allowed, any requested orientation is replaced by
            // unspecified.
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        }
    }

    protected fun setupToolbar(toolbar: Toolbar?, title: String?) {
        // An existing action bar wins and the passed toolbar is hidden, so two bars never show at
        // once.
        if (supportActionBar == null) {
            setSupportActionBar(toolbar)
        } else {
            toolbar?.visibility = View.GONE
        }

        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            // A transparent icon keeps the home area enabled without showing a logo beside the Up
            // arrow.
            it.setIcon(ContextCompat.getDrawable(this, android.R.color.transparent))
            it.title = title
        }
    }
}
