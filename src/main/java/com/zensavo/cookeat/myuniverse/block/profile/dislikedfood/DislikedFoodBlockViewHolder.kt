/*
 * Draws the profile's disliked-food block as Compose content inside the holder's ComposeView. bind
 * builds two comma-separated name strings from the block data, one for major and one for non-major
 * items. It then draws a title and exactly one of three tiles, chosen by whether the user has
 * access and whether the list is empty. All clicks are sent back through the listener carried in
 * DislikedFoodBlockUiData, so the holder keeps no state of its own beyond its view.
 */
package com.zensavo.cookeat.myuniverse.block.profile.dislikedfood

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.dislikedfood.ui.widget.DislikedFoodIncitementTile
import com.zensavo.cookeat.dislikedfood.ui.widget.DislikedFoodTile
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumServiceAccessibilityStringProvider
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.ui.DislikedFoodFreemiumTile
import com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.model.DislikedFoodBlockUiData
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.FreemiumAccessibilityStringProvider
import com.zensavo.modcore.extension.isTablet

/**
 * getAccessibilityDescription, called in bind, comes from delegating
 * FreemiumAccessibilityStringProvider to the FreemiumServiceAccessibilityStringProvider object.
 */
class DislikedFoodBlockViewHolder(
    view: View
) : BlockViewHolder(view), FreemiumAccessibilityStringProvider by FreemiumServiceAccessibilityStringProvider {

    /**
     * The cast throws ClassCastException unless the holder is built with a ComposeView.
     */
    private val view: ComposeView = view as ComposeView

    /**
     * setContent replaces any earlier composition, so rebinding a reused holder shows only the
     * latest data.
     */
    fun bind(data: DislikedFoodBlockUiData) {
        view.setContent {
            // Items are split on isMajor and each group is sorted by name, so non-major Onion and
            // Garlic give "Garlic, Onion". A group with no items gives an empty string. Both
            // strings are worked out inside the composable lambda, so they are rebuilt whenever
            // this content recomposes.
            val nonMajorFoodText = data.dislikedFoods
                .filterNot { it.isMajor }
                .sortedBy { it.name }
                .joinToString(", ") { it.name }
            val majorFoodText = data.dislikedFoods
                .filter { it.isMajor }
                .sortedBy { it.name }
                .joinToString(", ") { it.name }

            AppTheme {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DislikedFoodTitle(
                        modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp)
                    )

                    // The access check comes first, so a user without access sees the freemium
                    // tile even when disliked foods exist. The empty-list check only applies once
                    // access is granted.
                    if (!data.hasAccess) {
                        // Tablet detection uses the composition's current context and only changes
                        // the freemium tile's layout.
                        val isTablet = LocalContext.current.isTablet()
                        DislikedFoodFreemiumTile(
                            isTablet = isTablet,
                            accessibilityString = getAccessibilityDescription(
                                applicationContext = LocalContext.current,
                                serviceType = ServiceType.DislikedFood
                            ),
                            onClickSubscribe = {
                                data.dislikedFoodBlockClickListener.onSubscribeClick(
                                    ServiceType.DislikedFood.key
                                )
                            },
                            modifier = Modifier.padding(
                                start = 20.dp,
                                top = 24.dp,
                                end = 20.dp,
                                bottom = 8.dp
                            )
                        )
                    } else if (data.dislikedFoods.isEmpty()) {
                        // This tile passes true to onDislikedFoodBlockClick, while the filled tile
                        // below passes false. This is the only thing that tells the listener's two
                        // click paths apart.
                        DislikedFoodIncitementTile(
                            onClick = {
                                data.dislikedFoodBlockClickListener.onDislikedFoodBlockClick(true)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 8.dp)
                        )
                    } else {
                        // Major and non-major names go to separate parameters, so the tile can
                        // show the two groups differently.
                        DislikedFoodTile(
                            dislikedFoods = nonMajorFoodText,
                            onClick = {
                                data.dislikedFoodBlockClickListener.onDislikedFoodBlockClick(false)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 8.dp),
                            majorDislikedFoods = majorFoodText
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun DislikedFoodTitle(
        modifier: Modifier = Modifier
    ) {
        // The test tag gives UI tests a stable handle on the title, independent of its translated
        // text.
        Text(
            text = stringResource(id = R.string.common_onboardingv2_profile_edition_title),
            modifier = modifier.testTag("CommonDislikedFoodTitle"),
            style = AppTheme.typography.title2
        )
    }
}
