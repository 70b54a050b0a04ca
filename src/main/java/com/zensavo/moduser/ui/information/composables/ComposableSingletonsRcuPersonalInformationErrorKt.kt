package com.zensavo.moduser.ui.information.composables

import androidx.compose.runtime.Composable

/**
 * Shared single instances of the error screen lambdas; lambda_3 renders the whole error
 * composable.
 */
@Suppress(names = ["USELESS_CAST"])
internal object ComposableSingletonsRcuPersonalInformationErrorKt {
  internal val lambda_1: @Composable () -> Unit = rcuPersonalInformationErrorLambda1
  internal val lambda_2: @Composable () -> Unit = rcuPersonalInformationErrorLambda2
  internal val lambda_3: @Composable () -> Unit = rcuPersonalInformationErrorLambda3
}
