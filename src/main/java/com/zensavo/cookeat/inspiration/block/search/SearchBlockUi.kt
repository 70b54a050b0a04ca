/*
 * Shows a list block whose view is a Compose search bar that cannot be typed into, and sends taps
 * on it to a click listener. The block's content never changes, so createViewHolder builds the
 * whole view once and bind does nothing.
 */
package com.zensavo.cookeat.inspiration.block.search

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zensavo.cookeat.R
import com.zensavo.cookeat.sharedcomposables.SearchBar
import com.zensavo.cookeat.sharedcomposables.SearchBarState
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.uiblock.block.BasicBlockViewHolder
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

/**
 * uniqueId comes from the caller. Only clickListener's onClickSearch is used, and only when the
 * bar is tapped.
 */
class SearchBlockUi(override val uniqueId: Int, private val clickListener: SearchBlock.SearchBlockClickListener) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        val composeView = ComposeView(parent.context)
        // With this strategy the composition survives the view being detached and reattached. It
        // is disposed only when the view tree's lifecycle owner is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Read-only, empty search bar: tapping it only forwards the click
        val searchBarState = SearchBarState("", false, false)
        composeView.setContent {
            // stringResource is composable, so the test tag is looked up inside the composition.
            val clickText = stringResource(id = R.string.tag_search_bar_search_icon)
            AppTheme {
                SearchBar(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.inspirationPadding)
                        .clickable {
                            // Tapping only forwards the event, and nothing in this block changes.
                            clickListener.onClickSearch()
                        },
                    searchBarState,
                    RoundedCornerShape(15),
                    {
                        // With a null contentDescription, accessibility services treat the icon as
                        // decorative.
                        Icon(
                            modifier = Modifier.testTag(clickText),
                            painter = painterResource(id = AppTheme.icons.searchRecipesIllustration.searchResId),
                            contentDescription = null,
                            tint = AppTheme.colors.contentMedium,
                        )
                    },
                    {},
                    {
                    },
                    {
                    }
                )
            }
        }
        // Every holder gets its own ComposeView and its own SearchBarState.
        return BasicBlockViewHolder(composeView)
    }

    /**
     * Everything is set when the holder is created, so rebinding a recycled holder leaves it
     * unchanged.
     */
    override fun bind(holder: BlockViewHolder) {
    }
}
