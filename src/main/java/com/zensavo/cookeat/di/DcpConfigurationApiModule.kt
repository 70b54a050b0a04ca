/*
 * Registers a Koin factory that makes a new DcpRemoteConfigurationWrapper on each injection.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.dcp.DcpRemoteConfigurationWrapper

val dcpConfigurationApiModule = org.koin.dsl.module {
    factory { DcpRemoteConfigurationWrapper() }
}
