/*
 * Shows a lock illustration on a card that uses the theme's main background color and the same
 * corner radius as the rate/comments card. The card takes no input after it is built, so all setup
 * happens once in init, using an illustration use case that Koin supplies.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zensavo.cookeat.databinding.ViewPersonalizedadaptationCardBinding
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PersonalizedAdaptationCardView : CardView, KoinComponent {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase by inject()

    /**
     * Kotlin runs initializers in source order, so this inflates the layout and attaches it to the
     * card before the init block reads binding.
     */
    private val binding = ViewPersonalizedadaptationCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        ContextCompat.getColorStateList(context, CharteUtils.getResourceId(context, R.attr.gs_background_color_main))?.let {
            setCardBackgroundColor(it)
        }
        radius = context.resources.getDimension(com.zensavo.cookeat.R.dimen.recipes_view_rate_comment_radius)

        binding.ivLock.setImageResource(getRecipeDetailIllustration().personalizedAdaptationLockResId)
    }
}
