/*
 * Keeps a load state and pushes every assignment of it to the registered listeners through
 * onDependenciesLoaded. Subclasses drive loading by setting currentState, and the listeners are
 * held in a concurrent queue that skips duplicates.
 */
package com.zensavo.cookeat.dependencyloader

import java.util.concurrent.ConcurrentLinkedQueue

open class AbsLoaderService {

    /**
     * Every assignment notifies all listeners, even when the new value equals the old one.
     */
    var currentState = LoadState.NOT_INIT
        set(value) {
            field = value
            dispatchStateChange(value)
        }

    private val stateListeners = ConcurrentLinkedQueue<DependencyLoaderStateListener>()

    protected fun dispatchStateChange(loadState: AbsLoaderService.LoadState) {
        stateListeners.forEach { it.onDependenciesLoaded(loadState) }
    }

    fun addLoadStateListener(dependencyLoaderStateListener: DependencyLoaderStateListener) {
        // A listener already present is not added again, so it gets one callback per state change.
        if (!stateListeners.contains(dependencyLoaderStateListener)) {
            stateListeners.add(dependencyLoaderStateListener)
        }
    }

    fun removeLoadStateListener(dependencyLoaderStateListener: DependencyLoaderStateListener) {
        if (stateListeners.contains(dependencyLoaderStateListener)) {
            stateListeners.remove(dependencyLoaderStateListener)
        }
    }

    enum class LoadState {
        NOT_INIT, LOADING, INIT_READY, LOCALE_READY, ERROR, MUST_UPGRADE
    }
}
