/*
 * Inserts a fixed 24 dp vertical gap as a lazy list item, the same height as
 * rcuPersonalInformationLegalSpacer; the body never reads its LazyItemScope receiver.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UnusedReceiverParameter")
internal val rcuPersonalInformationTopSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
}
