/*
 * Shows the disliked-food incitement tile through Compose inside a RecyclerView row. Each bind
 * replaces the row's content with the themed tile, close button shown, and forwards tap and close
 * events to the given OnClickListener.
 */
package com.zensavo.cookeat.dislikedfood.recipes

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.dislikedfood.ui.widget.DislikedFoodIncitementTile
import com.zensavo.cookeat.theme.AppTheme

class DislikedFoodRecipesGridViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The cast throws ClassCastException at construction if the row's root view is not a
     * ComposeView.
     */
    private val composeView = (view as ComposeView)

    fun bind(onClickListener: OnClickListener) {
        composeView.setContent {
            AppTheme {
                DislikedFoodIncitementTile(
                        onClick = { onClickListener.onClick() },
                        showCloseButton = true,
                        onClickClose = { onClickListener.onClose() },
                        modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    interface OnClickListener {
        fun onClick()
        fun onClose()
    }
}
