/*
 * Click handler with an empty body, so subscribe taps in perfectMixFeatureTilePreview have no
 * effect.
 */
package com.zensavo.cookeat.monetization.freemium.ui

internal val perfectMixFeatureTilePreviewOnClickSubscribe: () -> Unit = {
}
