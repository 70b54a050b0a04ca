/*
 * Shows a recipe's total, preparation, cooking and rest times with icons in a horizontal row. The
 * Koin-injected presenter is created lazily with this widget as its parameter and exposed through
 * getBlock. It drives every setter here, including visibility. Step times share one helper that
 * writes both the visible text and the accessibility description, while the total time is
 * formatted directly.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.durations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewRecipeDetailTimesBinding
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.extension.setBottomPadding
import com.zensavo.cookeat.modrecipes.ui.extension.setHorizontalPadding
import com.zensavo.cookeat.modrecipes.ui.extension.setTopPadding
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class DurationsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DurationsContract.View, KoinComponent {

    private val presenter: DurationsContract.Presenter by inject { parametersOf(this) }

    private val binding: ViewRecipeDetailTimesBinding

    init {
        binding = ViewRecipeDetailTimesBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        setTopPadding(R.dimen.recipes_space_medium)
        setBottomPadding(R.dimen.recipes_space_xlarge)
        setHorizontalPadding(R.dimen.recipes_space_xlarge)
    }

    override fun getBlock(): RecipeDetailBlock {
        return presenter
    }

    /**
     * Applies the given visibility value to the whole row, so the presenter can hide or show the
     * entire durations block at once.
     */
    override fun updateVisibility(visibility: Int) {
        setVisibility(visibility)
    }

    /**
     * Unlike the step times, the total is never replaced by a dash, so a zero or negative total
     * still goes straight to formatDuration.
     */
    override fun setTotalTime(time: Int) {
        binding.tvTimeTotal.text = RecipesUtils.formatDuration(context, time)
    }

    override fun setPreparationTime(time: Int) {
        setTime(
                time,
                binding.tvTimePreparation,
                R.string.common_detail_times_preparation_time_accessibility
        )
    }

    override fun setCookingTime(time: Int) {
        setTime(time, binding.tvTimeCooking, R.string.common_detail_times_cooking_time_accessibility)
    }

    override fun setRestTime(time: Int) {
        setTime(time, binding.tvTimeRest, R.string.common_detail_times_resting_time_accessibility)
    }

    override fun setPreparationTimeResId(@DrawableRes preparationDrawableResId: Int) {
        // The icon is found by id in the layout inflated into this widget, with a fresh lookup on
        // each call.
        findViewById<ImageView>(R.id.ivTimePreparation).setImageResource(preparationDrawableResId)
    }

    override fun setCookingTimeResId(@DrawableRes cookingDrawableResId: Int) {
        findViewById<ImageView>(R.id.ivTimeCooking).setImageResource(cookingDrawableResId)
    }

    override fun setRestTimeResId(@DrawableRes restDrawableResId: Int) {
        findViewById<ImageView>(R.id.ivTimeRest).setImageResource(restDrawableResId)
    }

    private fun setTime(
            time: Int,
            view: TextView,
            @StringRes accessibilityLabel: Int
    ) {
        // Zero or negative means no time. A dash is shown, and the description is built from the
        // step label, for example the cooking one, so screen readers announce that the step has no
        // time instead of reading the dash.
        if (time <= 0) {
            view.text = "-"
            view.contentDescription = view
                    .context
                    .getString(
                            R.string.common_detail_times_no_time_accessibility,
                            view.context.getString(accessibilityLabel)
                    )
        } else {
            // A positive time, for example 15, is formatted once for display and again for the
            // content description, so both say the same duration.
            view.text = RecipesUtils.formatDuration(view.context, time)
            view.contentDescription = RecipesUtils.formatDuration(view.context, time)
        }
    }
}
