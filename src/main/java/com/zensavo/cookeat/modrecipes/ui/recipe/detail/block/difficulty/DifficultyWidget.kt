/*
 * Renders a recipe's difficulty as one localized sentence in a vertical layout, or hides itself
 * when the value has no rating. The Koin-injected presenter receives this widget as its view. It
 * is handed out as the block through getBlock, and it calls setDifficultyDescription to choose the
 * text.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.difficulty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewRecipeDetailDifficultyBinding
import com.zensavo.cookeat.modrecipes.ui.extension.setBottomPadding
import com.zensavo.cookeat.modrecipes.ui.extension.setHorizontalPadding
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import java.util.Locale

class DifficultyWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DifficultyContract.View, KoinComponent {

    /**
     * Koin's inject is lazy, so the presenter is built with this widget as its parameter only on
     * first read, such as in getBlock.
     */
    private val presenter: DifficultyContract.Presenter by inject { parametersOf(this) }
    private val binding: ViewRecipeDetailDifficultyBinding

    init {
        binding = ViewRecipeDetailDifficultyBinding.inflate(LayoutInflater.from(context), this)

        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        setHorizontalPadding(R.dimen.recipes_space_xlarge)
        setBottomPadding(R.dimen.recipes_space_medium)
    }

    override fun getBlock(): RecipeDetailBlock {
        return presenter
    }

    override fun setDifficultyDescription(difficultyValue: Int) {
        @StringRes val difficultyStringResId: Int
        // Buckets: -1 and anything below 1, including 0, hide the block; 1 to 25 is easy, 26 to 50
        // medium, and 51 and up hard. For example, 30 picks the medium string.
        when (difficultyValue) {
            // Undefined difficulty: display nothing.
            -1 -> {
                visibility = GONE
                return
            }
            in 1..25 -> {
                difficultyStringResId = R.string.common_recipedetail_difficulty_easy
            }
            in 26..50 -> {
                difficultyStringResId = R.string.common_recipedetail_difficulty_medium
            }
            in 51..Int.MAX_VALUE -> {
                difficultyStringResId = R.string.common_recipedetail_difficulty_hard
            }
            else -> {
                // Any other value is not rated: hide the recipe difficulty block.
                visibility = GONE
                return
            }
        }
        // The level name is lowercased with the default locale and substituted into the block
        // label, so it reads as part of a sentence and not as a bare capitalized word.
        binding.tvDifficulty.text = context.getString(
            R.string.common_detail_difficulty_block_label,
            context.getString(difficultyStringResId).lowercase(Locale.getDefault())
        )
    }
}
