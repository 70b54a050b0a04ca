/*
 * Inspiration screen built on BlockFragment. It pads the block list below the system bars, adds a
 * list decoration keyed to the news view id, and shows no placeholder.
 */
package com.zensavo.cookeat.inspiration

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.zensavo.cookeat.uiblock.block.BlockFragment
import com.zensavo.cookeat.uiblock.block.BlockListItemDecorator

class InspirationFragment : BlockFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the top padding follows the system bar inset, while left, right and bottom keep
        // their current values. The same insets are returned, so dispatch continues with them
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            rootView.findViewById<View>(com.zensavo.cookeat.R.id.rvBlock).apply {
                setPadding(
                    paddingLeft,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                    paddingRight,
                    paddingBottom
                )
            }
            insets
        }

        recyclerView.addItemDecoration(BlockListItemDecorator(com.zensavo.cookeat.R.id.vInspirationNews))
    }

    /**
     * Overridden as a no-op, so this screen never shows the base fragment's placeholder.
     */
    override fun showPlaceholder() = Unit
}
