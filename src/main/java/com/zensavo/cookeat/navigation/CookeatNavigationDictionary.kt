/*
 * Maps string tags to navigation path strings for the app and hands them to the navigation layer
 * through AbsNavigationDictionary. Each nested object pairs a TAG with a string resource id held
 * in PATH or PATH_CKT. Many objects also carry EXTRA_* keys that name the arguments for that
 * destination. When the class is constructed, it resolves the resource ids of the objects listed
 * in navigationPaths into text through the given Context, wraps each tag and text pair in a
 * NavigationPath, and getNavigationPaths then returns that fixed list. CktContentsPath,
 * CktContentDetailPath and CktRecipeDetailPath have no entry in that list, so this class never
 * turns them into NavigationPath values.
 */
package com.zensavo.cookeat.navigation

import android.content.Context
import androidx.annotation.StringRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.mod.content.navigation.ContentNavigationDictionary
import com.zensavo.modnavigation.bean.AbsNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationPath

/**
 * Needs a Context whose resources hold every string listed below, because the initializer of
 * navigationPaths reads them during construction. A missing id makes getString throw, and the
 * instance is never created. The texts reflect that Context's configuration at construction time,
 * since the list is not rebuilt later.
 */
class CookeatNavigationDictionary(private val context: Context) : AbsNavigationDictionary() {
    // Built once at construction time and returned as is afterwards
    private val navigationPaths: List<NavigationPath> = listOf(
        navigationPathFrom(SplashScreenPath.TAG, SplashScreenPath.PATH),
        navigationPathFrom(InspirationPath.TAG, InspirationPath.PATH),
        navigationPathFrom(RecommendationDetailPath.TAG, RecommendationDetailPath.PATH),
        navigationPathFrom(NewsArticlePath.TAG, NewsArticlePath.PATH),
        navigationPathFrom(SettingsPath.TAG, SettingsPath.PATH),
        navigationPathFrom(CookiesPath.TAG, CookiesPath.PATH),
        navigationPathFrom(DemoPath.TAG, DemoPath.PATH),
        navigationPathFrom(FeedbackPath.TAG, FeedbackPath.PATH),
        navigationPathFrom(DebugPath.TAG, DebugPath.PATH),
        navigationPathFrom(DebugCompanionPath.TAG, DebugCompanionPath.PATH),
        navigationPathFrom(DebugKitchenScalePath.TAG, DebugKitchenScalePath.PATH),
        navigationPathFrom(DebugActifryPath.TAG, DebugActifryPath.PATH),
        navigationPathFrom(ConfigurationPath.TAG, ConfigurationPath.PATH),
        navigationPathFrom(WeighingPath.TAG, WeighingPath.PATH),
        navigationPathFrom(DebugCookingWheelPath.TAG, DebugCookingWheelPath.PATH),
        navigationPathFrom(ScaleDeclarationPath.TAG, ScaleDeclarationPath.PATH),
        navigationPathFrom(OnBoardingPath.TAG, OnBoardingPath.PATH),
        navigationPathFrom(MandatoryAccountPath.TAG, MandatoryAccountPath.PATH),
        navigationPathFrom(DebugOptigrillPath.TAG, DebugOptigrillPath.PATH),
        navigationPathFrom(RemoteControlPath.TAG, RemoteControlPath.PATH),
        navigationPathFrom(IotPairingFindCodePath.TAG, IotPairingFindCodePath.PATH),
        navigationPathFrom(CktMyUniverseMyRecipesPath.TAG, CktMyUniverseMyRecipesPath.PATH),
        navigationPathFrom(CktProfilesPath.TAG, CktProfilesPath.PATH),
        navigationPathFrom(
            DislikedFoodDeclarationPath.TAG,
            DislikedFoodDeclarationPath.PATH,
        ),
        navigationPathFrom(
            MyUniverseMyRecipesPath.TAG,
            MyUniverseMyRecipesPath.PATH,
        ),
        navigationPathFrom(
            MyCreationsRecipesListPath.TAG,
            MyCreationsRecipesListPath.PATH,
        ),
        navigationPathFrom(
            ShoppingListAddIngredientPath.TAG,
            ShoppingListAddIngredientPath.PATH,
        ),
        navigationPathFrom(
            ShoppingListDetailManualIngredientsInformationPath.TAG,
            ShoppingListDetailManualIngredientsInformationPath.PATH,
        ),
        navigationPathFrom(
            SearchHomeV2Path.TAG,
            SearchHomeV2Path.PATH,
        ),
        navigationPathFrom(
            CulinaryTechniquesListPath.TAG,
            CulinaryTechniquesListPath.PATH,
        ),
        navigationPathFrom(
            BasicPreparationCategoriesPath.TAG,
            BasicPreparationCategoriesPath.PATH,
        ),
        navigationPathFrom(
            BasicPreparationRecipesPath.TAG,
            BasicPreparationRecipesPath.PATH,
        ),
        navigationPathFrom(
            PerfectMixPath.TAG,
            PerfectMixPath.PATH,
        ),
        navigationPathFrom(
            PerfectMixHomePath.TAG,
            PerfectMixHomePath.PATH,
        ),
        navigationPathFrom(
            PerfectMixDetailsPath.TAG,
            PerfectMixDetailsPath.PATH,
        ),
        navigationPathFrom(
            PerfectMixShakePath.TAG,
            PerfectMixShakePath.PATH,
        ),
        navigationPathFrom(
            PacksListPath.TAG,
            PacksListPath.PATH,
        ),
        navigationPathFrom(
            PurchaselyPaywallPath.TAG,
            PurchaselyPaywallPath.PATH,
        ),
        navigationPathFrom(
            PurchaseListPath.TAG,
            PurchaseListPath.PATH,
        ),
        navigationPathFrom(
            CktPackDetailPath.TAG,
            CktPackDetailPath.PATH,
        ),
        navigationPathFrom(
            NewsListPath.TAG,
            NewsListPath.PATH,
        ),
        navigationPathFrom(
            MealPlanningPath.TAG,
            MealPlanningPath.PATH,
        ),
        navigationPathFrom(
            CommentsPath.TAG,
            CommentsPath.PATH,
        ),
        navigationPathFrom(
            DebugBleWifiPath.TAG,
            DebugBleWifiPath.PATH,
        ),
        navigationPathFrom(
            MealPlanningShoppingListPath.TAG,
            MealPlanningShoppingListPath.PATH,
        ),
        navigationPathFrom(
            DebugComposeFreemiumTiles.TAG,
            DebugComposeFreemiumTiles.PATH,
        ),
        navigationPathFrom(
            ProfileEditionPath.TAG,
            ProfileEditionPath.PATH,
        ),
        navigationPathFrom(
            IotPairingIncitementV2Path.TAG,
            IotPairingIncitementV2Path.PATH,
        ),
    )

