/*
 * Builds the footer row at the end of the step-by-step list, with three share icons and a report
 * entry. The constructor sets the click handlers, icons and tint once. bindData later supplies the
 * listener and decides which rows show. Each share icon passes its own ShareRecipeTypes value to
 * the listener. The report row calls a separate callback.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.StepsAdapter
import com.zensavo.modchartev2.CharteUtils

internal class StepFooterViewHolder : RecyclerView.ViewHolder {

    private val llShareRecipe: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_sbs_footer_share)
    private val llReportRecipe: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_sbs_footer_report)

    private val btShareRecipeFacebook: ImageView = itemView.findViewById<ImageView>(R.id.bt_sbs_footer_share_facebook)
    private val btShareRecipeMail: ImageView = itemView.findViewById<ImageView>(R.id.bt_sbs_footer_share_mail)
    private val btShareRecipeOthers: ImageView = itemView.findViewById<ImageView>(R.id.bt_sbs_footer_share_others)
    private val ivReportRecipe: ImageView = itemView.findViewById<ImageView>(R.id.iv_sbs_footer_report)

    /**
     * This is null until bindData runs. The click lambdas read it only when a click happens, so
     * clicks before the first bind are ignored and a rebind takes effect without re-registering
     * handlers.
     */
    private var stepsFooterOnClickListener: StepsAdapter.StepsFooterOnClickListener? = null

    private val recipeDetailIllustration: RecipeDetailIllustration

    constructor(
            view: View,
            recipeDetailIllustration: RecipeDetailIllustration
    ) : super(view) {
        this.recipeDetailIllustration = recipeDetailIllustration
        // This must run after recipeDetailIllustration is assigned, because initViews reads icon
        // resource ids from it. The view fields above are already resolved, since property
        // initializers run before this constructor body.
        initViews()
    }

    private fun initViews() {
        btShareRecipeFacebook.setOnClickListenerWithThrottle { stepsFooterOnClickListener?.onShareRecipeClicked(StepsAdapter.StepsFooterOnClickListener.ShareRecipeTypes.FACEBOOK) }
        btShareRecipeMail.setOnClickListenerWithThrottle { stepsFooterOnClickListener?.onShareRecipeClicked(StepsAdapter.StepsFooterOnClickListener.ShareRecipeTypes.MAIL) }
        btShareRecipeOthers.setOnClickListenerWithThrottle { stepsFooterOnClickListener?.onShareRecipeClicked(StepsAdapter.StepsFooterOnClickListener.ShareRecipeTypes.OTHERS) }
        // Report clicks are handled on the whole row, while share clicks are handled per icon.
        llReportRecipe.setOnClickListenerWithThrottle { stepsFooterOnClickListener?.onReportRecipeClicked() }

        btShareRecipeFacebook.setImageResource(recipeDetailIllustration.shareOnFacebookResId)
        btShareRecipeMail.setImageResource(recipeDetailIllustration.shareByEmailResId)
        btShareRecipeOthers.setImageResource(recipeDetailIllustration.shareOtherResId)
        ivReportRecipe.setImageResource(recipeDetailIllustration.reportProblemInRecipeResId)

        // The first state set that matches is used. A pressed button gets the medium colour, a
        // disabled one (the negated attribute means "not enabled") gets the light colour, and the
        // empty set matches everything else, giving the main colour. The empty set must stay last
        // or it would shadow the other two.
        val colorStateList = ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf()
                ),
                intArrayOf(
                        CharteUtils.getColor(itemView.context, com.zensavo.modchartev2.R.attr.gs_accent_color_medium),
                        CharteUtils.getColor(itemView.context, com.zensavo.modchartev2.R.attr.gs_accent_color_light),
                        CharteUtils.getColor(itemView.context, com.zensavo.modchartev2.R.attr.gs_accent_color_main)
                )
        )

        // Only the three share icons get this tint, so the report icon keeps its drawable's own
        // colours.
        ImageViewCompat.setImageTintList(btShareRecipeFacebook, colorStateList)
        ImageViewCompat.setImageTintList(btShareRecipeMail, colorStateList)
        ImageViewCompat.setImageTintList(btShareRecipeOthers, colorStateList)
    }

    fun bindData(
            stepsFooterOnClickListener: StepsAdapter.StepsFooterOnClickListener,
            isPersonalizedAdaptation: Boolean,
            isShareEnabled: Boolean
    ) {
        this.stepsFooterOnClickListener = stepsFooterOnClickListener

        // GONE removes each row's space entirely. The report row shows only for non-personalized
        // adaptations, and the share row only when sharing is enabled.
        llReportRecipe.visibility = if (!isPersonalizedAdaptation) View.VISIBLE else View.GONE
        llShareRecipe.visibility = if (!isShareEnabled) View.GONE else View.VISIBLE
    }

}
