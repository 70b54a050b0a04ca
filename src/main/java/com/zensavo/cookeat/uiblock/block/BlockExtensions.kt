package com.zensavo.cookeat.uiblock.block

import io.reactivex.Single

/**
 * Maps the loaded value to a [BlockState.Succeeded] holding the ui built from it.
 */
fun <T> Single<T>.mapToSucceeded(toUi: (T) -> BlockUi): Single<BlockState> =
    map { BlockState.Succeeded(toUi(it)) }
