/*
 * Fragment showing an ingredient's cooking guide. It shows a header with the name and image from
 * its arguments, one tappable row per facet, a message line and a list of cooking modes. It is a
 * passive view, so setPresenter must be called before the view is created. onViewCreated then
 * makes the presenter load the illustration, start and load the facets, and onDestroyView stops
 * it. Facet picks go through a dialog to the presenter, which then reloads. The fragment records
 * which facets the user picked, to tell them apart from defaults.
 */
package com.zensavo.cookeat.modrecipes.ui.foodcooking.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry
import com.zensavo.cookeat.modrecipes.api.foodcooking.detail.FoodCookingFacetType
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.adapter.FoodCookingResult
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.adapter.FoodCookingResultAdapter
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary.RecipeDetailPath
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager

/**
 * The cooking guide of an ingredient: a row per facet to narrow down, then the ways to cook it.
 */
class FoodCookingFragment : Fragment(), FoodCookingContract.View, FoodCookingResultAdapter.OnCookingModeClickListener {

    /**
     * Every call goes through ?., so with no presenter set the screen loads nothing.
     */
    private var presenter: FoodCookingContract.Presenter? = null
    /**
     * Created once with the fragment, so it outlives view recreation; clicks come back to
     * onCookingModeItemClick.
     */
    private val adapter = FoodCookingResultAdapter(this)
    /**
     * Filled in onCreateView and cleared in onDestroyView, so no destroyed views are kept.
     */
    private val facetViews = mutableMapOf<FoodCookingFacetType, TextView>()
    private var tvMessage: TextView? = null
    /**
     * Not cleared in onDestroyView, so the user's picks, including "all", survive view recreation.
     */
    private val userSelectedFacets = mutableSetOf<FoodCookingFacetType>()

    override val isActive: Boolean
        get() = isAdded && view != null

