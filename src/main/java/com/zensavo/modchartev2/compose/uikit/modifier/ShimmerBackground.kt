/*
 * Modifier that paints an animated loading placeholder. Because it is composed, each element it is
 * applied to gets its own infinite transition. The transition drives an offset that slides a
 * diagonal gradient across the element. The gradient colors are read from the current theme.
 */
package com.zensavo.modchartev2.compose.uikit.modifier

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.zensavo.modchartev2.compose.GSComposeTheme

/**
 * Loading placeholder: a light band sweeping over the background, clipped to [shape].
 */
fun Modifier.shimmerBackground(shape: Shape = RectangleShape): Modifier = composed {
    // The label only names the transition in animation tooling and has no effect on how it runs.
    val transition = rememberInfiniteTransition(label = "shimmer")
    // translate moves linearly from 0 to 1000 every 1200ms, then Restart jumps it back to 0
    // instead of reversing.
    val translate by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerTranslate",
    )
    // backgroundDark is used at both ends of the gradient and backgroundMain in the middle, so the
    // lighter band is the part that moves.
    val base = GSComposeTheme.colors.backgroundDark
    val highlight = GSComposeTheme.colors.backgroundMain
    // The gradient spans from (t-300, t-300) to (t, t). For example, at t = 600 it runs from
    // (300,300) to (600,600) with its highlight at (450,450), and each point outside that band
    // clamps to the base color.
    background(
        brush = Brush.linearGradient(
            colors = listOf(base, highlight, base),
            start = Offset(translate - 300f, translate - 300f),
            end = Offset(translate, translate),
        ),
        shape = shape,
    )
}
