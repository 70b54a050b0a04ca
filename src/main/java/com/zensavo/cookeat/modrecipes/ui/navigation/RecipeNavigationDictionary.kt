/*
 * Builds the recipe module's navigation table. Each entry pairs a TAG string with a path string
 * resource, which is turned into text through the context when the dictionary is built. The
 * navigation base class gets the table from getNavigationPaths. The nested holders give each
 * destination its TAG, its PATH and the EXTRA keys used for its arguments. AbsRemoteControlPath
 * and AbsStartPairingIotPath carry only keys and are not in the table.
 */
package com.zensavo.cookeat.modrecipes.ui.navigation

import android.content.Context

import androidx.annotation.StringRes

import com.zensavo.cookeat.R
import com.zensavo.modnavigation.bean.AbsNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationPath

/**
 * The context is used only to turn PATH resource ids into strings while navigationPaths is being
 * built.
 */
class RecipeNavigationDictionary(private val context: Context) : AbsNavigationDictionary() {

    /**
     * Built once, at construction, so path strings reflect the resources current at that moment.
     * It has 23 entries, and a holder left out of this list is not returned by getNavigationPaths
     * even if it has a TAG and PATH.
     */
    private val navigationPaths: List<NavigationPath> = listOf(
            navigationPathFrom(RecipeDetailPath.TAG, RecipeDetailPath.PATH),
            navigationPathFrom(FoodCookingListPath.TAG, FoodCookingListPath.PATH),
            navigationPathFrom(FoodCookingPath.TAG, FoodCookingPath.PATH),
            navigationPathFrom(PackDetailPath.TAG, PackDetailPath.PATH),
            navigationPathFrom(MyFridgeSummaryPath.TAG, MyFridgeSummaryPath.PATH),
            navigationPathFrom(MarketingFoodSelection.TAG, MarketingFoodSelection.PATH),
            navigationPathFrom(KitchenwareDeclarationPath.TAG, KitchenwareDeclarationPath.PATH),
            navigationPathFrom(SearchContainerPath.TAG, SearchContainerPath.PATH),
            navigationPathFrom(SearchRecipesFiltersV2Path.TAG, SearchRecipesFiltersV2Path.PATH),
            navigationPathFrom(MyCreationsPath.TAG, MyCreationsPath.PATH),
            navigationPathFrom(NotebookDetailPath.TAG, NotebookDetailPath.PATH),
            navigationPathFrom(CookingPreferencesPath.TAG, CookingPreferencesPath.PATH),
            navigationPathFrom(NutritionalInformationPath.TAG, NutritionalInformationPath.PATH),
            navigationPathFrom(PersonalizedAdaptationPresentationPath.TAG, PersonalizedAdaptationPresentationPath.PATH),
            navigationPathFrom(PersonalizedAdaptationPath.TAG, PersonalizedAdaptationPath.PATH),
            navigationPathFrom(PersonalizedAdaptationListPath.TAG, PersonalizedAdaptationListPath.PATH),
            navigationPathFrom(NotebookListPath.TAG, NotebookListPath.PATH),
            navigationPathFrom(ProfilePartnerPath.TAG, ProfilePartnerPath.PATH),
            navigationPathFrom(NutritionalInformationSheetPath.TAG, NutritionalInformationSheetPath.PATH),
            navigationPathFrom(VideoPlayerPath.TAG, VideoPlayerPath.PATH),
            navigationPathFrom(KitchenwareDetailPath.TAG, KitchenwareDetailPath.PATH),
            navigationPathFrom(ImprovedRecipePath.TAG, ImprovedRecipePath.PATH),
            navigationPathFrom(SearchRecipesV2Path.TAG, SearchRecipesV2Path.PATH)
        )

    /**
     * Returns the same prebuilt list on every call without reading resources again.
     */
    override fun getNavigationPaths(): List<NavigationPath> = navigationPaths

    /**
     * path must be a string resource id; getString throws Resources.NotFoundException for an id
     * that does not exist.
     */
    private fun navigationPathFrom(tag: String, @StringRes path: Int) = NavigationPath.Builder(tag, context.getString(path)).build()

    /**
     * Only the string values act as keys, so renaming a constant is harmless but changing its
     * value changes the key that callers put in or read out.
     */
    object MarketingFoodSelection {
        const val EXTRA_SELECTED_INGREDIENT = "marketingFoodsKeys"
        const val EXTRA_MAX_SELECTED_INGREDIENT = "maxSelectedIngredient"
        const val EXTRA_VALIDATION_BUTTON_ANALYTICS_ACTION_VALUE = "validationButtonAnalyticsActionValue"

        const val TAG = "MarketingFoodSelection"
        // @StringRes lets lint check that PATH holds a string resource id before it reaches
        // navigationPathFrom.
        @StringRes
        val PATH = R.string.marketing_food_selection_path
    }

