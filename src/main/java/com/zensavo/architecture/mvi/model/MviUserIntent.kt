package com.zensavo.architecture.mvi.model

/**
 * An intent sent by the user from the view to the [com.zensavo.architecture.mvi.viewmodel.MviViewModel].
 */
interface MviUserIntent
