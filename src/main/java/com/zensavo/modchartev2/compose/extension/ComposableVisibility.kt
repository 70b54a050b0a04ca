/*
 * Three visibility states that Modifier.visibility turns into layout behaviour.
 */
package com.zensavo.modchartev2.compose.extension

enum class ComposableVisibility {
    VISIBLE,
    INVISIBLE,
    GONE
}
