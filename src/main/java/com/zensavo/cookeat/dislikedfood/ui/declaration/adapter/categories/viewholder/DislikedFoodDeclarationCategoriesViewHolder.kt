/*
 * Draws one food tile: a title, an image loaded from the item's URL or a bundled fallback, and
 * colours that follow the item's selection stream. bind fills in the fixed parts and sends
 * throttled taps to the inherited bindOnClick. It then subscribes to isSelectedObservable and
 * keeps that one live subscription in selectionDisposable. onRecycled cancels the image load and
 * drops the subscription, so a reused holder stops repainting for an item it no longer shows.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categories.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categories.model.DislikedFoodDeclarationCategoriesData
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewHolder
import com.zensavo.modimageloader.ImageLoaderUtils
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

internal class DislikedFoodDeclarationCategoriesViewHolder(view: View) : AbsRecyclerViewHolder<DislikedFoodDeclarationCategoriesData, DislikedFoodDeclarationCategoriesData>(view) {

    private val container: CardView = view.findViewById(R.id.container)
    private val image: ImageView = view.findViewById(R.id.image)
    private val title: TextView = view.findViewById(R.id.title)

    /**
     * Holds at most one selection subscription. It is replaced on each bind and set to null on
     * recycle.
     */
    private var selectionDisposable: Disposable? = null

    override fun bind(item: DislikedFoodDeclarationCategoriesData,
            listener: AbsRecyclerViewHolder.OnViewHolderSelectedItemChangeListener<DislikedFoodDeclarationCategoriesData>?) {
        // Inside this block `this` is the Context, which the colour lookups below receive.
        with(itemView.context) {
            updateTitle(item = item)
            updateImage(item = item)

            itemView.setOnClickListenerWithThrottle {
                bindOnClick(item = item)
            }

            // The old subscription is disposed before a new one is made. Otherwise the previous
            // item's stream would keep recolouring this tile after it shows another item.
            selectionDisposable?.dispose()
            // distinctUntilChanged skips repeated equal states, and observeOn applies the repaint
            // on the main thread. Errors are only logged, which ends this subscription until the
            // next bind.
            selectionDisposable = item.isSelectedObservable()
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = { error ->
                                Timber.e(error)
                            },
                            onNext = { isSelected ->
                                val backgroundColor: Int
                                val textColor: Int
                                val imageColor: Int
                                val elevation: Float

                                if (isSelected) {
                                    // Selected state uses the main background, accent colour for
                                    // text and icon tint, and a small raised elevation. These
                                    // values are attribute ids, and they are handed to
                                    // CharteUtils.getColor together with the Context.
                                    backgroundColor = com.zensavo.modchartev2.R.attr.gs_background_color_main
                                    textColor = com.zensavo.modchartev2.R.attr.gs_accent_color_main
                                    imageColor = com.zensavo.modchartev2.R.attr.gs_accent_color_main
                                    elevation = ImageLoaderUtils.dpToPx(2f).toFloat()
                                } else {
                                    // Unselected state uses the complementary background, content
                                    // colours and a flat card with zero elevation.
                                    backgroundColor = com.zensavo.modchartev2.R.attr.gs_background_color_complementary
                                    textColor = com.zensavo.modchartev2.R.attr.gs_content_color_main
                                    imageColor = com.zensavo.modchartev2.R.attr.gs_content_color_light
                                    elevation = 0f
                                }

                                container.setCardBackgroundColor(CharteUtils.getColor(this, backgroundColor))
                                title.setTextColor(CharteUtils.getColor(this, textColor))
                                image.imageTintList = ColorStateList.valueOf(CharteUtils.getColor(this, imageColor))
                                container.cardElevation = elevation
                            }
                    )
        }

    }

    override fun onRecycled() {
        // Stops any pending load into this ImageView, so a late result for the previous URL does
        // not land on the reused tile.
        GSImageLoaderManager.instance.cancelLoad(image)
        selectionDisposable?.dispose()
        selectionDisposable = null
    }

    private fun updateTitle(item: DislikedFoodDeclarationCategoriesData) {
        title.text = item.title
    }

    private fun updateImage(item: DislikedFoodDeclarationCategoriesData) {
        // A null imageUrl falls back to the bundled drawable, so a tile without a URL still gets
        // an image set instead of keeping the previous one.
        item.imageUrl?.let {
            GSImageLoaderManager.instance.loadImage(image, it, Resolution.ResolutionType.THIRD, true, false)
        } ?: kotlin.run {
            image.setImageResource(R.drawable.ic_prog_fish)
        }
    }
}
