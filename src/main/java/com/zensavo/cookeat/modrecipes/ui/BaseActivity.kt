/*
 * Gives each subclass a context wrapped with the locale service's lang and region, and a brand
 * theme when one is configured.
 */
package com.zensavo.cookeat.modrecipes.ui

import android.content.Context
import android.os.Bundle
import com.zensavo.modchartev2.activity.GSThemeActivity
import com.zensavo.modcore.extension.wrap
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import org.koin.android.ext.android.inject

/**
 * Base class for activities
 */
open class BaseActivity : GSThemeActivity() {

    private val localeService by inject<GSLocaleService>()

    private val brandService by inject<GSBrandService>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a configured brand, the activity keeps whatever theme it already has.
        if (brandService.isConfigured) {
            setTheme(brandService.theme)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so the lazily injected localeService is first resolved here.
        super.attachBaseContext(newBase.wrap(localeService.lang, localeService.region))
    }
}
