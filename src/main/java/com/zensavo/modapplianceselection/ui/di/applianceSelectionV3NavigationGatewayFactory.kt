/*
 * Provides a factory lambda that returns the navigation gateway implementation typed as its
 * interface.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.gateway.ApplianceSelectionV3NavigationGateway
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.gateway.ApplianceSelectionV3NavigationGatewayImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The scope and parameters are both ignored, so each call yields a fresh implementation with no
 * dependencies.
 */
internal val applianceSelectionV3NavigationGatewayFactory:
    (Scope, ParametersHolder) -> ApplianceSelectionV3NavigationGateway =
  { _, _ -> ApplianceSelectionV3NavigationGatewayImpl() }
