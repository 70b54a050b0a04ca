/*
 * Collects search parts (sort, field filters, returned fields, facets, profile flags, statuses)
 * and copies them into a new RecipesSearchBody on each build. Field filters are matched by field
 * plus type, so adding values to a pair already present merges them into that filter instead of
 * adding a second one. Edits by filter type go through a built copy handed to SearchBodyUtils,
 * whose field and facet filter lists then replace the builder's own. Most companion factories fill
 * a fresh builder with the base filters of their kind of search, then narrower ones such as
 * appliances, marketing food or theme filters.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetFilter
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetList
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetListParams
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesGroup
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesNestedFieldFiltersGroup
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesProfileBasedFilters
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSort
import com.zensavo.cookeat.modrecipes.api.foodcooking.detail.FoodCookingFacetType
import com.zensavo.cookeat.modrecipes.api.ingredients.RecipesWeighingIngredient
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import java.util.Date

/**
 * Builds a [RecipesSearchBody]. The companion gives the bodies of each kind of search; their
 * filters can then be changed before [build].
 */
open class SearchBodyBuilder(protected val lang: String, protected val market: String) {

    /**
     * withSort sets this together with its type; the sortType property below is separate and
     * withSort leaves it unchanged.
     */
    var sort: RecipesSort? = null
    var group: RecipesGroup? = null
    /**
     * When filled only through addFieldFilters, this holds at most one filter per field and type
     * pair, and a filter's value set grows in place as more values are added.
     */
    var fieldFilters: MutableList<RecipesFieldFilter> = ArrayList()
    /**
     * Insertion-ordered, so returned fields keep the order they were added in, with duplicates
     * dropped.
     */
    var fieldList: MutableSet<String> = LinkedHashSet()
    var facetList: MutableList<RecipesFacetList> = ArrayList()
    var facetFilters: MutableList<RecipesFacetFilter> = ArrayList()
    var ingredientsSelectedNestedFieldFiltersGroups: MutableList<RecipesNestedFieldFiltersGroup> = ArrayList()
    var ingredientsSelected: MutableList<RecipesWeighingIngredient> = ArrayList()
    var sortType: RecipesSearchSortType? = null
    var profileBasedFilters = RecipesProfileBasedFilters()

    /**
     * Statuses of the searched recipes: published and validated by the market, unless changed by
     * [withStatus].
     */
    protected var status: MutableSet<String> =
        mutableSetOf(RecipesConstants.Status.PUBLISHED.value, RecipesConstants.Status.VALIDATED_MARKET.value)

    fun addFieldFilters(field: String, value: String, type: String? = null): SearchBodyBuilder =
        addFieldFilters(field, setOf(value), type)

    /**
     * The values go through the set overload, so a new filter gets its own copy of them and the
     * given filter object itself is never stored.
     */
    fun addFieldFilters(filter: RecipesFieldFilter): SearchBodyBuilder =
        addFieldFilters(filter.field, filter.values, filter.type)

    /**
     * Adds the values to the filter on this field and type, created when missing.
     */
    fun addFieldFilters(field: String, values: Set<String>, type: String? = null): SearchBodyBuilder = apply {
        // Type is part of the match: with "a" under no type and "b" under exclusion on one field,
        // two filters exist, and adding "c" with no type gives the first {a, c}.
        val filter = fieldFilters.firstOrNull { it.field == field && it.type == type }
        if (filter != null) {
            filter.values.addAll(values)
        } else {
            // The values are copied, so later changes to the caller's set do not reach the filter.
            fieldFilters.add(RecipesFieldFilter(field, values.toMutableSet(), type))
        }
    }

    /**
     * Only the recipes written for the appliance groups of the appliances.
     */
    fun addAppliancesGroupFilter(appliances: Set<Appliance>): SearchBodyBuilder =
        addFieldFilters(FilterType.PRODUCT.key, appliances.map { it.groupId }.filter { it.isNotEmpty() }.toSet())

