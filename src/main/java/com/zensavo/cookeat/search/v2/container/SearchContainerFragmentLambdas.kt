/*
 * Holds a reusable composable lambda for the search container: a back icon whose drawable and
 * accessibility label come from resources. It is defined once in an object, so every caller gets
 * the same lambda instance.
 */
package com.zensavo.cookeat.search.v2.container

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme

internal object SearchContainerFragmentLambdas {
  // Back icon tinted with the main content color
  internal val backIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_back_android),
        contentDescription =
        stringResource(R.string.common_generic_back_button_accessibility), tint =
        AppTheme.colors.contentMain)
  }
}
