/*
 * A block's load state: pending, failed with its error, empty with optional UI, or succeeded with
 * UI.
 */
package com.zensavo.cookeat.uiblock.block

sealed class BlockState {

    object Pending : BlockState()

    data class Failed(val throwable: Throwable) : BlockState()

    data class Empty(val ui: BlockUi? = null) : BlockState()

    data class Succeeded(val ui: BlockUi) : BlockState()
}
