/*
 * Builds a fixed call-to-action tile at construction: a title and a subtitle in the reverse
 * content colour over the main accent background, plus an illustration. The illustration resource
 * id comes from a use case resolved through Koin, so Koin must be running before this view is
 * inflated. Callers need no further setup.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.mycreation

import android.content.Context
import android.util.AttributeSet

import com.zensavo.cookeat.modrecipes.ui.widget.TileWidget
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.modchartev2.R
import com.zensavo.modcore.ui.TextResource

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ShareYourRecipeTileWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TileWidget(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Resolved lazily through Koin; the first access happens inside init, during construction.
     */
    private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase by inject()

    init {
        // Configuration is applied once, in init, so every instance shows the same content and
        // changes need a new view.
        configure(
            TileWidget.Configuration.Builder()
                .withTitle(
                    TextResource.fromResourceId(com.zensavo.cookeat.R.string.common_myuniverse_myrecipes_mycreations_share_title),
                    R.attr.gs_content_color_reverse,
                    R.style.GS_Widget_Text_Callout
                )
                .withSubtitle(
                    TextResource.fromResourceId(com.zensavo.cookeat.R.string.common_myuniverse_myrecipes_mycreations_create_them),
                    R.attr.gs_content_color_reverse,
                    R.style.GS_Widget_Text_Headline
                )
                .withBackgroundColor(R.attr.gs_accent_color_main)
                .withImage(getMyUniverseIllustration().shareYourRecipeResId, R.attr.gs_content_color_reverse)
                .build()
        )
    }
}
