package com.zensavo.cookeat.inspiration.block.lifecycle

/**
 * Told each time a block's ui is bound on screen.
 */
interface BlockLifecycleListener {
    fun onDisplay()
}
