/*
 * Holds a Koin definition lambda for the localized-domain remote data source that ignores
 * injection parameters and takes its one dependency from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.inspiration.api.remote.LocalizedDomainRemoteDataSource
import com.zensavo.cookeat.inspiration.api.remote.LocalizedDomainRemoteDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LocalizedDomainRemoteDataSourceFactory: Scope.(ParametersHolder) -> LocalizedDomainRemoteDataSource =
    { LocalizedDomainRemoteDataSourceImpl(get()) }
