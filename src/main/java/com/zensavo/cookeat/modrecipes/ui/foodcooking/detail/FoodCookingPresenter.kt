/*
 * Runs a food-cooking recipe search and shows its facet entries and per-recipe results on the
 * view. It also keeps the selected key for the freshness, cutting, yield and cooking facets.
 * Selection calls rewrite the shared foodCookingSearchBody, so the next loadFacets searches with
 * those filters. On a first load, a weighed ingredient can look up a yield facet key. That key is
 * added to the body, and a second loadFacets marks the matching yield entry as selected. Every
 * subscription goes into one CompositeDisposable that stop clears.
 */
package com.zensavo.cookeat.modrecipes.ui.foodcooking.detail

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyUtils
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.foodcooking.RecipesFacetKey
import com.zensavo.cookeat.modrecipes.api.foodcooking.detail.FoodCookingFacetType
import com.zensavo.cookeat.modrecipes.api.ingredients.RecipesWeighingIngredient
import com.zensavo.cookeat.modrecipes.api.search.foodscooking.SearchFoodsCookingRepository
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.usecase.GetFoodCookingIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetDisplayDomainNameUseCase
import com.zensavo.modcore.ui.TextResource
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class FoodCookingPresenter(
    private val view: FoodCookingContract.View,
    private val foodCookingSearchBody: RecipesSearchBody,
    private val searchRecipesRepository: SearchRecipesRepository,
    private val searchFoodsCookingRepository: SearchFoodsCookingRepository,
    var weighingIngredient: RecipesWeighingIngredient?,
    private val domains: Set<String>,
    private val getDisplayDomainName: GetDisplayDomainNameUseCase,
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val getFoodCookingIllustration: GetFoodCookingIllustrationUseCase
) : FoodCookingContract.Presenter {

    companion object {
        val TAG: String = FoodCookingPresenter::class.java.simpleName
    }

    /**
     * Facets from the last successful search, kept even when the view is inactive.
     * getValuesForFacet reads them later, so it returns nothing useful before the first search
     * succeeds.
     */
    private var facets: List<RecipesFacets>? = null
    /**
     * Set only when the weighed ingredient has a positive weight. It is shown beside the selected
     * yield entry.
     */
    private var weighedText: String? = null
    /**
     * Selected key for each facet type, where null means no selection. addFacetValue can also
     * store the fake "all" key here, even though that key never reaches the search body.
     */
    private var selectedFreshnessFacetKey: String? = null
    private var selectedCuttingFacetKey: String? = null
    private var selectedYieldFacetKey: String? = null
    private var selectedCookingFacetKey: String? = null

    /**
     * clear disposes the current subscriptions but leaves the container usable, so the presenter
     * can load again after stop.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun start() = Unit

    override fun stop() {
        compositeDisposable.clear()
    }

    override fun loadIllustration() {
        view.setFreshnessResId(getFoodCookingIllustration().freshResId)
        view.setCuttingResId(getFoodCookingIllustration().cutResId)
        view.setYieldResId(getFoodCookingIllustration().yieldResId)
        view.setBakingResId(getFoodCookingIllustration().bakingResId)
        view.setInfoResId(getFoodCookingIllustration().infoResId)
    }

    override fun loadFacets(isFirstLoad: Boolean, shouldUpdateYieldFacet: Boolean) {
        // Searches with the current foodCookingSearchBody, so any facet values added by
        // addFacetValue or loadWeighedYieldFacet narrow the results.
        val disposable = searchRecipesRepository
            .searchRecipes(0, 9999, null, false, false, searchBody = foodCookingSearchBody)
            .flatMap { searchRecipes: RecipesSearchRecipes ->
                if (isFacetsAndRecipesAvailable(searchRecipes)) {
                    // Domain names come back in recipe order, so index i of domainList belongs to
                    // recipe i in the pairing below.
                    getDomainsFromSearchRecipes(searchRecipes).map { domainList -> Pair(domainList, searchRecipes) }
                } else {
                    // A missing or empty facet list or recipe list becomes an error, which sends
                    // the flow to onError and showError instead of onSuccess.
                    Single.error(Exception("no facets or recipes found"))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    Timber.e(throwable, "cannot retrieve Facets or recipee")
                    if (view.isActive) {
                        // Checking isActive keeps a result that arrives late from touching a view
                        // that is no longer shown.
                        view.showError()
                    }
                },
                onSuccess = { (domainList, searchRecipes) ->
                    facets = searchRecipes.facets
                    if (!view.isActive)
                        return@subscribeBy
                    val currentFacets = facets
                    val recipes = searchRecipes.recipes
                    if (currentFacets != null && !currentFacets.isEmpty() && recipes != null && !recipes.isEmpty()) {

                        view.showFacetsResults(
                            isFirstLoad,
                            FoodCookingUtils.getFacetEntries(FoodCookingFacetType.FRESHNESS, facets),
                            FoodCookingUtils.getFacetEntries(FoodCookingFacetType.CUTTING, facets),
                            FoodCookingUtils.getFacetEntries(FoodCookingFacetType.YIELD, facets),
                            FoodCookingUtils.getFacetEntries(FoodCookingFacetType.COOKING, facets)
                        )
                        // A domain label is passed only when more than one appliance is selected.
                        // Otherwise each result gets null.
                        val resultList = recipes.mapIndexed { i, recipe ->
                            FoodCookingUtils.transformToFoodCookingResult(
                                recipe, currentFacets, if (isMultiAppliance()) domainList[i] else null
                            )
                        }
                        view.showCookingModeResults(view.hasDefaultSelector() && resultList.isEmpty(), resultList)
                        if (isFirstLoad) {
                            // Only a first load starts the weighed-yield lookup. Its success calls
                            // loadFacets with isFirstLoad false, so the lookup does not repeat.
                            loadWeighedYieldFacet()
                        }
                        if (shouldUpdateYieldFacet) {
                            // Runs only on the reload that loadWeighedYieldFacet starts, after the
                            // yield key has been stored.
                            updateYieldFoodCookingFacet()
                        }
                    }
                }
            )

        compositeDisposable.add(disposable)
    }

    private fun isFacetsAndRecipesAvailable(searchRecipes: RecipesSearchRecipes): Boolean {
        return searchRecipes.facets != null && !searchRecipes.facets!!.isEmpty() &&
                searchRecipes.recipes != null && !searchRecipes.recipes!!.isEmpty()
    }

    /**
     * concatMapSingle resolves one name at a time, in order, which keeps one name per recipe. The
     * empty-list fallback covers a null recipe list, which loadFacets has already excluded.
     */
    private fun getDomainsFromSearchRecipes(searchRecipes: RecipesSearchRecipes): Single<List<TextResource>> {
        return searchRecipes.recipes?.toObservable()
            ?.map { recipe -> recipe.domain }
            ?.concatMapSingle { getDisplayDomainName(it) }
            ?.toList()
            ?: Single.just(emptyList<TextResource>()).also { Timber.w("no recipes in searchRecipes") }
    }

    override fun getValuesForFacet(facet: FoodCookingFacetType): List<RecipesEntry> {
        val searchResultFacets = FoodCookingUtils.getFacetEntries(facet, facets)
        val recipesEntry: MutableList<RecipesEntry> =
            if (searchResultFacets == null || searchResultFacets.isEmpty()) {
                ArrayList()
            } else {
                // Adds the fake "all" entry at the end. For example, keys [A, B] become [A, B,
                // all]. Checking the last key stops a list that already ends with that entry from
                // getting a second one.
                searchResultFacets.apply {
                    val key = this[size - 1].key
                    if (key != null && !FoodCookingUtils.isFakeAllFacetValueKey(key)) {
                        add(FoodCookingUtils.createFakeAllFacetEntry())
                    }
                }
            }

        return recipesEntry
    }

    override fun getSelectedFacetKey(facet: FoodCookingFacetType): String? {
        return when (facet) {
            FoodCookingFacetType.FRESHNESS -> selectedFreshnessFacetKey
            FoodCookingFacetType.COOKING -> selectedCookingFacetKey
            FoodCookingFacetType.CUTTING -> selectedCuttingFacetKey
            FoodCookingFacetType.YIELD -> selectedYieldFacetKey
            else -> null
        }
    }

    /**
     * The order matters: store the selection, drop this facet's old value from the body, then add
     * the new key. Choosing the fake "all" key therefore clears the filter but is still recorded
     * as the selection.
     */
    override fun addFacetValue(facetType: FoodCookingFacetType, facetKey: String) {
        setCurrentFacetValue(facetType, facetKey)
        SearchBodyUtils.removeFoodCookingFacet(foodCookingSearchBody, facetType)
        if (!FoodCookingUtils.isFakeAllFacetValueKey(facetKey)) {
            SearchBodyUtils.addFoodCookingFacetValue(foodCookingSearchBody, facetType, facetKey)
        }
    }

    /**
     * Reverses addFacetValue by dropping the filter from the body and clearing the stored key.
     */
    override fun removeFacet(facetType: FoodCookingFacetType) {
        SearchBodyUtils.removeFoodCookingFacet(foodCookingSearchBody, facetType)
        setCurrentFacetValue(facetType, null)
    }

    private fun setCurrentFacetValue(facetType: FoodCookingFacetType, value: String?) {
        when (facetType) {
            FoodCookingFacetType.FRESHNESS -> selectedFreshnessFacetKey = value
            FoodCookingFacetType.CUTTING -> selectedCuttingFacetKey = value
            FoodCookingFacetType.YIELD -> selectedYieldFacetKey = value
            FoodCookingFacetType.COOKING -> selectedCookingFacetKey = value
            // COOKING_MODE has no stored key, so it is only logged.
            FoodCookingFacetType.COOKING_MODE -> Timber.w("This facetType COOKING_MODE is not managed.")
        }
    }

    /**
     * Does nothing when there is no weighed ingredient or its weight in grams is zero or negative.
     */
    fun loadWeighedYieldFacet() {
        weighingIngredient?.let {
            if (it.weighingQuantityGram > 0) {
                weighedText = it.formattedValueDisplayed
                searchFoodsCookingRepository
                    .getFoodCookingFacet(it.weighingQuantityGram, it.name, domains)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<RecipesFacetKey> {
                        override fun onSubscribe(d: Disposable) {
                            // Adding the subscription here lets stop cancel a lookup that is still
                            // running.
                            compositeDisposable.add(d)
                        }
                        override fun onSuccess(recipesFacetKey: RecipesFacetKey) {
                            // Stores the returned key as the yield selection and filter, then
                            // searches again so the results and yield highlight match the weight.
                            addFacetValue(FoodCookingFacetType.YIELD, recipesFacetKey.facetKey)
                            loadFacets(isFirstLoad = false, shouldUpdateYieldFacet = true)
                        }

                        override fun onError(e: Throwable) {
                            // A failed lookup is only logged. The screen keeps the results of the
                            // first load.
                            Timber.e(e)
                        }
                    })
            }
        }
    }

    private fun isMultiAppliance(): Boolean {
        // For example, two selected appliances give a size of 2, so results are labelled with
        // their domain.
        return getSelectedAppliance().size > 1
    }

    private fun updateYieldFoodCookingFacet() {
        getValuesForFacet(FoodCookingFacetType.YIELD).forEach {
            // Matches each yield entry against the selected yield key, ignoring case. The entry
            // that matches is shown with the weighed text, or with an empty string if no weight
            // was set.
            if (it.key.equals(getSelectedFacetKey(FoodCookingFacetType.YIELD), ignoreCase = true)) {
                val weighedText = weighedText ?: ""
                view.showSelectedFacet(FoodCookingFacetType.YIELD, it.value, weighedText)
            }
        }
    }
}
