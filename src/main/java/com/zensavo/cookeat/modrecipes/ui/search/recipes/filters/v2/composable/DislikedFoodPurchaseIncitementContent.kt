/*
 * Wraps the disliked-food freemium subscription tile in an object that is itself a composable
 * lambda, so callers can hold the content as a value and render it later by invoking it. The
 * constructor captures every input, and each invocation rebuilds the accessibility description
 * from the context during composition.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumServiceAccessibilityStringProvider
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.ui.DislikedFoodFreemiumTile

internal class DislikedFoodPurchaseIncitementContent(
    private val isTablet: Boolean,
    private val context: Context,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DislikedFoodFreemiumTile(
            isTablet = isTablet,
            accessibilityString = FreemiumServiceAccessibilityStringProvider.getAccessibilityDescription(context, ServiceType.DislikedFood),
            onClickSubscribe = onClick,
            modifier = modifier,
        )
    }
}
