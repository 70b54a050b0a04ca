/*
 * Shows the shared recipes list for one basic-preparation category and reports its page loads to
 * analytics. newInstance stores the category key and name in the arguments bundle. The two getters
 * read them back and fall back to empty strings when the arguments or entries are missing. Once
 * the view is created the inherited header is hidden. Every resume then builds a page-load event
 * from two fixed labels plus the stored key and name.
 */
package com.zensavo.cookeat.basicpreparation.recipeslist

import android.os.Bundle
import android.view.View
import com.zensavo.cookeat.modrecipes.ui.recipes.RecipesFragment
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import org.koin.android.ext.android.inject

class BasicPreparationRecipesListFragment : RecipesFragment<BasicPreparationRecipesListContract.Presenter>() {

    /**
     * Resolved lazily through Koin, so the lookup happens on first use, which is in onResume.
     */
    private val eventCollector: GSEventCollector by inject()

    companion object {
        val TAG = BasicPreparationRecipesListFragment::class.java.simpleName
        private const val KEY_BASIC_PREP_CATEGORY_KEY = "KEY_BASIC_PREP_CATEGORY_KEY"
        private const val KEY_BASIC_PREP_CATEGORY_NAME = "KEY_BASIC_PREP_CATEGORY_NAME"

        private const val PAGE_LOAD_EVENT_SECTION_LABEL = "BASIC_PREPARATION_CATALOG"
        private const val PAGE_LOAD_EVENT_ELEMENT_TYPE = "Basic_Preparation_Result"

        // Use this instead of the constructor: values kept in arguments survive the system
        // recreating the fragment.
        fun newInstance(basicPreparationCategoryKey: String, basicPreparationCategoryName: String) = BasicPreparationRecipesListFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_BASIC_PREP_CATEGORY_KEY, basicPreparationCategoryKey)
                putString(KEY_BASIC_PREP_CATEGORY_NAME, basicPreparationCategoryName)
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header is hidden on this screen when it is a view
        (recipesHeaderLayout as? android.view.View)?.let { it.visibility = android.view.View.GONE }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to this screen records another page load, not only
        // the first display.
        buildAnalyticsPageLoadEvent()
    }

    private fun buildAnalyticsPageLoadEvent() {
        val pageLoadEvent = GSPageLoadEvent(PAGE_LOAD_EVENT_SECTION_LABEL,
                PAGE_LOAD_EVENT_ELEMENT_TYPE,
                getBasicPreparationCategoryKey(),
                getBasicPreparationCategoryName())
        eventCollector.collectPageLoad(pageLoadEvent)
    }

    private fun getBasicPreparationCategoryKey() = arguments?.getString(KEY_BASIC_PREP_CATEGORY_KEY, "") ?: ""

    private fun getBasicPreparationCategoryName() = arguments?.getString(KEY_BASIC_PREP_CATEGORY_NAME, "") ?: ""
}
