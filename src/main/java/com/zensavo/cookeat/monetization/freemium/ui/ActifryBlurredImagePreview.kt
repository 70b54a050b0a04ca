/*
 * Composable lambda that draws BlurredImage from the ic_actifry drawable, with wrapContentSize so
 * it measures at its own content size.
 */
package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zensavo.cookeat.R

internal val actifryBlurredImagePreview: @Composable() () -> Unit = {
  BlurredImage(R.drawable.ic_actifry, null, Modifier.wrapContentSize())
}
