/*
 * Draws a full-width horizontal dashed line, 1dp tall, in the theme's contentLight colour.
 */
package com.zensavo.cookeat.ui.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.theme.AppTheme

@Composable
fun DottedDivider(
    modifier: Modifier = Modifier
) {
    // The intervals alternate a 10px dash with a 10px gap, starting at phase 0, so a 300px-wide
    // canvas shows 15 dashes.
    val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    val dividerColor = AppTheme.colors.contentLight

    Canvas(modifier = modifier.fillMaxWidth().height(1.dp)) {
        drawLine(
            color = dividerColor,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            pathEffect = dashPathEffect
        )
    }
}