    /**
     * Returns the same list instance on every call, in the order written in navigationPaths. It is
     * typed as a read-only List, so callers cannot add entries through this reference.
     */
    override fun getNavigationPaths(): List<NavigationPath> {
        return navigationPaths
    }

    /**
     * Turns a tag and a string resource id into one NavigationPath. For SplashScreenPath, the
     * builder receives the tag "SplashScreenPath" and the text stored under
     * R.string.splashscreen_path. It reads context, which works during the navigationPaths
     * initializer because constructor properties are set before body initializers run.
     */
    private fun navigationPathFrom(
        tag: String,
        @StringRes path: Int,
    ) = NavigationPath.Builder(tag, context.getString(path)).build()

    /**
     * Shape shared by the destination objects below: TAG is the name registered with the
     * dictionary. PATH is a string resource id, not the path text, so it must go through
     * getString, as navigationPathFrom does, before it can be compared with a path.
     */
    object SplashScreenPath {
        const val TAG = "SplashScreenPath"

        // @StringRes lets Android lint flag an Int here that is not a string resource. PATH is a
        // plain val, not const, so its value is read from the R class at run time.
        @StringRes
        val PATH = R.string.splashscreen_path
    }

    object InspirationPath {
        const val TAG = "InspirationPath"

        @StringRes
        val PATH = R.string.inspiration_path
    }

    object RecommendationDetailPath {
        const val TAG = "RecommendationDetailPath"

        @StringRes
        val PATH = R.string.recommendation_detail_path
    }

    object NewsArticlePath {
        const val TAG = "NewsArticlePath"

        @StringRes
        val PATH = R.string.news_article_path

        /**
         * Argument keys for this destination. The key text, not the constant name, ends up in the
         * arguments, so sender and receiver must both use these constants. EXTRA_ID has the same
         * text "id" as CktPackDetailPath.EXTRA_PACK_KEY.
         */
        const val EXTRA_DOMAIN_DEEPLINK = "domain"
        const val EXTRA_ID = "id"
    }

    object SettingsPath {
        const val TAG = "SettingsPath"

        @StringRes
        val PATH = R.string.settings_path
    }

    object CookiesPath {
        const val TAG = "CookiesPath"

        @StringRes
        val PATH = R.string.cookies_path
    }

