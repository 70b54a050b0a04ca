/*
 * Declares the core services as Koin singletons. The startup, locale and brand implementations are
 * built from the Android context Koin was started with, so that context must be registered before
 * they are first resolved.
 */
package com.zensavo.modcore.service.core.di

import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.brand.GSBrandServiceImpl
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modcore.service.core.domain.GSDomainServiceImpl
import com.zensavo.modcore.service.core.domain.GSMutableDomainService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.core.locale.GSLocaleServiceImpl
import com.zensavo.modcore.service.core.startup.GSStartupService
import com.zensavo.modcore.service.core.startup.GSStartupServiceImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Core Services module
 */
val coreServiceModule = module {
	single<GSStartupService> { GSStartupServiceImpl(androidContext()) }
	single<GSLocaleService> { GSLocaleServiceImpl(androidContext()) }
	single<GSBrandService> { GSBrandServiceImpl(androidContext()) }
	single<GSMutableDomainService> { GSDomainServiceImpl() }
	// Resolves to the same GSDomainServiceImpl instance as the mutable binding, so GSDomainService
	// readers see changes made through GSMutableDomainService.
	single<GSDomainService> { get<GSMutableDomainService>() }
}