    /**
     * Only the recipes fitting the capacities the user chose for the appliances, when any.
     */
    fun addAppliancesCapacityFilter(appliances: Set<Appliance>): SearchBodyBuilder = apply {
        // Appliances without a selected capacity add nothing, and two appliances with the same
        // quantity give one value because a set is built.
        val capacities = appliances.mapNotNull { it.selectedCapacity?.quantity?.toString() }.toSet()
        if (capacities.isNotEmpty()) addFieldFilters(CAPACITY_FIELD, capacities)
    }

    /**
     * Copies the list so the builder and the caller do not share it.
     */
    fun withFacetList(facets: List<RecipesFacetList>): SearchBodyBuilder = apply { facetList = facets.toMutableList() }

    fun addFilterValue(filterType: FilterType, value: String?): SearchBodyBuilder = apply {
        // SearchBodyUtils works on a body, so this edits a built copy whose field filter value
        // sets are its own, then adopts the changed lists; a null value or one already present
        // leaves them as built.
        val body = build()
        SearchBodyUtils.addFilterValue(body, filterType, value)
        takeFilters(body)
    }

    fun removeFilter(filterType: FilterType): SearchBodyBuilder = apply {
        // Drops every filter on this field whatever its type (inclusion, exclusion or none),
        // through the same build-and-adopt round trip as addFilterValue.
        val body = build()
        SearchBodyUtils.removeFilter(body, filterType)
        takeFilters(body)
    }

    fun withSort(sortType: RecipesSearchSortType): SearchBodyBuilder = apply {
        // The sort carries the sort type's type as well as key and direction, the same shape
        // SearchBodyUtils.setSortType writes.
        sort = RecipesSort(sortType.key, sortType.sortDirection).apply { type = sortType.type }
    }

    fun withStatus(status: RecipesConstants.Status): SearchBodyBuilder = apply {
        // The status set is replaced before the filter is rebuilt, so a later
        // addPublishedRecipesFilters call would use the single status as well.
        this.status = mutableSetOf(status.value)
        // Every status filter goes, whatever its type; without this the new value would merge into
        // the default pair of statuses instead of replacing it.
        fieldFilters.removeAll { it.field == FilterType.STATUS.key }
        addFieldFilters(FilterType.STATUS.key, this.status)
    }

    fun withPrivacy(privacyLevel: RecipesConstants.PrivacyLevel): SearchBodyBuilder = apply {
        // Removing first keeps the community-and-public pair added by addPublishedRecipesFilters
        // from surviving beside the single level.
        fieldFilters.removeAll { it.field == FilterType.PRIVACY_LEVEL.key }
        addFieldFilters(FilterType.PRIVACY_LEVEL.key, privacyLevel.value)
    }

    fun withProfileBasedExcludedFoods(enabled: Boolean): SearchBodyBuilder = apply {
        profileBasedFilters.filterExcludedFoods = enabled
    }

    fun withProfileBasedApplianceGroup(enabled: Boolean): SearchBodyBuilder = apply {
        profileBasedFilters.filterApplianceGroups = enabled
    }

    /**
     * Leaves out the recipes holding one of these disliked foods.
     */
    fun addExcludedFoodFilter(excludedFoodKeys: Set<String>): SearchBodyBuilder = apply {
        // The exclusion type keeps these values in a filter apart from any untyped filter on the
        // same field; an empty set adds nothing.
        if (excludedFoodKeys.isNotEmpty()) addFieldFilters(FilterType.DISLIKED_FOOD.key, excludedFoodKeys, EXCLUSION)
    }

    /**
     * Leaves out the recipes holding one of these marketing foods.
     */
    fun addExcludedMarketingFoodFilter(marketingFoodKeys: Set<String>): SearchBodyBuilder = apply {
        // Excludes by the plural marketing foods field, while the cooking guide searches include
        // by the singular marketing food field.
        if (marketingFoodKeys.isNotEmpty()) addFieldFilters(MARKETING_FOODS_FIELD, marketingFoodKeys, EXCLUSION)
    }

