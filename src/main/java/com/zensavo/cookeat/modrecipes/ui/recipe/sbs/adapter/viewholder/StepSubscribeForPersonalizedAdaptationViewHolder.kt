/*
 * Shows a Compose freemium tile in a step-by-step list row that offers a subscription for
 * personalized adaptation. Its accessibility text comes from
 * FreemiumServiceAccessibilityStringProvider through interface delegation, so
 * getAccessibilityDescription is called as if it were the holder's own method.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.viewholder

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumServiceAccessibilityStringProvider
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.model.StepsModel
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.ui.AdaptationFreemiumTile
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.utils.FreemiumAccessibilityStringProvider
import com.zensavo.modcore.extension.isTablet

class StepSubscribeForPersonalizedAdaptationViewHolder(view: View) :
    RecyclerView.ViewHolder(view),
    FreemiumAccessibilityStringProvider by FreemiumServiceAccessibilityStringProvider {
    private val composeView: ComposeView = view.findViewById(R.id.cpItemView)

    /**
     * Each bind calls setContent again, which replaces the composition with one built for the new
     * data.
     */
    internal fun bind(data: StepsModel.SubscribeForPersonalizedAdaptation) {
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the row is detached, so it lasts across scrolling.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // isTablet reads the ComposeView's context, the accessibility text uses the
                    // composition-local context, and the subscribe click goes straight to the
                    // item's listener.
                    AdaptationFreemiumTile(
                        isTablet = context.isTablet(),
                        accessibilityString = getAccessibilityDescription(LocalContext.current, ServiceType.Adaptation),
                        onClickSubscribe = data.onClickListener,
                    )
                }
            }
        }
    }
}