    object DemoPath {
        const val TAG = "DemoPath"

        @StringRes
        val PATH = R.string.demo_path
    }

    object FeedbackPath {
        const val TAG = "FeedbackPath"

        @StringRes
        val PATH = R.string.feedback_path
    }

    object DebugPath {
        const val TAG = "DebugPath"

        @StringRes
        val PATH = R.string.debug_path
    }

    object DebugCompanionPath {
        const val TAG = "DebugCompanionPath"

        @StringRes
        val PATH = R.string.debug_companion_path
    }

    object DebugKitchenScalePath {
        const val TAG = "DebugKitchenScalePath"

        @StringRes
        val PATH = R.string.debug_kitchen_scale_path
    }

    object DebugActifryPath {
        const val TAG = "DebugActifryPath"

        @StringRes
        val PATH = R.string.debug_actifry_path
    }

    object ConfigurationPath {
        const val TAG = "ConfigurationPath"

        @StringRes
        val PATH = R.string.configuration_path
    }

    object WeighingPath {
        const val TAG = "WeighingPath"

        @StringRes
        val PATH = R.string.weighing_path

        /**
         * The key texts drop the EXTRA_ prefix; for example, EXTRA_RECIPE_VARIANT_ID is
         * "RECIPE_VARIANT_ID". ShoppingListAddIngredientPath has a constant with the same name but
         * different text, so a value stored under one is not found under the other.
         */
        const val EXTRA_FILTERED_INGREDIENTS_ID = "FILTERED_INGREDIENTS_ID"
        const val EXTRA_RECIPE_GROUPING_ID = "RECIPE_GROUPING_ID"
        const val EXTRA_RECIPE_VARIANT_ID = "RECIPE_VARIANT_ID"
        const val EXTRA_STARTED_INGREDIENT_ID = "STARTED_INGREDIENT_ID"
    }

    object DebugCookingWheelPath {
        const val TAG = "DebugCookingWheelPath"

        @StringRes
        val PATH = R.string.debug_cooking_wheel_path
    }

    object ScaleDeclarationPath {
        const val TAG = "ScaleDeclarationPath"

        @StringRes
        val PATH = R.string.scale_declaration_path
    }

    object OnBoardingPath {
        const val TAG = "OnBoardingPath"

        @StringRes
        val PATH = R.string.on_boarding_path
    }

    object MandatoryAccountPath {
        const val TAG = "MandatoryAccountPath"

        @StringRes
        val PATH = R.string.mandatory_account_path
    }

    object DebugOptigrillPath {
        const val TAG = "DebugOptigrillPath"

        @StringRes
        val PATH = R.string.debug_optigrill_path
    }

    object RemoteControlPath {
        const val TAG = "RemoteControlPath"

        @StringRes
        val PATH = R.string.remote_control_path

        const val EXTRA_ADDON_ID = "EXTRA_ADDON_ID"
    }

    object IotPairingFindCodePath {
        const val TAG = "IotPairingFindCodePath"

        @StringRes
        val PATH = R.string.iot_pairing_find_code_path

        /**
         * Same key text as IotPairingIncitementV2Path.EXTRA_APPLIANCE_ID, so an appliance id put
         * under either constant is read back by both.
         */
        const val EXTRA_APPLIANCE_ID = "appliance_id"
    }

    object IotPairingIncitementV2Path {
        const val TAG = "IotPairingIncitementV2Path"

        @StringRes
        val PATH = R.string.iot_pairing_incitement_v2_path

        const val EXTRA_APPLIANCE_ID = "appliance_id"
    }

    object CktMyUniverseMyRecipesPath {
        const val TAG = "CktMyUniverseMyRecipesPath"

        /**
         * Uses the same string resource as MyUniverseMyRecipesPath. As a result, navigationPaths
         * holds two entries whose path text is equal and which differ only by tag.
         */
        @StringRes
        val PATH = R.string.cookeat_myuniverse_recipes_path

        const val EXTRA_IS_NEW_PERSONALIZED_ADAPTATION_READY =
            "EXTRA_IS_NEW_PERSONALIZED_ADAPTATION_READY"
    }

    object CktProfilesPath {
        const val TAG = "CktProfilesPath"

        @StringRes
        val PATH = R.string.cookeat_profile_path
    }
    object ProfileEditionPath {
        const val TAG = "ProfileEditionPath"

        @StringRes
        val PATH = R.string.cookeat_profile_edition_path
    }

    object CktContentsPath : ContentNavigationDictionary.ContentsPath() {
        @JvmField
        @StringRes
        val PATH_CKT: Int = R.string.ckt_contents_path
    }

