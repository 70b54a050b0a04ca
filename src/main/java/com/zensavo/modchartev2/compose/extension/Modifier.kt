/*
 * Modifier helpers for applying part of a chain only under a condition, and for hiding content by
 * changing how it is measured and placed.
 */
package com.zensavo.modchartev2.compose.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

/**
 * The lambda starts from an empty Modifier, and its result is appended after the receiver; when
 * the condition is false the receiver comes back untouched.
 */
inline fun Modifier.thenIf(condition: Boolean, ifTrue: Modifier.() -> Modifier): Modifier {
    return if (condition) then(Modifier.ifTrue()) else this
}

inline fun Modifier.thenIf(
        condition: Boolean,
        ifTrue: Modifier.() -> Modifier,
        ifFalse: Modifier.() -> Modifier
): Modifier {
    return if (condition) then(Modifier.ifTrue()) else then(Modifier.ifFalse())
}

/**
 * GONE skips measuring and reports 0x0. INVISIBLE measures a child of, say, 100x40 and keeps that
 * space but never places it. VISIBLE places the child at the origin.
 */
fun Modifier.visibility(visibility: ComposableVisibility): Modifier = layout { measurable, constraints ->
    if (visibility == ComposableVisibility.GONE) {
        layout(0, 0) {}
    } else {
        val placeable = measurable.measure(constraints)
        layout(placeable.width, placeable.height) {
            if (visibility != ComposableVisibility.INVISIBLE) {
                placeable.placeRelative(0, 0)
            }
        }
    }
}
