/*
 * Binds DcpRemoteConfigurationWrapper to its implementation as a Koin factory, giving each
 * injection a new wrapper around the container's ConfigurationApi.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.dcp.DcpRemoteConfigurationWrapper
import com.zensavo.cookeat.appconfig.dcp.DcpRemoteConfigurationWrapperImpl
import com.zensavo.modconfiguration.api.ConfigurationApi
import org.koin.dsl.module

val dcpConfigurationApiModule = module {
    factory<DcpRemoteConfigurationWrapper> {
        DcpRemoteConfigurationWrapperImpl(
            get<ConfigurationApi>()
        )
    }
}
