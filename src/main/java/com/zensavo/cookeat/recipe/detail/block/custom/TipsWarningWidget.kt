/*
 * Shows one recipe warning as an icon next to a description in a horizontal row. Koin injects the
 * illustration use case, which provides the default info icon set at construction;
 * setWarningDescription then maps a WarningType to its string and icon.
 */
package com.zensavo.cookeat.recipe.detail.block.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewRecipeDetailWarningBinding
import com.zensavo.cookeat.modrecipes.ui.extension.setHorizontalPadding
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TipsWarningWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KoinComponent {

    enum class WarningType {
        SPECIFIC_KITCHEN_WARES,
        UGC_WITHOUT_BINARY,
        SMART_RECIPE,
        CAPACITY_LOWER_THAN_MIN_LIMIT
    }

    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase by inject()

    private lateinit var binding: ViewRecipeDetailWarningBinding

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        binding = ViewRecipeDetailWarningBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        // Default icon, shown until a non-null warning type sets its own.
        binding.ivTipsWarningDescription
            .setImageResource(getRecipeDetailIllustration().infoResId)

        orientation = HORIZONTAL
        // Padding comes from a dimension resource id through an extension.
        setHorizontalPadding(R.dimen.common_space_medium)
    }

    /**
     * Every non-null type replaces the icon, so the injected default does not come back. For
     * example, CAPACITY_LOWER_THAN_MIN_LIMIT shows ic_alerte, and a later SMART_RECIPE switches to
     * ic_infos. Null clears the text and leaves the current icon.
     */
    fun setWarningDescription(warningType: WarningType?) {
        // Local holder pairing a description with an optional icon; apply sets the icon, then the
        // description becomes the text.
        class One(
            var description: String?,
            var iconRes: Int? = null
        )

        binding.tvTipsWarningDescription.text = when (warningType) {
            WarningType.SPECIFIC_KITCHEN_WARES -> One(
                context.getString(R.string.common_detail_warning_specific_kitchen_wares_description),
                R.drawable.ic_infos
            )

            WarningType.UGC_WITHOUT_BINARY -> One(
                context.getString(R.string.common_detail_warning_specific_cookeo_ugc_no_binary_label),
                R.drawable.ic_infos
            )

            WarningType.SMART_RECIPE -> One(
                context.getString(R.string.common_detail_warning_smart_recipe_description),
                R.drawable.ic_infos
            )

            WarningType.CAPACITY_LOWER_THAN_MIN_LIMIT -> One(
                context.getString(R.string.common_detail_warning_capacity_lower_than_6L_description),
                R.drawable.ic_alerte
            )

            null -> One(null)
        }.apply {
            if (iconRes != null) {
                // The non-null assertion is needed because iconRes is a mutable property, which
                // Kotlin will not smart-cast.
                binding.ivTipsWarningDescription.setImageResource(iconRes!!)
            }
        }.description
    }
}
