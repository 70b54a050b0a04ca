/*
 * Supplies a factory that builds carousel configuration resources from the Android context held by
 * the Koin scope.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.view.ApplianceSelectionV3CarouselConfigurationResources
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are ignored; androidContext() needs Koin to have been started with an Android
 * context.
 */
internal val applianceSelectionV3CarouselResourcesFactory:
    (Scope, ParametersHolder) -> ApplianceSelectionV3CarouselConfigurationResources =
  { scope, _ -> ApplianceSelectionV3CarouselConfigurationResources(scope.androidContext()) }
