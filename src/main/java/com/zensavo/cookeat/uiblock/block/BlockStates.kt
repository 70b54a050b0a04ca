package com.zensavo.cookeat.uiblock.block

/**
 * The states of all the blocks of a page. Blocks are shown in order: the uis shown are those of
 * the blocks before the first one still pending or failed.
 */
class BlockStates(states: List<BlockState>) {

    /**
     * No block is pending any more.
     */
    val finished: Boolean = states.none { it is BlockState.Pending }

    val firstUis: List<BlockUi>

    /**
     * The block after the shown ones has failed.
     */
    val nextToShowIsFailed: Boolean

    init {
        val uis = mutableListOf<BlockUi>()
        var failed = false
        for (state in states) {
            when (state) {
                is BlockState.Succeeded -> uis.add(state.ui)
                is BlockState.Empty -> state.ui?.let(uis::add)
                is BlockState.Failed -> failed = true
                BlockState.Pending -> Unit
            }
            if (state is BlockState.Pending || state is BlockState.Failed) break
        }
        firstUis = uis
        nextToShowIsFailed = failed
    }

    /**
     * Every block is loaded and none has anything to show.
     */
    val hasNoUi: Boolean = finished && !nextToShowIsFailed && firstUis.isEmpty()
}
