/*
 * A base activity that wraps its context with the language and region from the locale service. It
 * applies the brand theme when the brand service is configured. Both services are resolved lazily
 * from the Koin scope on first use.
 */
package com.zensavo.cookeat

import android.content.Context
import android.os.Bundle
import com.zensavo.modchartev2.activity.GSThemeActivity
import com.zensavo.modcore.extension.wrap
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import org.koin.android.ext.android.getKoinScope

/**
 * Cookeat Base activity for all CE activities.
 */
abstract class CookeatThemeActivity : GSThemeActivity() {
    private val localeService: GSLocaleService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<GSLocaleService>()
    }

    private val brandService: GSBrandService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<GSBrandService>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (brandService.isConfigured) {
            setTheme(brandService.theme)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so the locale service is first resolved here.
        super.attachBaseContext(newBase.wrap(localeService.lang, localeService.region))
    }
}
