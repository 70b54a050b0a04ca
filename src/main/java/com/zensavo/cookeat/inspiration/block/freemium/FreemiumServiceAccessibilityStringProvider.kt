/*
 * Builds the spoken description for a freemium service tile: a per-service title, then a subscribe
 * phrase, then a paid-service phrase for every type except Empty. For Adaptation the result reads
 * "<adaptation title>, <subscribe>, <paid service>". For Empty it reads "<trial premium>,
 * <subscribe>".
 */
package com.zensavo.cookeat.inspiration.block.freemium

import android.content.Context
import com.zensavo.cookeat.R
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.utils.FreemiumAccessibilityStringProvider

object FreemiumServiceAccessibilityStringProvider : FreemiumAccessibilityStringProvider {

    private const val COMMA_WITH_SPACE = ", "

    override fun getAccessibilityDescription(context: Context, serviceType: ServiceType): String =
        getFeatureString(context, serviceType) + getCommonString(context, serviceType != ServiceType.Empty)

    /**
     * The when is an expression with no else branch, so adding a ServiceType value will not
     * compile until it gets a string here.
     */
    private fun getFeatureString(context: Context, serviceType: ServiceType): String =
        context.getString(
            when (serviceType) {
                ServiceType.Adaptation -> R.string.common_personalizedadaptation_title
                ServiceType.NoteBook -> R.string.common_notebook_title
                ServiceType.DislikedFood -> R.string.common_disliked_food_declaration
                ServiceType.ShoppingList -> R.string.common_shoppinglist_freemium_title
                ServiceType.MealPlanning -> R.string.common_meal_planning_title
                ServiceType.PerfectMix -> R.string.common_perfectmix_title
                ServiceType.UgcRecipe -> R.string.common_inspiration_ugc_title
                ServiceType.Recommendation -> R.string.common_inspiration_recommendation_title
                ServiceType.Recipes -> R.string.common_all_packs
                ServiceType.ExpressSearch -> R.string.common_search_home_v2_express_search_title
                ServiceType.Empty -> R.string.common_inspiration_recommendation_trial_premium
            }
        )

    /**
     * Starts with the separator so the result can be appended straight after the feature string.
     * The default of true never applies here, because the only caller passes the flag explicitly.
     */
    private fun getCommonString(context: Context, withPaidServiceString: Boolean = true): String =
        StringBuilder(COMMA_WITH_SPACE)
            .append(context.getString(R.string.common_subscribe))
            .append(
                if (withPaidServiceString) {
                    COMMA_WITH_SPACE + context.getString(R.string.common_paid_service)
                } else {
                    ""
                }
            )
            .toString()
}
