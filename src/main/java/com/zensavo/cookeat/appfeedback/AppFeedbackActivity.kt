/*
 * Sets the activity's feedback layout, then creates a feedback dialog from the injected locale
 * market and language and the configured feedback email, and places it into the layout's fragment
 * container under the recipes fragment tag.
 */
package com.zensavo.cookeat.appfeedback

import android.os.Bundle
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.recipes.RecipesFragment
import com.zensavo.cookeat.module.mapper.FeedbackUtils
import com.zensavo.modcore.service.core.locale.GSLocaleService
import org.koin.android.ext.android.inject

class AppFeedbackActivity : CookeatThemeActivity() {

    private val appConfigurationApi: AppConfigurationApi by inject()
    private val localeService: GSLocaleService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        // These arguments name the same container id and parent tag that replace uses below, so
        // the dialog and its host agree on where it lives.
        val fragmentArgs = Bundle().apply {
            putInt("KEY_CONTAINER_ID", R.id.fl_fragment_container)
            putString("KEY_PARENT_FLAG", RecipesFragment.TAG)
        }
        // setContentView must run first, because replace needs fl_fragment_container to exist in
        // the view hierarchy.
        FeedbackUtils.createFeedbackDialog(
            this,
            localeService.market,
            localeService.lang,
            appConfigurationApi.getFeedbackEmail(),
            fragmentArgs,
            true
        ).replace(supportFragmentManager, R.id.fl_fragment_container, RecipesFragment.TAG)
    }
}
