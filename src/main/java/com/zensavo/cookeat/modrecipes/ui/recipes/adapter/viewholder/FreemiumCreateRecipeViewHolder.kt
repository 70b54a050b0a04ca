/*
 * Draws a freemium upsell tile for user-created recipes inside a RecyclerView row, using Compose
 * in a ComposeView. bind installs the composition; it picks a tablet or phone tile from the
 * context and sets the tile height. That height is either a caller-given pixel height or a theme
 * dimension chosen by how many appliances are selected. The accessibility text comes from the
 * delegated provider for the UgcRecipe service type.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder

import android.content.res.Resources
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumServiceAccessibilityStringProvider
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.ui.UgcInSearchFreemiumPhoneTile
import com.zensavo.cookeat.monetization.freemium.ui.UgcInSearchFreemiumTabletTile
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.theme.AppThemeProvider
import com.zensavo.cookeat.utils.FreemiumAccessibilityStringProvider
import com.zensavo.modcore.extension.isTablet
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * tileHeight is in pixels; null makes the tile fall back to the theme's recipe tile height.
 */
class FreemiumCreateRecipeViewHolder(
    view: View,
    private val tileHeight: Int?,
) : RecyclerView.ViewHolder(view),
    KoinComponent,
    FreemiumAccessibilityStringProvider by FreemiumServiceAccessibilityStringProvider {

    constructor(view: View) : this(view, null)

    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase by inject()

    /**
     * Looked up on first bind, so the inflated layout must contain compose_view by then.
     */
    private val composeView: ComposeView by lazy { view.findViewById(R.id.compose_view) }

    fun bind(onClick: () -> Unit) {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not
        // merely when the row is detached during recycling.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Each bind replaces the previous content, so the tile always calls the onClick passed
        // most recently.
        composeView.setContent {
            val isTablet = LocalContext.current.isTablet()
            // Read once per composition and not observed, so a later change in the appliance
            // selection shows only after recomposition or rebind. For example, two selected
            // appliances pick the long tile height.
            val isMultiAppliance: Boolean = getSelectedApplianceUseCase().size > 1
            AppTheme(theme = AppThemeProvider.currentTheme) {
                val recipeTileHeight =
                    if (isMultiAppliance) AppTheme.dimens.recipeTileHeightLong else AppTheme.dimens.recipeTileHeight
                val maxWidthModifier =
                    if (composeView.context != null && tileHeight != null) {
                        Modifier
                            .height(tileHeight.toDp())
                            .fillMaxWidth()
                    } else {
                        Modifier
                            .height(recipeTileHeight)
                            .fillMaxSize()
                    }

                if (isTablet) {
                    UgcInSearchFreemiumTabletTile(
                        onClickSubscribe = onClick,
                        modifier = maxWidthModifier,
                        accessibilityString = getAccessibilityDescription(LocalContext.current, ServiceType.UgcRecipe),
                    )
                } else {
                    UgcInSearchFreemiumPhoneTile(
                        onClickSubscribe = onClick,
                        modifier = maxWidthModifier,
                        accessibilityString = getAccessibilityDescription(LocalContext.current, ServiceType.UgcRecipe),
                    )
                }
            }
        }
    }

}

/**
 * Uses the system density, not the view's own, and truncates to whole dp; for example, 300 px at
 * density 2.625 gives 114.28, which becomes 114 dp.
 */
private fun Int.toDp(): Dp = Dp((this / Resources.getSystem().displayMetrics.density).toInt().toFloat())
