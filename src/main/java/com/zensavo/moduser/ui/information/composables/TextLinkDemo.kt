/*
 * Renders a TextLink labelled Demo whose click handler does nothing.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private val textLinkDemo: @Composable () -> Unit = {
    TextLink(modifier = Modifier, text = "Demo", onClick = {})
}
