/*
 * Renders the blurred image lambda inside a Material 3 Surface, passed in as the Surface's content
 * slot.
 */
package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val actifryBlurredImageOnSurfacePreview: @Composable() () -> Unit = {
  Surface(content = actifryBlurredImagePreview)
}
