/*
 * Sets up a shared base for activities: applies the brand theme, reads settings from the intent's
 * URI query parameters, and wraps the base context with the locale service's language and market.
 * Subclasses call setupToolbar to install or reuse the action bar with an up button and the stored
 * title. On tablets that button shows a close icon, and the back behaviour is shared with up
 * navigation.
 */
package com.zensavo.moduser.ui.base

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import com.zensavo.modchartev2.activity.GSThemeActivity
import com.zensavo.modcore.component.CompatibilityUtil
import com.zensavo.modcore.component.ContextWrapper
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.moduser.ui.R
import org.koin.android.ext.android.getKoinScope

open class BaseActivity : GSThemeActivity() {

    /**
     * Set in onCreate from the EXTRA_TITLE query parameter, or an empty string when the parameter
     * is absent, and applied by setupToolbar, so setupToolbar must run after super.onCreate.
     */
    protected var actionBarTitle: String? = null

    protected val localeService: GSLocaleService = getKoinScope().get()
    private val brandService: GSBrandService = getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val themeResId = brandService.theme
        // A value of -1 is skipped, which leaves the current theme unchanged.
        if (themeResId != -1) {
            setTheme(themeResId)
        }

        val uri: Uri? = intent.data
        // The keyboard starts hidden and pans the window unless the URI sets
        // EXTRA_DISABLE_KEYBOARD_CUSTOMIZATION to true; with no URI or no flag, this mode is
        // applied.
        if (uri == null || !UriQueryParameterHelper.getBoolQueryParameter(uri, "EXTRA_DISABLE_KEYBOARD_CUSTOMIZATION", false)) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        if (uri != null) {
            actionBarTitle = UriQueryParameterHelper.getStringQueryParameter(uri, "EXTRA_TITLE", "")
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextWrapper.wrap(newBase, localeService.lang, localeService.market))
    }

    protected open fun setupToolbar(toolbar: Toolbar) {
        // When an action bar already exists, the given toolbar is hidden rather than installed,
        // and the existing bar still gets the up button and title below.
        if (supportActionBar == null) {
            setSupportActionBar(toolbar)
        } else {
            toolbar.visibility = View.GONE
        }

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = actionBarTitle
        }

        // Tablets show a close icon instead of the back arrow
        if (CompatibilityUtil.isTablet(this)) {
            setToolbarCloseButton()
        }
    }

    protected fun setToolbarCloseButton() {
        if (supportActionBar != null) {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp)
        }
    }

    protected fun resetToolbarBackButton() {
        if (supportActionBar != null) {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        }
    }

    /**
     * The toolbar's up or close button acts like the back button instead of navigating to a parent
     * activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
