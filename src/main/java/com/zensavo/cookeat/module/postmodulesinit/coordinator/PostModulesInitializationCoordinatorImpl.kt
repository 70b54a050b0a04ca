/*
 * Keeps the registered use cases in registration order; on start, it disposes each one and runs it
 * again, in turn.
 */
package com.zensavo.cookeat.module.postmodulesinit.coordinator

import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase

class PostModulesInitializationCoordinatorImpl : PostModulesInitializationCoordinator {
    private val useCases = mutableListOf<PostModulesInitializationUseCase>()

    /**
     * register and start share the object's lock, so a registration from another thread waits
     * until start has finished iterating.
     */
    @Synchronized
    override fun register(useCase: PostModulesInitializationUseCase) {
        useCases.add(useCase)
    }

    @Synchronized
    override fun start() {
        useCases.forEach {
            it.dispose()
            it.invoke()
        }
    }
}
