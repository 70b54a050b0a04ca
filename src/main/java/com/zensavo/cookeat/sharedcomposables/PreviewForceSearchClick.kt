/*
 * A callback that takes a string, ignores it and does nothing.
 */
package com.zensavo.cookeat.sharedcomposables

@Suppress("NAME_SHADOWING", "detekt:UNUSED_PARAMETER")
internal object PreviewForceSearchClick : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
