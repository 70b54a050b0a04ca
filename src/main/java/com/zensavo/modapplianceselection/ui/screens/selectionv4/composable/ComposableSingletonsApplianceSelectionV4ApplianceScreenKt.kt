/*
 * Shared composable lambdas: two draw nothing, and the third renders a Material 3 top app bar
 * built from those two.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv4.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsApplianceSelectionV4ApplianceScreenKt {
  internal val emptyTopAppBarTitle: @Composable () -> Unit = {}

  internal val emptyTopAppBarNavigationIcon: @Composable () -> Unit = {}

  /**
   * The title and navigation icon slots get the empty lambdas above, so the bar renders with no
   * title and no icon.
   */
  internal val emptyTopAppBar: @Composable () -> Unit = {
    TopAppBar(title = emptyTopAppBarTitle, navigationIcon = emptyTopAppBarNavigationIcon)
  }
}
