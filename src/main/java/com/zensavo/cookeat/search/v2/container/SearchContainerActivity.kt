/*
 * Hosts the search screen. It makes the status bar transparent and sets the status bar text color
 * from the theme's main background color, then inflates the container layout. Next it reads its
 * options from the query parameters of the launching intent's data URI and passes them to a new
 * SearchContainerFragment placed in the fragment container. When the intent has no data URI, it
 * logs an error and closes.
 */
package com.zensavo.cookeat.search.v2.container

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ActivitySearchContainerBinding
import com.zensavo.modapplianceselection.ui.extension.setStatusBarTextColor
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R as CR
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import timber.log.Timber

class SearchContainerActivity : CookeatThemeActivity() {

    companion object {
        /**
         * This is the fallback for the EXTRA_SHOW_HISTORY query parameter, so history stays hidden
         * when the URI leaves it out.
         */
        const val SHOW_HISTORY_DEFAULT = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        val backgroundColor =
            CharteUtils.getColor(this, CR.attr.gs_background_color_main)
        setStatusBarTextColor(backgroundColor)

        val binding = ActivitySearchContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every option comes from the data URI's query, not from intent extras. A missing string
        // parameter gives null and a missing boolean gives its stated default.
        intent.data?.let { data ->
            val showHistory =
                UriQueryParameterHelper.getBoolQueryParameter(
                    data,
                    "EXTRA_SHOW_HISTORY",
                    SHOW_HISTORY_DEFAULT
                )

            val expressSearchTitle =
                UriQueryParameterHelper.getStringQueryParameter(data, "EXTRA_EXPRESS_SEARCH_TITLE", null)

            val dataTrackingSearchContext =
                UriQueryParameterHelper.getStringQueryParameter(data, "EXTRA_DATATRACKING_SEARCH_CONTEXT", null)

            val isFromMealPlanningContext =
                UriQueryParameterHelper.getBoolQueryParameter(data, "EXTRA_IS_FROM_MEAL_PLANNING_CONTEXT", false)

            val searchBodyType =
                UriQueryParameterHelper.getStringQueryParameter(data, "EXTRA_SEARCH_BODY_TYPE", null)

            val fragment = SearchContainerFragment.newInstance(showHistory, expressSearchTitle, dataTrackingSearchContext, searchBodyType, isFromMealPlanningContext)

            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        } ?: run {
            // Without a data URI no fragment is added, so the activity finishes instead of showing
            // an empty container.
            Timber.e("EXTRA_WITH_HISTORY is mandatory")
            finish()
        }
    }
}
