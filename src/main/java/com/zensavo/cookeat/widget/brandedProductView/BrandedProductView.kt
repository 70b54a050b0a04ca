/*
 * Lays out one image per product in a horizontal row and rebuilds all the images on each
 * setProducts call. BrandedProductViewIllustration carries the drawable each image shows.
 */
package com.zensavo.cookeat.widget.brandedProductView

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * The brand's products side by side, one picture each.
 */
class BrandedProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun setProducts(products: List<BrandedProductViewIllustration>) {
        // Clearing first makes each call replace the row rather than add to it.
        removeAllViews()
        // Each image gets zero width and weight 1, so the row's width is split equally: three
        // products take a third each.
        products.forEach { product ->
            addView(
                AppCompatImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    adjustViewBounds = true
                    setImageResource(product.imageResId)
                },
                LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            )
        }
    }
}

data class BrandedProductViewIllustration(@DrawableRes val imageResId: Int)
