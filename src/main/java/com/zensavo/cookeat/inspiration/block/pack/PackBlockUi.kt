/*
 * Renders the pack carousel with Jetpack Compose inside a ComposeView held by RecyclerView.
 * createViewHolder makes the bare view. bind sets its content from this instance's items, family
 * names and tile width. compareContent tells the block list whether a new instance shows different
 * data. Both kinds of tile use PackTile, which takes its image as a composable slot: a pack's
 * picture loads from a URL, and the see-all picture comes from a resource.
 */
package com.zensavo.cookeat.inspiration.block.pack

import android.content.res.Resources
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.pack.model.PackItemView
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.uiblock.block.BasicBlockViewHolder
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

/**
 * The pack carousel: a title, then one tile per pack (image, name, and the appliance family when
 * [domainNameResIds] has one for the pack) and the see-all tile.
 */
class PackBlockUi(
    override val uniqueId: Int,
    private val items: List<PackItemView>,
    private val domainNameResIds: Map<String, Int>,
    private val tileWidthDp: Int,
    private val seeAllImageResId: Int,
    private val onClickListener: PackBlock.OnPackBlockClickListener
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
        BasicBlockViewHolder(
            ComposeView(parent.context).apply {
                // The composition stays alive while scrolling detaches and reattaches the view. It
                // is disposed when the lifecycle owner of the view tree is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            }
        )

    override fun bind(holder: BlockViewHolder) {
        (holder.itemView as ComposeView).setContent {
            AppTheme {
                PackBlockBody()
            }
        }
    }

    /**
     * Only items and family names are compared. A new instance that differs only in tile width,
     * see-all image or listener counts as the same content.
     */
    override fun compareContent(other: BlockUi): Boolean =
        other is PackBlockUi && items == other.items && domainNameResIds == other.domainNameResIds

    @Composable
    private fun PackBlockBody() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.common_inspiration_pack_title),
                modifier = Modifier.padding(horizontal = AppTheme.dimens.inspirationPadding),
                style = AppTheme.typography.title3
            )
            LazyRow(
                contentPadding = PaddingValues(horizontal = AppTheme.dimens.defaultListHorizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // itemsIndexed gives the index in items, which includes the see-all tile. That
                // index is the position passed to onPackTileClick.
                itemsIndexed(items) { position, item ->
                    when (item) {
                        is PackItemView.PackTile -> PackTile(
                            name = item.pack.name,
                            domainNameResId = domainNameResIds[item.pack.key],
                            onClick = { onClickListener.onPackTileClick(item.pack, position) }
                        ) {
                            // Coil loads mediaUrl and crops the picture to a 4:3 box whose height
                            // follows the tile width.
                            AsyncImage(
                                model = item.pack.mediaUrl,
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.aspectRatio(IMAGE_RATIO)
                            )
                        }
                        // SeeAll is matched by equality, not by type, and it has no family line.
                        PackItemView.SeeAll -> PackTile(
                            name = stringResource(id = R.string.common_all_packs),
                            domainNameResId = null,
                            onClick = onClickListener::onSeeAllPackClick
                        ) {
                            Image(
                                painter = painterResource(id = seeAllImageResId),
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.aspectRatio(IMAGE_RATIO)
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun PackTile(name: String, domainNameResId: Int?, onClick: () -> Unit, image: @Composable () -> Unit) {
        Column(
            modifier = Modifier
                .width(tileWidthDp.dp)
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The image comes first in the column, as wide as the tile.
            image()
            Text(text = name, style = AppTheme.typography.headline)
            // A null resource id draws no line at all, not an empty Text.
            domainNameResId?.let { Text(text = stringResource(id = it), style = AppTheme.typography.subhead) }
        }
    }

    companion object {
        /**
         * Width over height, so a tile 240 dp wide has an image 180 dp high.
         */
        private const val IMAGE_RATIO = 4f / 3f

        /**
         * About two tiles and a half on a phone's screen, three and a half on a tablet's.
         */
        fun tileWidthDp(isTablet: Boolean, screenWidthPx: Int): Int {
            // Converts pixels to dp with the system density. For example, 1080 px at density 3 is
            // 360 dp, and 360 / 2.5 gives a 144 dp tile on a phone.
            val screenWidthDp = screenWidthPx / Resources.getSystem().displayMetrics.density
            // On a tablet, 1200 dp / 3.5 = 342.86, which toInt truncates to 342.
            return (screenWidthDp / if (isTablet) 3.5f else 2.5f).toInt()
        }
    }
}
