/*
 * Renders the kitchenware carousel as a titled horizontal list of tiles inside a ComposeView. The
 * view holder starts blank, and bind sets the content on every call, so a recycled holder shows
 * the current list. compareContent lets callers treat two instances with equal lists as the same
 * content, and each tile tap flows to the block's click listener.
 */
package com.zensavo.cookeat.inspiration.block.kitchenware

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zensavo.cookeat.inspiration.block.kitchenware.models.KitchenwareWithDomain
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.uiblock.block.BasicBlockViewHolder
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.kitchenware.adapter.kitchenware.viewholder.KitchenwareTile

/**
 * kitchenwares is public so that compareContent can read it from the other instance.
 */
class KitchenwareBlockUi(
    override val uniqueId: Int,
    private val onClickListener: KitchenwareBlock.KitchenwareBlockClickListener,
    val kitchenwares: List<KitchenwareWithDomain>
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
        BasicBlockViewHolder(
            ComposeView(parent.context).apply {
                // The composition survives detach and is disposed only when the view tree's
                // lifecycle is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            }
        )

    /**
     * The cast relies on the holder coming from createViewHolder, whose view is a ComposeView.
     * setContent replaces whatever a recycled holder showed before.
     */
    override fun bind(holder: BlockViewHolder) {
        (holder.itemView as ComposeView).setContent {
            // No theme argument is passed here, unlike the freemium tile, which passes
            // AppThemeProvider.currentTheme.
            AppTheme {
                KitchenwareBlockBody(
                    kitchenwares = kitchenwares,
                    onClickKitchenware = onClickListener::onClickKitchenware,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    /**
     * Only the lists are compared, using KitchenwareWithDomain equality. uniqueId and the listener
     * are ignored, so two instances with equal lists count as the same content.
     */
    override fun compareContent(other: BlockUi): Boolean =
        other is KitchenwareBlockUi && kitchenwares == other.kitchenwares
}

/**
 * These test tags on the title and the carousel let UI tests find them.
 */
private const val KITCHENWARE_LIST_TAG = "InspirationKitchenwareCarousel"
private const val KITCHENWARE_LIST_TITLE_TAG = "InspirationKitchenwareSectionLabel"
@Composable
fun KitchenwareBlockBody(
    kitchenwares: List<KitchenwareWithDomain>,
    onClickKitchenware: (KitchenwareWithDomain) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.common_inspiration_kitchenware_carousel_title),
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.inspirationPadding)
                .semantics(mergeDescendants = false) {
                    testTag = KITCHENWARE_LIST_TITLE_TAG
                },
            style = AppTheme.typography.title3,
        )
        KitchenwareList(
            kitchenwares = kitchenwares,
            onClickKitchenware = onClickKitchenware,
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    testTag = KITCHENWARE_LIST_TAG
                },
        )
    }
}

@Composable
private fun KitchenwareList(
    kitchenwares: List<KitchenwareWithDomain>,
    onClickKitchenware: (KitchenwareWithDomain) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Content padding insets the first and last tiles but still lets tiles scroll out to the edge.
    // Tiles are spaced 8dp apart.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = AppTheme.dimens.defaultListHorizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Without a key, items are tracked by position. In each image URL every "thumb" becomes
        // "{size}", so .../thumb/pan.jpg turns into .../{size}/pan.jpg.
        items(kitchenwares) { kitchenware ->
            KitchenwareTile(
                name = kitchenware.name,
                kitchenwareUrl = kitchenware.imageUrl.replace("thumb", "{size}"),
                onClick = { onClickKitchenware(kitchenware) },
                domainName = stringResource(id = kitchenware.domain.nameResourceId),
            )
        }
    }
}

/**
 * One preview is rendered for each value from KitchenwareBlockUiPreviewDataProvider, with clicks
 * ignored.
 */
@Preview
@Composable
private fun KitchenwareBlockUiPreview(
    @PreviewParameter(KitchenwareBlockUiPreviewDataProvider::class) data: KitchenwareBlockUiPreviewData,
) {
    AppTheme(theme = data.theme) {
        Surface {
            KitchenwareBlockBody(
                kitchenwares = data.kitchenwares,
                onClickKitchenware = {},
            )
        }
    }
}
