/*
 * Supplies the Compose theme by reading AppThemeProvider's current theme each time invoke runs.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.theme.AppThemeProvider
import com.zensavo.modchartev2.compose.usecase.GetComposeThemeUseCase
import com.zensavo.modchartev2.compose.model.ComposeTheme

internal class GetComposeThemeUseCaseImpl : GetComposeThemeUseCase {
    override fun invoke(): ComposeTheme = AppThemeProvider.currentTheme
}
