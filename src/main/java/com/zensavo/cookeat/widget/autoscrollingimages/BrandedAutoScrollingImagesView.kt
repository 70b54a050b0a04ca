package com.zensavo.cookeat.widget.autoscrollingimages

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows the last image of the previous screen over the new one and scrolls it up out of sight,
 * so the change of screen reads as one movement.
 */
class BrandedAutoScrollingImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun play(image: Bitmap, onFinished: () -> Unit) {
        scaleType = ScaleType.FIT_XY
        layoutParams = layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        setImageBitmap(image)
        post {
            animate()
                .translationY(-height.toFloat())
                .setStartDelay(START_DELAY_MS)
                .setDuration(SCROLL_DURATION_MS)
                .withEndAction(onFinished)
                .start()
        }
    }

    private companion object {
        const val START_DELAY_MS = 150L
        const val SCROLL_DURATION_MS = 600L
    }
}
