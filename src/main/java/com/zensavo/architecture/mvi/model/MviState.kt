package com.zensavo.architecture.mvi.model

/**
 * The state rendered by the view.
 */
interface MviState
