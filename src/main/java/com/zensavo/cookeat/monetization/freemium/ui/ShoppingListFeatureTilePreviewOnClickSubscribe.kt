/*
 * Holds a subscribe click action whose body is empty, so invoking it does nothing.
 */
package com.zensavo.cookeat.monetization.freemium.ui

internal val shoppingListFeatureTilePreviewOnClickSubscribe: () -> Unit = {
}
