/*
 * Shows the step-by-step tile that invites the user to create or edit a personalized adaptation of
 * the recipe. bindData picks the title string from the item's edit mode and configures the
 * TileWidget with the title, the subtitle, the illustration image and the accent background. It
 * then routes clicks to the item's listener and installs an accessibility delegate that announces
 * that same title. The listener and the delegate are set again on every bind, so a reused holder
 * acts on the latest bound item.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.viewholder

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.model.StepsModel
import com.zensavo.cookeat.modrecipes.ui.widget.TileWidget
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modchartev2.R as ChartR

class StepPersonalizedAdaptationViewHolder(
    view: View,
    private val recipeDetailIllustration: RecipeDetailIllustration,
) : RecyclerView.ViewHolder(view) {
    private val vTile: TileWidget = view.findViewById(R.id.vTile)

    fun bindData(data: StepsModel.PersonalizedAdaptation) {
        // When isEditMode is true the title is the edition string; otherwise it is the creation
        // string.
        val titleRes =
            if (data.isEditMode) {
                R.string.common_detail_sbs_personalized_adaptation_edition
            } else {
                R.string.common_detail_sbs_personalized_adaptation_creation
            }
        val subtitleRes = R.string.common_detail_sbs_personalized_adaptation_personalize_it
        // Title, subtitle and image all use the reversed content color so they stand out on the
        // accent background.
        vTile.configure(
            TileWidget.Configuration.Builder()
                .withTitle(
                    TextResource.fromResourceId(titleRes),
                    ChartR.attr.gs_content_color_reverse,
                    ChartR.style.GS_Widget_Text_Callout,
                )
                .withSubtitle(
                    TextResource.fromResourceId(subtitleRes),
                    ChartR.attr.gs_content_color_reverse,
                    ChartR.style.GS_Widget_Text_Headline,
                )
                .withImage(recipeDetailIllustration.personalizedAdaptationStepResId, ChartR.attr.gs_content_color_reverse)
                .withBackgroundColor(ChartR.attr.gs_accent_color_main)
                .build(),
        )
        // setOnClickListener replaces any earlier listener, so a recycled tile calls only the
        // current item's callback.
        vTile.setOnClickListener { data.onClickListener.onPersonalizedAdaptationRecipeClicked() }
        // a11y
        ViewCompat.setAccessibilityDelegate(
            vTile,
            object : AccessibilityDelegateCompat() {
                // Called when the accessibility node is built; calling super first keeps the
                // default node info before the labelled click action and the description are
                // added.
                override fun onInitializeAccessibilityNodeInfo(
                    v: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(v, info)
                    val a11yStringId = R.string.common_detail_sbs_personalized_adaptation_accessibility_personalize_recipe
                    // Repeats the edit-mode choice from bindData so screen readers announce the
                    // same title that is shown on the tile.
                    val titleRes =
                        if (data.isEditMode) {
                            R.string.common_detail_sbs_personalized_adaptation_edition
                        } else {
                            R.string.common_detail_sbs_personalized_adaptation_creation
                        }
                    // Gives ACTION_CLICK a spoken label while the click itself still reaches the
                    // listener set above.
                    val action =
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            vTile.context.getString(a11yStringId),
                        )
                    info.addAction(action)
                    // The description is set to the title string alone.
                    info.contentDescription = vTile.context.getString(titleRes)
                }
            },
        )
    }
}
