package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Exposes each content lambda through one shared val, so every reference is the same instance;
 * the three spacers need a LazyItemScope receiver.
 */
@Suppress(names = ["USELESS_CAST"])
internal object ComposableSingletonsRcuPersonalInformationContentKt {
  internal val title: @Composable () -> Unit = rcuPersonalInformationTitle
  internal val backIcon: @Composable () -> Unit = rcuPersonalInformationBackIcon
  internal val topSpacer: @Composable LazyItemScope.() -> Unit = rcuPersonalInformationTopSpacer
  internal val legalSpacer: @Composable LazyItemScope.() -> Unit = rcuPersonalInformationLegalSpacer
  internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = rcuPersonalInformationBottomSpacer
}
