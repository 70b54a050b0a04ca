/*
 * Contract between the food cooking screen and its presenter. The presenter loads facets and
 * cooking results and pushes them through the view's setters and show methods. The view owns the
 * selection UI and asks the presenter for a facet's values and current key. Facets are identified
 * by FoodCookingFacetType throughout.
 */
package com.zensavo.cookeat.modrecipes.ui.foodcooking.detail

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry
import com.zensavo.cookeat.modrecipes.api.foodcooking.detail.FoodCookingFacetType
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.adapter.FoodCookingResult

/**
 * The cooking guide of an ingredient: its facets (freshness, cutting, yield, cooking) filter the
 * ways to cook it.
 */
interface FoodCookingContract {

    interface View {
        /**
         * The fragment reports true while it is added and still has its root view.
         */
        val isActive: Boolean

        fun setPresenter(presenter: Presenter)

        fun setFreshnessResId(@DrawableRes resId: Int)

        fun setCuttingResId(@DrawableRes resId: Int)

        fun setYieldResId(@DrawableRes resId: Int)

        fun setBakingResId(@DrawableRes resId: Int)

        fun setInfoResId(@DrawableRes resId: Int)

        fun showError()

        /**
         * A null or empty list hides that facet's row in the fragment.
         */
        fun showFacetsResults(
            isFirstLoad: Boolean,
            freshness: List<RecipesEntry>?,
            cutting: List<RecipesEntry>?,
            yield: List<RecipesEntry>?,
            cooking: List<RecipesEntry>?
        )

        /**
         * When the flag is true, the fragment shows its message line above the results.
         */
        fun showCookingModeResults(showNoResultForDefaultSelection: Boolean, results: List<FoodCookingResult>)

        /**
         * True when facets were chosen for the user rather than by the user.
         */
        fun hasDefaultSelector(): Boolean

        fun showSelectedFacet(facetType: FoodCookingFacetType, value: String?, weighedText: String)
    }

    interface Presenter {
        fun start()

        fun stop()

        fun loadIllustration()

        /**
         * The fragment calls it with isFirstLoad true once when its view is created and false
         * after each pick. It always passes shouldUpdateYieldFacet as false.
         */
        fun loadFacets(isFirstLoad: Boolean, shouldUpdateYieldFacet: Boolean)

        fun getValuesForFacet(facet: FoodCookingFacetType): List<RecipesEntry>

        /**
         * Null means no value is selected; the fragment then labels the facet "all".
         */
        fun getSelectedFacetKey(facet: FoodCookingFacetType): String?

        fun addFacetValue(facetType: FoodCookingFacetType, facetKey: String)

        /**
         * Called when the user picks the "all" entry or an entry without a key.
         */
        fun removeFacet(facetType: FoodCookingFacetType)
    }
}
