package com.zensavo.modchartev2.compose.usecase

import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * Gives the Compose theme of the current brand.
 */
interface GetComposeThemeUseCase {
    operator fun invoke(): ComposeTheme
}
