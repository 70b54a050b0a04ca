package com.zensavo.cookeat.modrecipes.ui.core

import com.zensavo.modnavigation.bean.NavigationParameter

/**
 * A navigation a view model asks its screen to do.
 */
sealed class NavigationState {
    data class GoTo(val tag: String, val parameters: List<NavigationParameter> = emptyList()) : NavigationState()
}
