/*
 * Binds the freemium disliked-food tile into a Compose host inside the row. The accessibility
 * description comes from FreemiumServiceAccessibilityStringProvider through interface delegation.
 * A subscribe tap reports the DislikedFood service key to the supplied callback.
 */
package com.zensavo.cookeat.dislikedfood.recipes

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumServiceAccessibilityStringProvider
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.ui.DislikedFoodFreemiumTile
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.utils.FreemiumAccessibilityStringProvider
import com.zensavo.modcore.extension.isTablet

class DislikedFoodRecipesNotSubscribedViewHolder(view: View) : RecyclerView.ViewHolder(view),
    FreemiumAccessibilityStringProvider by FreemiumServiceAccessibilityStringProvider {
    /**
     * The host is a child found by id; if it is missing, the non-null property makes construction
     * fail.
     */
    private val composableWidget: ComposeView = view.findViewById(R.id.composableWidget)

    fun bind(
        freemiumClickListener: (serviceType: String) -> Unit
    ) {
        composableWidget.setContent {
            AppTheme {
                // The context is read inside composition, so tablet detection and the
                // accessibility text use the composing view's context.
                val context = LocalContext.current
                DislikedFoodFreemiumTile(
                    isTablet = context.isTablet,
                    accessibilityString = getAccessibilityDescription(
                        context,
                        ServiceType.DislikedFood
                    ),
                    onClickSubscribe = { freemiumClickListener(ServiceType.DislikedFood.key) }
                )
            }
        }
    }
}
