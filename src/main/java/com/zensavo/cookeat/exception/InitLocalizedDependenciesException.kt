package com.zensavo.cookeat.exception

/**
 * The localized dependencies (market configuration, remaining modules) could not be loaded.
 */
class InitLocalizedDependenciesException(cause: Throwable) :
    Exception("Failed to init the localized dependencies", cause)
