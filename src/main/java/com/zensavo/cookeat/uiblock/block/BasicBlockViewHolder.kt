package com.zensavo.cookeat.uiblock.block

import android.view.View

/**
 * Holder for blocks that bind their view themselves.
 */
class BasicBlockViewHolder(view: View) : BlockViewHolder(view)