    /**
     * Same shape as CktContentsPath: a subclass of ContentNavigationDictionary.ContentDetailPath
     * with a static PATH_CKT field and no entry in navigationPaths.
     */
    object CktContentDetailPath : ContentNavigationDictionary.ContentDetailPath() {
        @JvmField
        @StringRes
        val PATH_CKT: Int = R.string.ckt_content_detail_path
    }

    object CktRecipeDetailPath {
        const val TAG = "RecipeDetailPath"

        @StringRes
        val PATH_CKT: Int = R.string.ckt_recipe_detail_path
        /**
         * Key texts mix styles: "EXTRA_DOMAIN" sits beside "variantId" and "topRecipeId", so copy
         * the constant rather than retyping a key. EXTRA_IS_PERSONAL has the same text as
         * ShoppingListAddIngredientPath.EXTRA_IS_PERSONAL. CommentsPath.EXTRA_VARIANT_ID differs
         * ("extra_variantId").
         */
        const val EXTRA_DOMAIN = "EXTRA_DOMAIN"
        const val EXTRA_IS_PRIVATE = "EXTRA_IS_PRIVATE"
        const val EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL"
        const val EXTRA_VARIANT_ID = "variantId"
        const val EXTRA_CURRENT_STEP_INDEX = "EXTRA_CURRENT_STEP_INDEX"
        const val EXTRA_TOP_RECIPE_ID = "topRecipeId"
        const val EXTRA_PARENT_RECIPE_VARIANT_ID = "EXTRA_PARENT_RECIPE_VARIANT_ID"
    }

    object DislikedFoodDeclarationPath {

        const val TAG = "DislikedFoodDeclarationPath"

        @StringRes
        val PATH = R.string.disliked_food_declaration_path
    }

    object MyUniverseMyRecipesPath {

        const val TAG = "MyUniverseMyRecipesPath"

        /**
         * Registered under its own tag but resolves to the same path text as
         * CktMyUniverseMyRecipesPath.
         */
        @StringRes
        val PATH = R.string.cookeat_myuniverse_recipes_path
    }

    object MyCreationsRecipesListPath {

        const val TAG = "MyCreationsRecipesListPath"

        @StringRes
        val PATH = R.string.creations_recipes_list
    }

    object SearchHomeV2Path {
        const val TAG = "SearchHomeV2Path"

        @StringRes
        val PATH: Int = R.string.ckt_search_home_path
    }

    object ShoppingListAddIngredientPath {

        const val TAG = "ShoppingListAddIngredientPath"

        @StringRes
        val PATH = R.string.shoppinglist_add_ingredient_path

        /**
         * The constant names a variant id, but its key text is "EXTRA_RECIPE_ID". A receiver must
         * read it with this constant, not with a key spelled after the name.
         */
        const val EXTRA_RECIPE_VARIANT_ID = "EXTRA_RECIPE_ID"
        const val EXTRA_DOMAIN_KEY = "EXTRA_DOMAIN_KEY"
        const val EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL"
    }

    object ShoppingListDetailManualIngredientsInformationPath {
        const val TAG = "ShoppingListDetailManualIngredientsInformationPath"

        @StringRes
        val PATH = R.string.shoppinglist_detail_manual_ingredients_information_path
    }

    object CulinaryTechniquesListPath {
        const val TAG = "CulinaryTechniquesListPath"

        @StringRes
        val PATH = R.string.culinary_techniques_list_path
    }

    object BasicPreparationCategoriesPath {
        const val TAG = "BasicPreparationCategoriesPath"

        @StringRes
        val PATH = R.string.basic_preparation_categories
    }

    object BasicPreparationRecipesPath {
        const val TAG = "BasicPreparationRecipesPath"

        @StringRes
        val PATH = R.string.basic_preparation_recipes

        const val EXTRA_BASIC_PREPARATION_CATEGORY_KEY = "EXTRA_BASIC_PREPARATION_CATEGORY_KEY"
        const val EXTRA_BASIC_PREPARATION_CATEGORY_NAME = "EXTRA_BASIC_PREPARATION_CATEGORY_NAME"
    }

    object PerfectMixPath {
        const val TAG = "PerfectMixPath"

        @StringRes
        val PATH = R.string.perfect_mix_path
    }

    object PerfectMixHomePath {
        const val TAG = "PerfectMixHomePath"

        @StringRes
        val PATH = R.string.perfect_mix_home_path
    }

    object PerfectMixDetailsPath {
        const val TAG = "PerfectMixDetailsPath"

        @StringRes
        val PATH = R.string.perfect_mix_details_path
    }

