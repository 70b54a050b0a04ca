/*
 * Binds one kitchenware catalogue entry to its card: name, selection overlay, image, accessibility
 * labels, card click handling and an optional side button. bind takes the item's kitchenware and
 * runs five private update steps in a fixed order, and each step reads the flags isSelectable,
 * isSelected and isButtonInfoShown from the same adapter data. Clicks go back through the two
 * listener interfaces along with the holder's adapter position at click time. recycle cancels the
 * image load that updateImage starts on the same image view.
 */
package com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.adapter.viewholder

import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.databinding.ViewholderKitchenwareBinding
import com.zensavo.modapplianceselection.ui.extension.isRtlMode
import com.zensavo.modapplianceselection.ui.extension.setActionClickAccessibilityDescription
import com.zensavo.modapplianceselection.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.adapter.KitchenwareCatalogueAdapter.KitchenwareCatalogueAdapterData
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.adapter.KitchenwareCatalogueAdapter.OnKitchenwareListener
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.adapter.KitchenwareCatalogueAdapter.OnSelectionListener
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modimageloader.ImageLoaderUtils
import com.zensavo.modimageloader.api.GSImageLoaderManager

class KitchenwareCatalogueViewHolder(private val viewBinding: ViewholderKitchenwareBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        kitchenwareItem: KitchenwareCatalogueAdapterData,
        onSelectionListener: OnSelectionListener?,
        onKitchenwareListener: OnKitchenwareListener?
    ) {
        // run is called on a nullable value without a safe call, so every update step still runs
        // when kitchenware is null, and the name and labels end up empty instead of keeping stale
        // values.
        kitchenwareItem.kitchenware.run {
            updateName(this)
            updateForeground(kitchenwareItem)
            updateImage(this)
            updateCardView(kitchenwareItem, onSelectionListener)
            updateButtonLink(kitchenwareItem, onKitchenwareListener)
        }
    }

    fun recycle() {
        GSImageLoaderManager.instance.cancelLoad(viewBinding.ivKitchenwareCatalogueKitchenwareImage)
    }

    private fun updateName(kitchenware: Kitchenware?) {
        viewBinding.tvKitchenwareCatalogueKitchenwareName.text = kitchenware?.translatedName
    }

    /**
     * Only a selectable and selected item gets the highlight drawable; a non-selectable item stays
     * transparent even if isSelected is true.
     */
    private fun updateForeground(kitchenwareItem: KitchenwareCatalogueAdapterData) {
        viewBinding.vKitchenwareCatalogueCardviewForeground.apply {
            when {
                kitchenwareItem.isSelectable.not() -> {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            android.R.color.transparent
                        )
                    )
                }
                kitchenwareItem.isSelected -> {
                    setBackgroundResource(R.drawable.shape_foreground_kitchenware_selection_selected)
                }
                else -> {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            android.R.color.transparent
                        )
                    )
                }
            }
        }
    }

    private fun updateImage(kitchenware: Kitchenware?) {
        // Only the first media entry is used. With no media, or with null metadata, the method
        // does nothing, so the image view keeps whatever it showed before.
        kitchenware?.medias?.firstOrNull()?.media?.run {
            // Turns the original URL's "/original/" path segment into a "/{size}/" placeholder
            // before handing it to the loader.
            val imageUrl = this.original?.replace("/original/", "/{size}/")
            val imageHeight = metadata?.height
            val imageWidth = metadata?.width
            if (imageHeight == null || imageWidth == null) {
                // This returns from updateImage itself, not just from the run block.
                return
            }
            // The height is derived from the aspect ratio so the width stays fixed: metadata of
            // 300 high and 200 wide gives a ratio of 1.5, so the requested height is 1.5 times the
            // fixed width.
            val ratio = (imageHeight.toFloat() / imageWidth.toFloat())
            // Both requested sizes come from this dimension, which goes through dpToPx before it
            // is passed to the loader.
            val maxImageSize = viewBinding.ivKitchenwareCatalogueKitchenwareImage.resources.getDimension(R.dimen.kitchenware_imageview_size)
            GSImageLoaderManager.instance.loadImageWithSize(
                viewBinding.ivKitchenwareCatalogueKitchenwareImage,
                imageUrl,
                ImageLoaderUtils.dpToPx(maxImageSize),
                ImageLoaderUtils.dpToPx(maxImageSize * ratio)
            )
        }
    }

    private fun updateCardView(
        kitchenwareItem: KitchenwareCatalogueAdapterData,
        onSelectionListener: OnSelectionListener?
    ) {
        viewBinding.cvKitchenwareCatalogue.run {
            // Accessibility
            val kitchenwareName = kitchenwareItem.kitchenware?.translatedName.orEmpty()
            // Picks one of three click labels: selected or unselected for selectable items, or the
            // link label for items that can only be opened.
            if (kitchenwareItem.isSelectable) {
                if (kitchenwareItem.isSelected) {
                    setActionClickAccessibilityDescription(itemView.context.getString(
                            R.string.applianceselection_selected_state_accessibility_accessory_click_label,
                            kitchenwareName
                        )
                    )
                } else {
                    setActionClickAccessibilityDescription(itemView.context.getString(
                            R.string.applianceselection_unselected_state_accessibility_accessory_click_label,
                            kitchenwareName
                        )
                    )
                }
            } else {
                setActionClickAccessibilityDescription(itemView.context.getString(
                        R.string.applianceselection_accessibility_accessory_link_click_label,
                        kitchenwareName
                    )
                )
            }

            // A listener is attached only when one is given, and no listener is cleared here when
            // it is null.
            if (onSelectionListener != null) {
                setOnClickListenerWithThrottle {
                    // bindingAdapterPosition is read when the click happens, so the position stays
                    // correct if items move after binding.
                    onSelectionListener.onKitchenwareSelected(kitchenwareItem, bindingAdapterPosition)
                }
            }
        }
    }

    private fun updateButtonLink(
        kitchenwareItem: KitchenwareCatalogueAdapterData,
        onKitchenwareListener: OnKitchenwareListener?
    ) {
        // The margin is changed only when the card sits in a LinearLayout; the params are assigned
        // again so the new margin is applied.
        viewBinding.cvKitchenwareCatalogue.layoutParams.run {
            if (this is LinearLayout.LayoutParams) {
                // The 16dp end gap is used only when the side button is hidden, so the card does
                // not touch the edge.
                marginEnd = if (kitchenwareItem.isButtonInfoShown) {
                    ImageLoaderUtils.dpToPx(0f)
                } else {
                    ImageLoaderUtils.dpToPx(16f)
                }
                viewBinding.cvKitchenwareCatalogue.layoutParams = this
            }
        }
        viewBinding.ibKitchenwareCatalogueLink.run {
            visibility = when {
                kitchenwareItem.isButtonInfoShown -> View.VISIBLE
                else -> View.GONE
            }
            if (kitchenwareItem.isSelectable) {
                setImageDrawable(CharteUtils.getTintedDrawable(context, R.drawable.ic_infos_input, com.zensavo.modchartev2.R.attr.gs_accent_color_main))
                rotation = 0f
            } else {
                setImageDrawable(CharteUtils.getTintedDrawable(context, R.drawable.ic_indicator, com.zensavo.modchartev2.R.attr.gs_content_color_main))
                // The arrow indicator is turned 180 degrees in right-to-left layouts so it points
                // the way the text reads.
                rotation = if(context.isRtlMode()) 180f else 0f
            }
            // The listener is always set, even when the button is hidden; with a null listener a
            // click does nothing.
            setOnClickListenerWithThrottle {
                onKitchenwareListener?.onKitchenwareClicked(kitchenwareItem, bindingAdapterPosition)
            }
            // Accessibility
            contentDescription = context.getString(
                R.string.applianceselection_accessibility_accessory_link_click_label,
                kitchenwareItem.kitchenware?.translatedName.orEmpty()
            )
        }
    }
}
