package com.zensavo.cookeat.module.postmodulesinit

import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator

/**
 * Work that needs every module initialised: it registers with the [coordinator] when built, and is
 * run each time the coordinator starts.
 */
abstract class PostModulesInitializationUseCase(coordinator: PostModulesInitializationCoordinator) {

    init {
        @Suppress("LeakingThis")
        coordinator.register(this)
    }

    abstract operator fun invoke()

    /**
     * Releases what the last [invoke] started.
     */
    abstract fun dispose()
}
