package com.zensavo.cookeat.dependencyloader

/**
 * Told each state a loader reaches.
 */
interface DependencyLoaderStateListener {
    fun onDependenciesLoaded(loaderState: AbsLoaderService.LoadState)
}
