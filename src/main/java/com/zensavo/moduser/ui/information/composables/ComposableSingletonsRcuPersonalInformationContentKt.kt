package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Exposes each content lambda through one shared val, so every reference is the same instance;
 * lambda_3 to lambda_5 need a LazyItemScope receiver.
 */
@Suppress(names = ["USELESS_CAST"])
internal object ComposableSingletonsRcuPersonalInformationContentKt {
  internal val lambda_1: @Composable () -> Unit = rcuPersonalInformationContentLambda1
  internal val lambda_2: @Composable () -> Unit = rcuPersonalInformationContentLambda2
  internal val lambda_3: @Composable LazyItemScope.() -> Unit = rcuPersonalInformationContentLambda3
  internal val lambda_4: @Composable LazyItemScope.() -> Unit = rcuPersonalInformationContentLambda4
  internal val lambda_5: @Composable LazyItemScope.() -> Unit = rcuPersonalInformationContentLambda5
}
