package com.zensavo.architecture.mvi.model

/**
 * The result of an action, handled by the view model.
 */
interface MviActionResult