    object PerfectMixShakePath {
        const val TAG = "PerfectMixShakePath"

        @StringRes
        val PATH = R.string.perfect_mix_shake_path
    }

    object PacksListPath {
        const val TAG = "PacksListPath"

        @StringRes
        val PATH = R.string.packs_list_path
    }

    object PurchaselyPaywallPath {
        const val TAG = "PurchaselyPaywallPath"

        @StringRes
        val PATH = R.string.purchasely_paywall_path

        const val EXTRA_PAYWALL_TYPE = "EXTRA_PAYWALL_TYPE"
        const val EXTRA_PACK_KEY = "EXTRA_PACK_KEY"
        const val EXTRA_ASSET_ID = "EXTRA_ASSET_ID"

        /**
         * Each key equals its constant's name; for example, PACK.key is "PACK" and
         * SUBSCRIPTION.key is "SUBSCRIPTION". A key read back from arguments can be matched
         * against values() by comparing key.
         */
        enum class PaywallType(val key: String) {
            PACK("PACK"),
            SUBSCRIPTION("SUBSCRIPTION")
        }
    }

    object PurchaseListPath {
        const val TAG = "PurchaseListPath"

        @StringRes
        val PATH = R.string.purchase_list_path

        /**
         * EXTRA_PACK_ID here and PurchaselyPaywallPath.EXTRA_PACK_KEY have different texts
         * ("EXTRA_PACK_ID" and "EXTRA_PACK_KEY"), so a pack value put under one is not found under
         * the other.
         */
        const val EXTRA_PACK_ID = "EXTRA_PACK_ID"
        const val EXTRA_DIGITAL_ASSET_TYPE = "EXTRA_DIGITAL_ASSET_TYPE"
        const val EXTRA_DIGITAL_ASSET_KEY = "EXTRA_DIGITAL_ASSET_KEY"
    }

    /**
     * Inherits from RecipeNavigationDictionary.PackDetailPath and copies its PATH value from
     * RecipeNavigationDictionary.PackDetailPath.PATH, not from this app's R class, so the
     * registered text comes from that resource. TAG is a val, not const, with text
     * "PackDetailPath".
     */
    object CktPackDetailPath : RecipeNavigationDictionary.PackDetailPath() {
        @StringRes
        val PATH: Int = RecipeNavigationDictionary.PackDetailPath.PATH
        val TAG: String = "PackDetailPath"
        const val EXTRA_PACK_KEY = "id"
    }

    object NewsListPath {
        const val TAG = "NewsListPath"

        /**
         * Refers to a string declared through the news UI module's R class rather than
         * com.zensavo.cookeat.R. Renaming or removing it in that module breaks construction of
         * this dictionary.
         */
        @StringRes
        val PATH = com.zensavo.modnews.ui.R.string.news_list_path
    }

    object MealPlanningPath {
        const val TAG = "MealPlanningPath"

        @StringRes
        val PATH = R.string.meal_planning_path

        const val EXTRA_SHOPPING_LIST_ID = "EXTRA_SHOPPING_LIST_ID"
        const val EXTRA_PLAN_DATE = "extra_plan_date"
    }

    object MealPlanningShoppingListPath {
        const val TAG = "MealPlanningShoppingListPath"

        @StringRes
        val PATH = R.string.meal_planning_shoppinglist_path

        const val EXTRA_START_DATE = "extra_start_date"
        const val EXTRA_END_DATE = "extra_end_date"
    }

    object CommentsPath {
        const val TAG = "CommentsPath"

        @StringRes
        val PATH = R.string.comments_path

        /**
         * Key texts here use an "extra_" prefix in mixed case. EXTRA_VARIANT_ID
         * ("extra_variantId") differs from CktRecipeDetailPath.EXTRA_VARIANT_ID ("variantId"), so
         * each screen's variant id must be put under its own key.
         */
        const val EXTRA_VARIANT_ID = "extra_variantId"
        const val EXTRA_RATE = "extra_rate"
        const val EXTRA_RATERS = "extra_raters"
        const val EXTRA_YIELD_UNIT = "extra_yield_unit"
    }

    object DebugBleWifiPath {
        const val TAG = "DebugBleWifiPath"

        @StringRes
        val PATH = R.string.debug_ble_wifi_path
    }

    /**
     * Has the same TAG and PATH shape as the Path objects despite its name, and it is registered
     * in navigationPaths like them.
     */
    object DebugComposeFreemiumTiles {
        const val TAG = "DebugComposeFreemiumTiles"

        @StringRes
        val PATH = R.string.debug_compose_freemium_tiles
    }
}
