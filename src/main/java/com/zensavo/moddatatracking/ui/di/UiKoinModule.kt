/*
 * Registers the legal view model in Koin, made anew on each request.
 */
package com.zensavo.moddatatracking.ui.di

import com.zensavo.moddatatracking.ui.LegalWebViewViewModel
import org.koin.dsl.module

val legalUiModule = module {
    factory { LegalWebViewViewModel(get(), get()) }
}
