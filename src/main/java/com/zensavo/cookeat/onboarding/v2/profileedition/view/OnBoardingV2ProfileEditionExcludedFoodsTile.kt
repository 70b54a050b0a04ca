/*
 * Card that wraps the excluded-foods picker and a done button, styled from the theme with rounded
 * corners and no elevation. The picker's selection reaches callers in two ways: through the
 * listener given to register, which is handed straight to the picker, and through the validation
 * stream, which pairs each done click with the picker's latest selection.
 */
package com.zensavo.cookeat.onboarding.v2.profileedition.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zensavo.cookeat.databinding.ViewOnboardingV2ProfileEditionExcludedFoodsBinding
import com.zensavo.cookeat.dislikedfood.ui.declaration.view.DislikedFoodDeclarationExcludedFoodsView
import com.zensavo.cookeat.utils.Utils
import com.zensavo.cookeat.utils.extensions.shareAndDefaultThrottle
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class OnBoardingV2ProfileEditionExcludedFoodsTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding: ViewOnboardingV2ProfileEditionExcludedFoodsBinding = ViewOnboardingV2ProfileEditionExcludedFoodsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The theme attribute is resolved to a resource id first, and when no color state list
        // comes back, the card keeps its default background.
        ContextCompat.getColorStateList(context, CharteUtils.getResourceId(context, R.attr.gs_background_color_main))?.let {
            setCardBackgroundColor(it)
        }
        radius = Utils.dpToPx(8f).toFloat()
        elevation = 0f
    }

    // Emits the current excluded foods selection each time the done button is clicked
    fun getSelectedExcludedFoodsValidationObservable(): Observable<List<String>> {
        // withLatestFrom drops any click that arrives before the picker's selection stream has
        // emitted, and the click value is discarded in favour of that latest selection.
        return binding.btDone.clicks().shareAndDefaultThrottle().withLatestFrom(binding.vExcludedFoods.getSelectedExcludedFoodsObservable()) { _, selectedExcludedFoods ->
            selectedExcludedFoods
        }
    }

    fun register(listener: DislikedFoodDeclarationExcludedFoodsView.DislikedFoodDeclarationExcludedFoodsViewListener) {
        binding.vExcludedFoods.register(listener)
    }
}
