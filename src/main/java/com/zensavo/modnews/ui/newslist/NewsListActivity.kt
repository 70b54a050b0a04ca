/*
 * Hosts the news list screen by applying the brand theme when one is configured and then inflating
 * the news layout. It also wraps its base context with the language and region from the locale
 * service.
 */
package com.zensavo.modnews.ui.newslist

import android.content.Context
import android.os.Bundle
import com.zensavo.modchartev2.activity.GSThemeActivity
import com.zensavo.modcore.extension.wrap
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modnews.ui.R
import org.koin.android.ext.android.inject

class NewsListActivity : GSThemeActivity() {

    private val localeService: GSLocaleService by inject()
    private val brandService: GSBrandService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (brandService.isConfigured()) {
            // This is set before setContentView so that the layout inflates with the brand theme.
            setTheme(brandService.theme)
        }
        setContentView(R.layout.activity_news)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrap(localeService.lang, localeService.region))
    }
}
