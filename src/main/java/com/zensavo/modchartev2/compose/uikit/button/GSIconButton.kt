/*
 * Wraps a Material 3 icon button so that a tap calls onClick at once, then ignores further taps
 * until debounceDelay milliseconds pass. A remembered flag gates the taps, and a coroutine clears
 * it after the delay.
 */
package com.zensavo.modchartev2.compose.uikit.button

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun GSIConButton(
    onClick: () -> Unit,
    iconRes: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconTint: Color = Color.Unspecified,
    debounceDelay: Long = 750, // tempo in ms
    contentDescription: String? = null
) {
    // The flag is remembered, so the lock survives recomposition; it is set before onClick runs,
    // so a tap during onClick is also dropped.
    val isClicked = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    IconButton(
        onClick = {
            if (!isClicked.value) {
                isClicked.value = true
                onClick()
                // With the default 750, a second tap at 300 ms is ignored and one at 800 ms goes
                // through.
                coroutineScope.launch {
                    delay(debounceDelay)
                    isClicked.value = false
                }
            }
        },
        modifier = modifier,
        enabled = enabled
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            tint = if (enabled) iconTint else LocalContentColor.current
        )
    }
}