    /**
     * Each call returns a new body: field filters are copied down to their value sets, the other
     * collections are new but hold the same elements, and profile flags go through copy().
     */
    fun build(): RecipesSearchBody = RecipesSearchBody().also { body ->
        body.sort = sort
        body.group = group
        body.fieldFilters = fieldFilters.map { it.copy(values = it.values.toMutableSet()) }.toMutableList()
        body.fieldList = LinkedHashSet(fieldList)
        body.facetList = ArrayList(facetList)
        body.facetFilters = ArrayList(facetFilters)
        body.ingredientsSelectedNestedFieldFiltersGroups = ArrayList(ingredientsSelectedNestedFieldFiltersGroups)
        body.ingredientsSelected = ArrayList(ingredientsSelected)
        body.sortType = sortType
        body.profileBasedFilters = profileBasedFilters.copy()
    }

    /**
     * These lists are the copies made by build and changed by SearchBodyUtils; from here on the
     * builder owns them.
     */
    private fun takeFilters(body: RecipesSearchBody) {
        fieldFilters = body.fieldFilters
        facetFilters = body.facetFilters
    }

    /**
     * Filters every published recipe search starts from: language, market, source, privacy,
     * status, no cooking guide, and brand recipes only without UGC.
     */
    protected fun addPublishedRecipesFilters(isUgcActive: Boolean) {
        addFieldFilters("lang.key", lang)
        addFieldFilters("market.key", market)
        addFieldFilters("id.sourceSystem.key", RecipesConstants.SOURCE_SYSTEM)
        addFieldFilters(
            FilterType.PRIVACY_LEVEL.key,
            setOf(RecipesConstants.PrivacyLevel.COMMUNITY.value, RecipesConstants.PrivacyLevel.PUBLIC.value)
        )
        // Uses the current status set: the default two statuses unless withStatus ran first.
        addFieldFilters(FilterType.STATUS.key, status)
        // Exclusion on the food-cooking classification keeps cooking guides out; the cooking guide
        // searches below use inclusion on the same field instead.
        addFieldFilters(FOOD_COOKING_FIELD, RecipesConstants.Classification.Value.IS_FOOD_COOKING, EXCLUSION)
        // With UGC active no recipe type filter is added, so recipes of every type match.
        if (!isUgcActive) addFieldFilters(FilterType.RECIPE_TYPE.key, RecipesConstants.RecipeType.BRAND)
    }

