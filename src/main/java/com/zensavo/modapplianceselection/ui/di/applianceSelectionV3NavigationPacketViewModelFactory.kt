/*
 * Defines a factory that creates the navigation packet view model.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The only constructor argument is resolved from the scope by type; any parameters passed in are
 * unused.
 */
internal val applianceSelectionV3NavigationPacketViewModelFactory:
    (Scope, ParametersHolder) -> ApplianceSelectionV3NavigationPacketViewModel =
  { scope, _ ->
    ApplianceSelectionV3NavigationPacketViewModel(scope.get())
  }
