/*
 * Shows a recipe's rating and comment count beside two illustrations, on a card styled like the
 * lock card. Building the card sets the background, the radius and the icons. Callers then pass
 * data through setRate and setCommentsCount, and each of these sets both the visible text and the
 * screen-reader description.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zensavo.cookeat.databinding.ViewRateCommentsButtonBinding
import com.zensavo.cookeat.modrecipes.api.RecipesHelper
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RateCommentsCardView : CardView, KoinComponent {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Koin resolves this lazily on first access, which happens in the init block below, where it
     * is invoked twice to read the two icon resources.
     */
    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase by inject()


    private val binding = ViewRateCommentsButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // If the themed attribute gives no color state list, the let block is skipped and the card
        // keeps its default background.
        ContextCompat.getColorStateList(context, CharteUtils.getResourceId(context, R.attr.gs_background_color_main))?.let {
            setCardBackgroundColor(it)
        }
        radius = context.resources.getDimension(com.zensavo.cookeat.R.dimen.recipes_view_rate_comment_radius)

        binding.ivRate.setImageResource(getRecipeDetailIllustration().rateResId)
        binding.ivComments.setImageResource(getRecipeDetailIllustration().commentResId)
    }

    fun setRate(rate: Float) {
        binding.tvRate.apply {
            text = RecipesHelper.getRatingLabel(this@RateCommentsCardView.context, rate)
            // The spoken description is built separately from the visible label, and the same rate
            // is passed along with a fixed 5.
            contentDescription = RecipesHelper.getRatingForAccessibility(this@RateCommentsCardView.context, rate, 5)
        }
    }

    fun setCommentsCount(commentsCount: Int) {
        when {
            // Any count of 100 or more collapses to a fixed over-limit label: 150 shows that
            // string, while 99 still shows "99".
            commentsCount > 99 -> {
                binding.tvComments.text = context.getString(com.zensavo.cookeat.R.string.common_detail_comments_count_over_limit)
                binding.tvComments.contentDescription = context.getString(com.zensavo.cookeat.R.string.common_detail_comments_count_over_limit_accessibility)
            }
            else -> {
                binding.tvComments.text = commentsCount.toString()
                binding.tvComments.contentDescription = context.getString(com.zensavo.cookeat.R.string.common_detail_comments_count_accessibility, commentsCount)
            }
        }
    }
}
