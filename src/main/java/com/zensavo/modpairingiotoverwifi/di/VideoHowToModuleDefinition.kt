package com.zensavo.modpairingiotoverwifi.di

import org.koin.core.module.Module

/**
 * Koin module for the video how-to screen.
 */
internal object VideoHowToModuleDefinition : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        // Factory: every injection builds a new view model instead of reusing one.
        module.factory(definition = VideoHowToViewModelProvider)
    }
}
