/*
 * Registers one shared AppConfigurationApi in a Koin module, configured with the app's version
 * name.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.BuildConfig
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import org.koin.core.module.Module

internal object AppConfigurationModuleBlock : Function1<Module, Unit> {
    override fun invoke(module: Module) {

        module.single<AppConfigurationApi> {
            AppConfigurationApi.configure {
                settings {
                    // The version name comes from the generated BuildConfig, so it is the one set
                    // at build time.
                    withVersion(BuildConfig.VERSION_NAME)
                }
            }
        }
    }
}
