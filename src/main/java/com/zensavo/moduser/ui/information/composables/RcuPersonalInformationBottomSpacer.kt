/*
 * Adds a fixed 32 dp vertical gap as one lazy list item.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The suppression covers the LazyItemScope receiver, which the body never reads; it is kept so the
 * lambda matches the item slot type.
 */
@Suppress("UnusedReceiverParameter")
internal val rcuPersonalInformationBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(32.dp))
}
