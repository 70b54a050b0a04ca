package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Same 24 dp gap as rcuPersonalInformationTopSpacer, but a separate value, so editing one
 * leaves the other unchanged.
 */
@Suppress("UnusedReceiverParameter")
internal val rcuPersonalInformationLegalSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
}