    companion object {
        const val TAG = "FoodCookingFragment"

        private const val ARG_RECIPE_NAME = "ARG_RECIPE_NAME"
        private const val ARG_RECIPE_IMAGE_URL = "ARG_RECIPE_IMAGE_URL"

        /**
         * Both values go into the arguments, where onCreateView reads them.
         */
        fun newInstance(recipeName: String, recipeImageUrl: String): FoodCookingFragment = FoodCookingFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_RECIPE_NAME, recipeName)
                putString(ARG_RECIPE_IMAGE_URL, recipeImageUrl)
            }
        }
    }

    override fun setPresenter(presenter: FoodCookingContract.Presenter) {
        this.presenter = presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_food_cooking, container, false).apply {
            (activity as? AppCompatActivity)?.let { activity ->
                activity.setSupportActionBar(requireNotNull(findViewById<Toolbar>(R.id.tb_food_cooking)))
                // The up arrow and the title apply only when the host is an AppCompatActivity.
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setTitle(R.string.common_foodcooking_header_title)
            }
            // A missing name argument leaves the title empty.
            requireNotNull(findViewById<TextView>(R.id.tv_food_cooking_title)).text = arguments?.getString(ARG_RECIPE_NAME)
            // Each "thumb" in the URL becomes the "{size}" placeholder given to the loader at HALF
            // resolution. A missing or empty URL loads no image.
            arguments?.getString(ARG_RECIPE_IMAGE_URL)?.takeIf { it.isNotEmpty() }?.let { imageUrl ->
                GSImageLoaderManager.instance.loadImage(
                    requireNotNull(findViewById<ImageView>(R.id.iv_food_cooking_image)),
                    imageUrl.replace("thumb", "{size}"),
                    Resolution.ResolutionType.HALF,
                    null
                )
            }
            // requireNotNull fails at once if the layout lacks one of these rows.
            facetViews[FoodCookingFacetType.FRESHNESS] = requireNotNull(findViewById(R.id.tv_food_cooking_freshness))
            facetViews[FoodCookingFacetType.CUTTING] = requireNotNull(findViewById(R.id.tv_food_cooking_cutting))
            facetViews[FoodCookingFacetType.YIELD] = requireNotNull(findViewById(R.id.tv_food_cooking_yield))
            facetViews[FoodCookingFacetType.COOKING] = requireNotNull(findViewById(R.id.tv_food_cooking_baking))
            // Each row opens the value dialog for its own facet.
            facetViews.forEach { (facetType, textView) ->
                textView.setOnClickListener { showFacetValuesDialog(facetType) }
            }
            // Kept nullable because it is cleared in onDestroyView.
            tvMessage = findViewById(R.id.tv_food_cooking_message)
            requireNotNull(findViewById<RecyclerView>(R.id.rv_food_cooking_results)).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@FoodCookingFragment.adapter
            }
        }

    /**
     * The order is illustration, start, then the first facet load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.loadIllustration()
        presenter?.start()
        presenter?.loadFacets(isFirstLoad = true, shouldUpdateYieldFacet = false)
    }

    override fun onDestroyView() {
        // The presenter is stopped before the views go, and the view references are dropped after
        // super.
        presenter?.stop()
        super.onDestroyView()
        facetViews.clear()
        tvMessage = null
    }

    override fun setFreshnessResId(resId: Int) = setFacetIcon(FoodCookingFacetType.FRESHNESS, resId)

    override fun setCuttingResId(resId: Int) = setFacetIcon(FoodCookingFacetType.CUTTING, resId)

    override fun setYieldResId(resId: Int) = setFacetIcon(FoodCookingFacetType.YIELD, resId)

    override fun setBakingResId(resId: Int) = setFacetIcon(FoodCookingFacetType.COOKING, resId)

    /**
     * The icon is placed at the start side of the message line.
     */
    override fun setInfoResId(resId: Int) {
        tvMessage?.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
    }

    /**
     * Clears the results and shows the error text in the message line. A later
     * showCookingModeResults can hide it again.
     */
    override fun showError() {
        adapter.setResults(emptyList())
        tvMessage?.apply {
            setText(R.string.common_error_oops)
            visibility = View.VISIBLE
        }
    }

    override fun showFacetsResults(
        isFirstLoad: Boolean,
        freshness: List<RecipesEntry>?,
        cutting: List<RecipesEntry>?,
        yield: List<RecipesEntry>?,
        cooking: List<RecipesEntry>?
    ) {
        // Pairs each row with its entries so the rows are updated in one pass.
        mapOf(
            FoodCookingFacetType.FRESHNESS to freshness,
            FoodCookingFacetType.CUTTING to cutting,
            FoodCookingFacetType.YIELD to yield,
            FoodCookingFacetType.COOKING to cooking
        ).forEach { (facetType, entries) ->
            val textView = facetViews[facetType] ?: return@forEach
            // Rows whose facet has no values are hidden rather than left empty.
            textView.visibility = if (entries.isNullOrEmpty()) View.GONE else View.VISIBLE
            val selectedKey = presenter?.getSelectedFacetKey(facetType)
            // The row shows the selected entry's value. If nothing is selected, or the key is not
            // among the entries, it shows "all".
            textView.text = entries?.firstOrNull { it.key == selectedKey }?.value ?: getString(R.string.common_all)
        }
    }

    override fun showCookingModeResults(showNoResultForDefaultSelection: Boolean, results: List<FoodCookingResult>) {
        // Whenever this flag is false the message line is hidden, which also hides an earlier
        // error.
        tvMessage?.visibility = if (showNoResultForDefaultSelection) View.VISIBLE else View.GONE
        adapter.setResults(results)
    }

    /**
     * True when some facet has a key the user did not pick. If the presenter preset COOKING and
     * the user picked only FRESHNESS, this returns true.
     */
    override fun hasDefaultSelector(): Boolean =
        FoodCookingFacetType.values().any { facetType ->
            facetType !in userSelectedFacets && presenter?.getSelectedFacetKey(facetType) != null
        }

    override fun showSelectedFacet(facetType: FoodCookingFacetType, value: String?, weighedText: String) {
        // A null value and an empty weighedText are dropped: "Fresh" with "200 g" gives "Fresh 200
        // g", and "Fresh" with "" gives "Fresh".
        facetViews[facetType]?.text = listOfNotNull(value, weighedText.takeIf { it.isNotEmpty() }).joinToString(" ")
    }

    override fun onCookingModeItemClick(recipeId: String, domain: String) {
        // Without an activity the click is ignored.
        activity?.let {
            NavigationManager.getInstance().goTo(
                it,
                RecipeDetailPath.TAG,
                NavigationParameter(RecipeDetailPath.EXTRA_VARIANT_ID, recipeId),
                NavigationParameter(RecipeDetailPath.EXTRA_DOMAIN, domain)
            )
        }
    }

    private fun setFacetIcon(facetType: FoodCookingFacetType, resId: Int) {
        // The icon is placed at the start side of the facet row, with no other drawables.
        facetViews[facetType]?.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
    }

    /**
     * Lets the user pick one value of the facet; the "all" value removes the facet's filter.
     */
    private fun showFacetValuesDialog(facetType: FoodCookingFacetType) {
        // The presenter is captured once, so the dialog callback uses the same instance.
        val presenter = presenter ?: return
        val entries = presenter.getValuesForFacet(facetType)
        // A facet with no values opens no dialog.
        if (entries.isEmpty()) return
        val labels = entries.map { entry ->
            val key = entry.key
            // Labels line up with entries by index. The fake "all" key gets the localized "all",
            // and a missing value gives an empty label.
            if (key != null && FoodCookingUtils.isFakeAllFacetValueKey(key)) getString(R.string.common_all) else entry.value.orEmpty()
        }
        AlertDialog.Builder(requireContext())
            .setItems(labels.toTypedArray()) { _, which ->
                val key = entries[which].key
                // Recorded before the presenter call, so a pick of "all" also counts as the user's
                // own choice.
                userSelectedFacets.add(facetType)
                // A null key is treated like "all" and removes the facet's filter.
                if (key == null || FoodCookingUtils.isFakeAllFacetValueKey(key)) {
                    presenter.removeFacet(facetType)
                } else {
                    presenter.addFacetValue(facetType, key)
                }
                // The reload shows the new selection and its results.
                presenter.loadFacets(isFirstLoad = false, shouldUpdateYieldFacet = false)
            }
            .show()
    }
}
