/*
 * Draws a row of five star outlines and fills each one from the left in proportion to a rating.
 * EditableStarRating keeps an Int rating in remembered state and passes it to StarRating as a
 * Float. On a click, it turns the star's zero-based index into a rating from 1 to 5, updates its
 * own state, then notifies the caller. In read-only mode the whole row carries one accessibility
 * description; in editable mode each star gets its own.
 */
package com.zensavo.cookeat.comments.ui.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.ui.common.SvgShape
import com.zensavo.modchartev2.compose.extension.thenIf

import java.util.Locale

@Composable
fun StarRating(
    rating: Float,
    modifier: Modifier = Modifier,
    starSize: Dp = 24.dp,
    starSpacing: Dp = 4.dp,
    color: Color = AppTheme.colors.contentMain,
    clickable: Boolean = false,
    isEditable: Boolean = false,
    onStarClicked: ((index: Int) -> Unit)? = null
) {
    // Formats with an English locale so the one-decimal string always uses a dot and parses back
    // with toFloat. For example, 3.46 becomes 3.5.
    val roundedRating = String.format(Locale.ENGLISH, "%.1f", rating).toFloat()
    // The plural form is chosen from the truncated integer part, while the shown number uses the
    // device locale. For example, 3.7 selects the form for 3 and displays "3.7" or "3,7".
    val notEditableRatingDescription = pluralStringResource(R.plurals.common_comments_list_rating_accessibility, rating.toInt(), String.format(Locale.getDefault(), "%.1f", rating))
    val star: SvgShape = AppTheme.shapes.ratingStar
    Row(
        modifier = modifier.thenIf(!isEditable) {
            semantics {
                contentDescription = notEditableRatingDescription
            }
        },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(starSpacing)
    ) {
        // The star count is fixed at five. A rating above 5 fills every star, and a rating of 0 or
        // below fills none.
        for (i in 0 until 5) {
            val starNumber = i + 1
            // Each star's plural quantity and first argument are its 1-based number, with 5 passed
            // as the second argument.
            val editableRatingDescription =
                pluralStringResource(R.plurals.common_comments_list_rating_accessibility, starNumber, starNumber, 5)
            Canvas(
                modifier = Modifier
                    .size(starSize)
                    .thenIf(isEditable) {
                        semantics {
                            contentDescription = editableRatingDescription
                        }
                    }
                    .thenIf(clickable) {
                        // The callback receives the zero-based index. A null callback makes the
                        // tap do nothing.
                        clickable(onClick = {
                            onStarClicked?.invoke(i)
                        })
                    }) {
                // This width is in pixels inside the draw scope, not in dp.
                val strokeWidth = 3f
                // Inset the path by half the stroke so the outline stays inside the canvas
                val resizedStarShape = star.getResizedPath(
                    size = Size(size.width - strokeWidth, size.height - strokeWidth),
                    layoutDirection = layoutDirection,
                    density = this,
                    offset = Offset(strokeWidth / 2, strokeWidth / 2)
                )
                // With a rounded rating of 3.5, stars 0 to 2 are full, star 3 gets 0.5 and star 4
                // gets 0.
                val fillPercent = if (roundedRating >= i + 1) {
                    1f
                } else if (roundedRating > i) {
                    roundedRating - i
                } else {
                    0f
                }
                drawPath(
                    resizedStarShape, color, style = Stroke(
                        width = strokeWidth,
                        cap = StrokeCap.Round
                    )
                )

                // Partially filled star: fill only the left part matching the fractional rating
                if (fillPercent > 0) {
                    // The clip's right edge sits at that fraction of the width, so only the left
                    // part is filled. The outline drawn earlier still shows over the unfilled
                    // rest.
                    clipRect(right = size.width * fillPercent) {
                        drawPath(resizedStarShape, color, style = Fill)
                    }
                }
            }
        }
    }
}
@Composable
fun EditableStarRating(
    modifier: Modifier = Modifier,
    initialRating: Int = 0,
    enabled: Boolean = true,
    starSize: Dp = 24.dp,
    starSpacing: Dp = 4.dp,
    color: Color = AppTheme.colors.contentMain,
    onRatingChange: ((rating: Int) -> Unit)? = null
) {
    // Remembered with no key, so changes to initialRating after the first composition are ignored.
    var selectedRating by remember { mutableIntStateOf(initialRating) }
    // Passing enabled as clickable means a disabled control keeps its per-star descriptions but
    // ignores taps.
    StarRating(
        modifier = modifier,
        rating = selectedRating.toFloat(),
        starSize = starSize,
        starSpacing = starSpacing,
        color = color,
        clickable = enabled,
        isEditable = true,
        onStarClicked = { i ->
            val newRating = i + 1
            selectedRating = newRating
            onRatingChange?.invoke(newRating)
        }
    )
}
