/*
 * Text view that shows the recipe title and hands its presenter out as the detail block. The
 * presenter comes from Koin with this widget as the parameter, and title text arrives back from it
 * through updateTitle.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.title

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.extension.setBottomPadding
import com.zensavo.cookeat.modrecipes.ui.extension.setHorizontalPadding
import com.zensavo.cookeat.modrecipes.ui.extension.setTopPadding
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class TitleWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), TitleContract.View, KoinComponent {

    /**
     * Koin resolves this lazily on first access, so the presenter is built when getBlock is first
     * called, with this widget passed as the injection parameter.
     */
    private val presenter: TitleContract.Presenter by inject { parametersOf(this) }

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The text style comes from the shared chart module's resources, while the paddings below
        // use this module's dimension resources.
        TextViewCompat.setTextAppearance(this, com.zensavo.modchartev2.R.style.GS_Widget_Text_Title2)
        setHorizontalPadding(R.dimen.recipes_space_xlarge)
        setTopPadding(R.dimen.recipes_space_5xlarge)
        setBottomPadding(R.dimen.recipes_space_small)
    }

    override fun getBlock(): RecipeDetailBlock {
        return presenter
    }

    override fun updateTitle(title: String) {
        text = title
    }
}
