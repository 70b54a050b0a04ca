/*
 * Wraps content in a GSComposeTheme, following the system dark mode unless told otherwise, and
 * tags the subtree so UI Automator can find composables by their test tags.
 */
package com.zensavo.moduser.ui.base

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.zensavo.modchartev2.compose.GSComposeTheme
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * Used whenever a caller passes no composeTheme.
 */
val DEFAULT_COMPOSE_THEME = CookeatComposeTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    composeTheme: ComposeTheme = DEFAULT_COMPOSE_THEME,
    content: @Composable () -> Unit
) {
    // Supplies the colors and typography that AppTheme later reads.
    GSComposeTheme(
        theme = composeTheme,
        isDarkTheme = isDarkTheme
    ) {
        // add Box to access modifier and set testTagsAsResourceId true in order to update resourceId in uiautomator
        Box(
            modifier = Modifier.semantics() {
                // Applies to every descendant of this Box.
                testTagsAsResourceId = true // set all child composables' tags as resource id
            },
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
