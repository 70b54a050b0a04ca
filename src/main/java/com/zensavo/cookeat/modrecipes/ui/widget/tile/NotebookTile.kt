/*
 * Renders one notebook card in a list: a title, a recipe count badge, up to three preview images,
 * an "in notebook" overlay and a premium lock. setNotebookItem acts only on
 * NotebookListItem.NotebookTile items and fills each part in turn from that item. Any other item
 * kind leaves the card as it was. Images load through GSImageLoaderManager, one slot per
 * NoteBookTileImage entry, and cancelImageLoading stops requests for those same three views before
 * the card shows something else.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.tile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible

import com.google.android.material.R
import com.zensavo.cookeat.databinding.ItemListNotebookTileBinding
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modimageloader.ImageLoaderUtils
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit

class NotebookTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cardViewStyle
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the tile layout becomes this CardView's children at
     * construction time.
     */
    private val viewBinding = ItemListNotebookTileBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNotebookItem(item: NotebookListItem) {
        // Other NotebookListItem subtypes are ignored, leaving whatever the card showed before in
        // place.
        if (item is NotebookListItem.NotebookTile) {
            viewBinding.clItemListNotebookTileTitle.tvNotebookTitle.setText(item.title)

            setRecipesCount(item)
            loadImages(item)
            manageInNotebookOverlay(item)
            setPremiumLock(item)
        }
    }

    fun cancelImageLoading() {
        with(viewBinding) {
            with(GSImageLoaderManager.instance) {
                cancelLoad(clItemListNotebookTileImages.ivNotebookBig)
                cancelLoad(clItemListNotebookTileImages.ivNotebookSmallFirst)
                cancelLoad(clItemListNotebookTileImages.ivNotebookSmallSecond)
            }
        }
    }

    private fun setRecipesCount(item: NotebookListItem.NotebookTile) {
        val recipesCount = item.recipesCount
        val tvNotebookRecipesCount = viewBinding.clItemListNotebookTileTitle.tvNotebookRecipesCount
        // The badge is hidden for a count of zero or below. Its text, description and background
        // are set only when it is shown.
        tvNotebookRecipesCount.isVisible = recipesCount > 0
        if (recipesCount > 0) {
            tvNotebookRecipesCount.text = recipesCount.toString()
            // The count is passed twice: once to pick the plural form and once as the format
            // argument read by accessibility services.
            tvNotebookRecipesCount.contentDescription = tvNotebookRecipesCount.context.resources.getQuantityString(
                com.zensavo.cookeat.R.plurals.common_notebook_tile_recipes_count_accessibility,
                recipesCount,
                recipesCount
            )
            tvNotebookRecipesCount.background = CharteUtils.getTintedDrawable(
                tvNotebookRecipesCount.context,
                com.zensavo.cookeat.R.drawable.background_circle,
                com.zensavo.modchartev2.R.attr.gs_accent_color_main
            )
        }
    }

    /**
     * The recipe count is passed along so that slots beyond the number of recipes stay empty even
     * when more URLs exist.
     */
    private fun loadImages(item: NotebookListItem.NotebookTile) {
        val imageUrls = item.imageUrls
        val recipesCount = item.recipesCount
        loadImage(NoteBookTileImage.BIG, imageUrls, recipesCount)
        loadImage(NoteBookTileImage.SMALL_FIRST, imageUrls, recipesCount)
        loadImage(NoteBookTileImage.SMALL_SECOND, imageUrls, recipesCount)
    }

    /**
     * Loads one slot from urls[position] only when a URL exists at that index and the position is
     * below the recipe count. For example, with three URLs and recipesCount 2, BIG and SMALL_FIRST
     * load and SMALL_SECOND is cleared. Clearing the drawable stops a reused card from keeping an
     * earlier image.
     */
    private fun loadImage(noteBookTileImage: NoteBookTileImage, urls: List<String>, recipesCount: Int) {
        // Looked up by the enum's id, so a layout without that view skips the slot without error.
        val view = viewBinding.root.findViewById<ImageView>(noteBookTileImage.id)
        if (view != null) {
            if (urls.size > noteBookTileImage.position && noteBookTileImage.position < recipesCount) {
                // The dimension, passed through dpToPx, becomes the height limit handed to the
                // loader together with Fit.FILL.
                val maxImageHeightInPx = context.resources.getDimension(com.zensavo.cookeat.R.dimen.notebook_cardview_images_height)
                GSImageLoaderManager.instance.loadImageWithFit(
                    context,
                    view,
                    urls[noteBookTileImage.position],
                    Fit.FILL,
                    null,
                    ImageLoaderUtils.dpToPx(maxImageHeightInPx)
                )
            } else {
                view.setImageDrawable(null)
            }
        }
    }

    private fun manageInNotebookOverlay(item: NotebookListItem.NotebookTile) {
        val clItemListNotebookTileOverlay = viewBinding.clItemListNotebookTileOverlay
        // When the recipe is already in this notebook, the bookmark badge and an accent-tinted
        // border are set before the overlay is shown. Otherwise the whole overlay is hidden.
        if (item.isRecipeInNotebook) {
            clItemListNotebookTileOverlay.ivRecipeInNotebookBookmark.apply {
                //Put the color
                background = CharteUtils.getTintedDrawable(this@NotebookTile.context, com.zensavo.cookeat.R.drawable.background_circle, com.zensavo.modchartev2.R.attr.gs_accent_color_reverse)
                setImageDrawable(CharteUtils.getTintedDrawable(this@NotebookTile.context, com.zensavo.cookeat.R.drawable.ic_bookmark_in_a_book, com.zensavo.modchartev2.R.attr.gs_accent_color_main))
            }

            clItemListNotebookTileOverlay.ivRecipeInNotebookOverlayOpacityBorder.setImageDrawable(
                CharteUtils.getTintedDrawable(
                    context,
                    com.zensavo.cookeat.R.drawable.bottom_sheet_item_selected_overlay,
                    com.zensavo.modchartev2.R.attr.gs_accent_color_main
                )
            )
            clItemListNotebookTileOverlay.root.isVisible = true
        } else {
            clItemListNotebookTileOverlay.root.isVisible = false
        }
    }

    private fun setPremiumLock(item: NotebookListItem.NotebookTile) {
        with(viewBinding.clItemListNotebookTileImages.fabCardViewRecipePremiumLock) {
            // Set on every bind, so an unlocked item hides a lock left over from an earlier item.
            isVisible = item.isLocked
        }
    }

    /**
     * Ties each preview slot to its index in imageUrls and to the ImageView id that displays it;
     * positions run 0 to 2.
     */
    private enum class NoteBookTileImage(val position: Int, @IdRes val id: Int) {
        BIG(0, com.zensavo.cookeat.R.id.iv_notebook_big),
        SMALL_FIRST(1, com.zensavo.cookeat.R.id.iv_notebook_small_first),
        SMALL_SECOND(2, com.zensavo.cookeat.R.id.iv_notebook_small_second)
    }
}
