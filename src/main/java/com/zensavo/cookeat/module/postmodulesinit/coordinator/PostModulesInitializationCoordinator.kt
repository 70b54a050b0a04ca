package com.zensavo.cookeat.module.postmodulesinit.coordinator

import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase

/**
 * Runs the registered use cases once the modules are initialised.
 */
interface PostModulesInitializationCoordinator {
    fun register(useCase: PostModulesInitializationUseCase)

    /**
     * Disposes then runs again every registered use case.
     */
    fun start()
}