    /**
     * An open class with a protected constructor can be subclassed but not created from outside.
     * Its constants live in the companion object, so callers reach them as PackDetailPath.TAG,
     * just like the object holders.
     */
    open class PackDetailPath protected constructor() {
        companion object {
            /**
             * Its value "id" is the same as ProfilePartnerPath.EXTRA_PARTNER_KEY; this works
             * because each key is only meaningful within its own destination.
             */
            const val EXTRA_PACK_KEY = "id"
            const val TAG = "PackDetailPath"
            @StringRes
            val PATH = R.string.pack_detail_path
        }
    }

    /**
     * The domain has two separate keys, "EXTRA_DOMAIN" and "domain", so a value put under one
     * cannot be read through the other.
     */
    object RecipeDetailPath {
        const val EXTRA_PARENT_RECIPE_VARIANT_ID = "EXTRA_PARENT_RECIPE_VARIANT_ID"
        const val EXTRA_TOP_RECIPE_ID = "topRecipeId"
        const val EXTRA_VARIANT_ID = "variantId"
        const val EXTRA_DOMAIN = "EXTRA_DOMAIN"
        const val EXTRA_DOMAIN_DEEPLINK = "domain"
        const val EXTRA_IS_PRIVATE = "EXTRA_IS_PRIVATE"
        const val EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL"
        const val EXTRA_IS_FROM_NOTEBOOK = "EXTRA_IS_FROM_NOTEBOOK"
        const val EXTRA_CURRENT_STEP_INDEX = "EXTRA_CURRENT_STEP_INDEX"

        const val TAG = "RecipeDetailPath"
        @StringRes
        val PATH = R.string.recipe_detail_path
    }

    object FoodCookingListPath {
        const val TAG = "FoodCookingListPath"
        @StringRes
        val PATH = R.string.food_cooking_list_path
    }

    object FoodCookingPath {
        const val EXTRA_RECIPE_NAME = "EXTRA_RECIPE_NAME"
        const val EXTRA_MARKETING_FOOD = "EXTRA_MARKETING_FOOD"
        const val EXTRA_RECIPE_IMAGE_URL = "EXTRA_RECIPE_IMAGE_URL"

        const val TAG = "FoodCookingPath"
        @StringRes
        val PATH = R.string.food_cooking_path
    }

    /**
     * Unlike most keys here, the header key has the lowercase value "header" with no EXTRA_
     * prefix.
     */
    object MyFridgeSummaryPath {
        const val EXTRA_HEADER = "header"

        const val TAG = "MyFridgeSummaryPath"
        @StringRes
        val PATH = R.string.my_fridge_summary_path
    }

    /**
     * Shares the appliance id and group key values with KitchenwareDetailPath but takes plural
     * kitchenware keys, where the detail screen takes a single EXTRA_KITCHENWARE_KEY.
     */
    object KitchenwareDeclarationPath {
        const val EXTRA_APPLIANCE_ID = "EXTRA_APPLIANCE_ID"
        const val EXTRA_APPLIANCE_GROUP = "EXTRA_APPLIANCE_GROUP"
        const val EXTRA_KITCHENWARE_KEYS = "EXTRA_KITCHENWARE_KEYS"

        const val TAG = "KitchenwareDeclarationPath"
        @StringRes
        val PATH = R.string.kitchenware_declaration_path
    }

    /**
     * The two boolean flags are separate keys from the appliance id and group, which keep the same
     * values as in KitchenwareDeclarationPath.
     */
    object KitchenwareDetailPath {
        const val EXTRA_APPLIANCE_ID = "EXTRA_APPLIANCE_ID"
        const val EXTRA_APPLIANCE_GROUP = "EXTRA_APPLIANCE_GROUP"
        const val EXTRA_KITCHENWARE_KEY = "EXTRA_KITCHENWARE_KEY"
        const val EXTRA_IS_SELECTED_ACCESSORY = "EXTRA_IS_SELECTED_ACCESSORY"
        const val EXTRA_IS_FROM_RECIPE_CONTEXT = "EXTRA_IS_FROM_RECIPE_CONTEXT"

        const val TAG = "KitchenwareDetailPath"
        @StringRes
        val PATH = R.string.kitchenware_detail_path
    }

    /**
     * PATH comes from recipes_path, not a resource named after this holder. EXTRA_SEARCH_BODY_TYPE
     * has the same value as the search body type key in both V2 search holders.
     */
    object SearchContainerPath {
        const val EXTRA_EXPRESS_SEARCH_TITLE = "EXTRA_EXPRESS_SEARCH_TITLE"
        const val EXTRA_SEARCH_BODY_TYPE = "EXTRA_SEARCH_BODY_TYPE"
        const val EXTRA_SHOW_HISTORY = "EXTRA_SHOW_HISTORY"
        const val EXTRA_IS_FROM_MEAL_PLANNING_CONTEXT = "EXTRA_IS_FROM_MEAL_PLANNING_CONTEXT"
        const val EXTRA_DATATRACKING_SEARCH_CONTEXT = "EXTRA_DATATRACKING_SEARCH_CONTEXT"
        const val TAG = "SearchContainerPath"
        @StringRes
        val PATH = R.string.recipes_path
    }

