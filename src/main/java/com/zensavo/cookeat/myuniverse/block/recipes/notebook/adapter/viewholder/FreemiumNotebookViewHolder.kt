/*
 * Shows the notebook freemium subscription tile as Compose content inside a RecyclerView item,
 * choosing the tablet or phone variant from the device context. Each bind replaces the ComposeView
 * content, and a tap calls onSubscribeNotebookService on the listener given to that bind. The
 * accessibility text for the notebook service comes from the delegated
 * FreemiumServiceAccessibilityStringProvider.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.notebook.adapter.viewholder

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumServiceAccessibilityStringProvider
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.ui.NotebookFreemiumPhoneTile
import com.zensavo.cookeat.monetization.freemium.ui.NotebookFreemiumTabletTile
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.theme.AppThemeProvider
import com.zensavo.cookeat.utils.FreemiumAccessibilityStringProvider
import com.zensavo.modcore.extension.isTablet

class FreemiumNotebookViewHolder(view: View) : RecyclerView.ViewHolder(view), FreemiumAccessibilityStringProvider by FreemiumServiceAccessibilityStringProvider {
    interface OnClickListener {
        fun onSubscribeNotebookService()
    }

    /**
     * Looked up lazily on the first bind, then reused for later binds of the same holder.
     */
    private val composeView: ComposeView by lazy { view.findViewById<ComposeView>(R.id.compose_view) }

    fun bind(clickListener: OnClickListener) {
        // Keeps the composition alive across the detach and attach cycles of recycling, and
        // disposes it only when the view tree's lifecycle owner is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView.setContent {
            // Read inside the composition from the current context, so the tablet or phone choice
            // follows the context the view is attached to.
            val isTablet: Boolean = LocalContext.current.isTablet
            AppTheme(AppThemeProvider.currentTheme) {
                if (isTablet) {
                    NotebookFreemiumTabletTile(accessibilityString = getAccessibilityDescription(LocalContext.current, ServiceType.NoteBook)) { clickListener.onSubscribeNotebookService() }
                } else {
                    NotebookFreemiumPhoneTile(accessibilityString = getAccessibilityDescription(LocalContext.current, ServiceType.NoteBook)) { clickListener.onSubscribeNotebookService() }
                }
            }
        }
    }
}
