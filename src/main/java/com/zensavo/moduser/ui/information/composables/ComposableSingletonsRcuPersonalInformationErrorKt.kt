package com.zensavo.moduser.ui.information.composables

import androidx.compose.runtime.Composable

/**
 * Shared single instances of the error screen lambdas; errorScreen renders the whole error
 * composable.
 */
@Suppress(names = ["USELESS_CAST"])
internal object ComposableSingletonsRcuPersonalInformationErrorKt {
  internal val title: @Composable () -> Unit = rcuPersonalInformationErrorTitle
  internal val backIcon: @Composable () -> Unit = rcuPersonalInformationErrorBackIcon
  internal val errorScreen: @Composable () -> Unit = rcuPersonalInformationErrorScreen
}
