package com.zensavo.architecture.mvi.model

/**
 * An action the view model runs, derived from a user intent or a lifecycle event.
 */
interface MviAction