    companion object {
        /**
         * Filter type values: a field filter carrying one of these is kept apart from an untyped
         * filter on the same field.
         */
        private const val EXCLUSION = "exclusion"
        private const val INCLUSION = "inclusion"
        private const val FOOD_COOKING_FIELD = "classifications.key_FOOD_COOKING"
        private const val CAPACITY_FIELD = "applianceGroups.capacities"
        private const val MARKETING_FOODS_FIELD = "marketingFoods"
        private const val MARKETING_FOOD_FIELD = "marketingFood"

        /**
         * Fields of the recipes the searches return.
         */
        private val DEFAULT_FIELD_LIST = listOf(
            "resourceMedias", "domain", "identifier", "title", "lang", "market", "brand", "creator",
            "publicationDate", "community", "topRecipe.type", "topRecipe.id", "privacyLevel",
            "durations.totalTime", "classifications", "marketingFood", "yield.quantity", "yield.unit",
            "isAdaptation", "mobile.partner", "isPremium", "isReworked"
        )

        /**
         * Builds a new list on each call, one facet per facet filter type in enum order, so
         * builders never share facet lists.
         */
        private fun defaultFacetList(): MutableList<RecipesFacetList> = FilterType.values()
            .filter { it.isFacet }
            .map { filterType ->
                RecipesFacetList(filterType.key).apply {
                    // The packs facet alone gets parameters; the other facets carry only their
                    // key.
                    if (filterType == FilterType.PACKS) params = RecipesFacetListParams("PUBLISHED\u00a4\u00a4MARKETING")
                }
            }.toMutableList()

        /**
         * Published recipes of the user's appliances, cooking guides left out, sorted by
         * sortTypeEnum, with the facets of the filters.
         */
        @JvmStatic
        fun searchRecipesPublishedWithoutFoodCooking(
            language: String,
            market: String,
            sortTypeEnum: RecipesSearchSortType,
            isUgcActive: Boolean,
            selectedAppliance: Set<Appliance>,
            gateway: RecipesGateway
        ): SearchBodyBuilder = SearchBodyBuilder(language, market).apply {
            withSort(sortTypeEnum)
            fieldList.addAll(DEFAULT_FIELD_LIST)
            // Base filters come before the appliance filters; both are plain field filters, merged
            // by field and type.
            addPublishedRecipesFilters(isUgcActive)
            addAppliancesGroupFilter(selectedAppliance)
            addAppliancesCapacityFilter(selectedAppliance)
            // Replaces whatever facets the builder had with the default set.
            facetList = defaultFacetList()
            // The gateway value may be null, which counts as no disliked food, so profile-based
            // exclusion stays off.
            withProfileBasedExcludedFoods(gateway.isUserHasDislikedFoodSelected().value ?: false)
        }

        /**
         * The published recipes search narrowed by the filters of an express search theme.
         */
        @JvmStatic
        fun searchRecipesExpressSearch(
            language: String,
            market: String,
            sortTypeEnum: RecipesSearchSortType,
            isUgcActive: Boolean,
            selectedAppliance: Set<Appliance>,
            gateway: RecipesGateway,
            fieldFilters: List<RecipesFieldFilter>
        ): SearchBodyBuilder =
            searchRecipesPublishedWithoutFoodCooking(language, market, sortTypeEnum, isUgcActive, selectedAppliance, gateway)
                .apply { fieldFilters.forEach { addFieldFilters(it.field, it.values, it.type) } }

        @JvmStatic
        fun searchFromBody(body: RecipesSearchBody): SearchBodyBuilder = RecipeSearchBodyFromSearchBody(body)

        /**
         * The recipes of a notebook: any appliance group, so that every saved recipe shows.
         */
        @JvmStatic
        fun searchRecipesFromNotebook(
            language: String,
            market: String,
            sortTypeEnum: RecipesSearchSortType,
            isUgcActive: Boolean,
            selectedAppliance: Set<Appliance>
        ): SearchBodyBuilder = SearchBodyBuilder(language, market).apply {
            withSort(sortTypeEnum)
            fieldList.addAll(DEFAULT_FIELD_LIST)
            addPublishedRecipesFilters(isUgcActive)
            // Domains, rather than appliance groups or capacities, narrow the notebook search;
            // appliances sharing a domain give one value. No facets or profile flags are set here.
            addFieldFilters(FilterType.DOMAIN.key, selectedAppliance.map { it.domain }.toSet())
        }

        /**
         * The body's recipes that use the kitchenware.
         */
        @JvmStatic
        fun searchRecipesForKitchenware(body: RecipesSearchBody, kitchenwareKey: String): SearchBodyBuilder =
            searchFromBody(body).addFilterValue(FilterType.KITCHENWARE, kitchenwareKey)

        @JvmStatic
        fun searchRecipesForRecommendation(
            lang: String,
            market: String,
            appliances: Set<Appliance>,
            recipesGateway: RecipesGateway,
            ugcEnabled: Boolean,
            activeFilterApplianceGroup: Boolean
        ): SearchBodyBuilder =
            RecipeSearchBodyForRecommendation(lang, market, appliances, recipesGateway, ugcEnabled, activeFilterApplianceGroup)

        @JvmStatic
        fun searchRecipesFromModificationDateAndRating(
            lang: String,
            market: String,
            sortType: RecipesSearchSortType,
            appliances: Set<Appliance>?,
            modificationDate: Date,
            minRating: Int,
            ugcEnabled: Boolean,
            recipesGateway: RecipesGateway
        ): SearchBodyBuilder = RecipeSearchBodyFromDateAndRatingBuilder(
            lang, market, sortType, appliances, modificationDate, minRating, ugcEnabled, recipesGateway
        )

        /**
         * The cooking guides (how to cook a food) of the appliances, one per marketing food.
         */
        @JvmStatic
        fun searchForFoodCooking(
            lang: String,
            market: String,
            appliances: Set<Appliance>?,
            recipesGateway: RecipesGateway
        ): SearchBodyBuilder = searchFoodCooking(lang, market, appliances).apply {
            // Cooking guides also follow the disliked-food profile flag, with a null value
            // counting as off.
            withProfileBasedExcludedFoods(recipesGateway.isUserHasDislikedFoodSelected().value ?: false)
        }

        /**
         * The cooking guides of a marketing food, with the facets that narrow them.
         */
        @JvmStatic
        fun searchForFoodCookingWithMarketingFood(
            lang: String,
            market: String,
            marketingFood: String,
            appliances: Set<Appliance>
        ): SearchBodyBuilder = searchFoodCooking(lang, market, appliances).apply {
            // An untyped filter on the singular marketing food field, so it stays apart from any
            // typed filter on that field.
            addFieldFilters(MARKETING_FOOD_FIELD, marketingFood)
            // distinct collapses facet types sharing a facet key, so each facet is requested once:
            // two types both keyed "x" give one entry.
            facetList = FoodCookingFacetType.values().map { it.facetKey }.distinct().map { RecipesFacetList(it) }.toMutableList()
        }

        /**
         * The cooking guide of a food in the domains, to find the quantity facet of a weight.
         */
        @JvmStatic
        fun searchForFoodCookingFacet(
            lang: String,
            market: String,
            name: String,
            quantity: String,
            domains: Set<String>
        ): SearchBodyBuilder = SearchBodyBuilder(lang, market).apply {
            // No sort and no returned field list are set, unlike searchFoodCooking; only the
            // filters and the yield facet go into this body.
            addFieldFilters("lang.key", lang)
            addFieldFilters("market.key", market)
            // status is still the default pair here, since withStatus cannot have run on this new
            // builder.
            addFieldFilters(FilterType.STATUS.key, status)
            addFieldFilters(FOOD_COOKING_FIELD, RecipesConstants.Classification.Value.IS_FOOD_COOKING, INCLUSION)
            addFieldFilters(MARKETING_FOOD_FIELD, name)
            addFieldFilters(FilterType.DOMAIN.key, domains)
            // Matches the yield quantity against the given string as one exact filter value.
            addFieldFilters("yield.quantity", quantity)
            // Only the yield facet is requested.
            facetList = mutableListOf(RecipesFacetList(FoodCookingFacetType.YIELD.facetKey))
        }

        private fun searchFoodCooking(lang: String, market: String, appliances: Set<Appliance>?) =
            SearchBodyBuilder(lang, market).apply {
                // Cooking guides are sorted alphabetically whatever sort the caller uses
                // elsewhere.
                withSort(RecipesSearchSortType.ALPHABETICALLY)
                fieldList.addAll(DEFAULT_FIELD_LIST)
                // Unlike addPublishedRecipesFilters, no source system, privacy or recipe type
                // filter is added.
                addFieldFilters("lang.key", lang)
                addFieldFilters("market.key", market)
                addFieldFilters(FilterType.STATUS.key, status)
                addFieldFilters(FOOD_COOKING_FIELD, RecipesConstants.Classification.Value.IS_FOOD_COOKING, INCLUSION)
                // A null set skips the appliance filter, so guides of any appliance group match.
                appliances?.let { addAppliancesGroupFilter(it) }
            }
    }
}