    /**
     * EXTRA_QUERY and EXTRA_SEARCH_BODY_TYPE have the same values as in SearchRecipesV2Path, so
     * one bundle built with these keys can be read by either destination.
     */
    object SearchRecipesFiltersV2Path {
        const val EXTRA_QUERY = "EXTRA_QUERY"
        const val EXTRA_SEARCH_BODY_TYPE = "EXTRA_SEARCH_BODY_TYPE"
        const val TAG = "SearchRecipesFiltersV2Path"
        @StringRes
        val PATH = R.string.search_recipes_filters_v2_path
    }

    /**
     * Adds EXTRA_TITLE to the query and body type keys it shares with SearchRecipesFiltersV2Path.
     */
    object SearchRecipesV2Path {
        const val EXTRA_QUERY = "EXTRA_QUERY"
        const val EXTRA_SEARCH_BODY_TYPE = "EXTRA_SEARCH_BODY_TYPE"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val TAG = "SearchRecipesV2Path"
        @StringRes
        val PATH = R.string.recipes_list_v2_path
    }

    object MyCreationsPath {
        const val TAG = "MyCreationsPath"
        @StringRes
        val PATH = R.string.my_creations_path
    }

    object NotebookDetailPath {
        const val EXTRA_IS_NOTEBOOK_DEFAULT_TYPE = "EXTRA_IS_NOTEBOOK_DEFAULT_TYPE"
        const val EXTRA_NOTEBOOK_FUNCTIONAL_ID = "EXTRA_NOTEBOOK_FUNCTIONAL_ID"
        const val EXTRA_NOTEBOOK_NAME = "EXTRA_NOTEBOOK_NAME"
        const val TAG = "NotebookDetailPath"
        @StringRes
        val PATH = R.string.notebook_detail_path
    }

    object CookingPreferencesPath {
        const val EXTRA_STEP_ID = "EXTRA_STEP_ID"
        const val EXTRA_COOKING_PREFERENCE_NAMES = "EXTRA_COOKING_PREFERENCE_NAMES"
        const val TAG = "CookingPreferencesPath"
        @StringRes
        val PATH = R.string.cooking_preferences_path
    }

    object NutritionalInformationPath {
        const val EXTRA_VARIANT_RECIPE_ID = "EXTRA_VARIANT_RECIPE_ID"
        const val EXTRA_APPLIANCE_GROUP_ID = "EXTRA_APPLIANCE_GROUP_ID"
        const val TAG = "NutritionalInformationPath"
        @StringRes
        val PATH = R.string.nutritional_information_path
    }

    object PersonalizedAdaptationPresentationPath {
        const val EXTRA_URL = "EXTRA_URL"
        const val TAG = "PersonalizedAdaptationPresentationPath"
        @StringRes
        val PATH = R.string.personalized_adaptation_presentation_path
    }

    /**
     * EXTRA_URL has the same value as in PersonalizedAdaptationPresentationPath.
     */
    object PersonalizedAdaptationPath {
        const val EXTRA_URL = "EXTRA_URL"
        /**
         * The value drops the EXTRA_ prefix, so callers must use the constant rather than retype
         * the key from its name.
         */
        const val EXTRA_SHOULD_SHOW_PRESENTATION = "SHOULD_SHOW_PRESENTATION"
        const val TAG = "PersonalizedAdaptationPath"
        @StringRes
        val PATH = R.string.personalized_adaptation_path
    }

    object PersonalizedAdaptationListPath {
        const val TAG = "PersonalizedAdaptationListPath"
        @StringRes
        val PATH = R.string.personalized_adaptation_list_path
    }

    /**
     * Uses the same "id" value as PackDetailPath.EXTRA_PACK_KEY.
     */
    object ProfilePartnerPath {
        const val EXTRA_PARTNER_KEY = "id"
        const val TAG = "ProfilePartnerPath"
        @StringRes
        val PATH = R.string.profile_partner_path
    }

    object NotebookListPath {
        const val TAG = "NotebookListPath"
        @StringRes
        val PATH = R.string.notebook_list_path
    }

    object NutritionalInformationSheetPath {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val TAG = "NutritionalInformationSheetPath"
        @StringRes
        val PATH = R.string.nutritional_information_sheet_path
    }

    object VideoPlayerPath {
        const val EXTRA_MEDIA_URI = "EXTRA_MEDIA_URI"
        const val TAG = "VideoPlayerPath"
        @StringRes
        val PATH = R.string.video_player_path
    }

    /**
     * Has no TAG or PATH and is not in navigationPaths; it only supplies a key.
     */
    object AbsRemoteControlPath {
        const val EXTRA_ADDON_ID = "EXTRA_ADDON_ID"
    }

    object AbsStartPairingIotPath {
        /**
         * Its value "appliance_id" differs from the "EXTRA_APPLIANCE_ID" value used by the
         * kitchenware holders, so the two keys cannot be swapped for each other.
         */
        const val EXTRA_APPLIANCE_ID = "appliance_id"
    }

    /**
     * Listed in navigationPaths but declares no extra keys.
     */
    object ImprovedRecipePath {
        const val TAG = "ImprovedRecipePath"
        @StringRes
        val PATH = R.string.improved_recipe_path
    }
}
