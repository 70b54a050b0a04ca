/*
 * Wraps content first in GSComposeTheme with the given theme and dark mode flag, then in a Box
 * that exposes test tags as resource ids.
 */
package com.zensavo.modapplianceselection.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.zensavo.modchartev2.compose.GSComposeTheme
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

val DEFAULT_COMPOSE_THEME: CookeatComposeTheme = CookeatComposeTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    theme: ComposeTheme = DEFAULT_COMPOSE_THEME,
    content: @Composable () -> Unit
) {
    GSComposeTheme(theme, isDarkTheme) {
        Box(modifier = Modifier.semantics {
            // Setting this on the root Box lets UI Automator tests find descendant test tags as
            // resource ids.
            testTagsAsResourceId = true
        }) {
            content()
        }
    }
}
