/*
 * A card that inflates a title-and-icon layout and restyles itself with 8 dp corners, no
 * elevation, a transparent background and the theme's selectable ripple as foreground. The init
 * block must finish before configure is called, because the title and icon views are only found
 * after inflation. configure fills in the text and icon and then installs an accessibility
 * delegate so assistive tools announce the tile by its title.
 */
package com.zensavo.cookeat.modrecipes.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.R
import com.zensavo.modimageloader.ImageLoaderUtils

/**
 * A square tile view with a dotted border, a text and an icon.
 */
class DottedSquareTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cardViewStyle
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Non-null views assigned once in init, right after the layout is inflated into this card.
     */
    private val tvTitle: TextView
    private val ivIcon: ImageView

    /**
     * Each call replaces any earlier delegate, so calling configure again switches the spoken
     * title too.
     */
    private fun setAccessibility(titleResourceId: Int) {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    v: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(v, info)
                    // Labels the click action with the title so accessibility services can name
                    // what tapping the tile does.
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfo.ACTION_CLICK,
                            context.getString(titleResourceId)
                        )
                    )
                    // The title becomes the whole tile's description instead of the text of its
                    // child views.
                    info.contentDescription = context.getString(titleResourceId)
                }
            })
    }

    /**
     * Configure the title with the given string resource id and the icon, with the given integer
     * drawable resource id.
     */
    fun configure(titleResourceId: Int, iconResourceId: Int) {
        tvTitle.setText(titleResourceId)
        ivIcon.setImageResource(iconResourceId)
        setAccessibility(titleResourceId)
    }

    init {
        // Attaching to this card (true) puts the child views in place so the findViewById calls
        // below can succeed.
        LayoutInflater.from(context)
            .inflate(com.zensavo.cookeat.R.layout.view_core_dotted_square_tile, this, true)

        tvTitle = findViewById(com.zensavo.cookeat.R.id.tvTitle)
        ivIcon = findViewById(com.zensavo.cookeat.R.id.ivIcon)

        setRadius(ImageLoaderUtils.dpToPx(8f).toFloat())
        setElevation(0f)

        // use the theme's selectable item background as foreground
        val outValue = TypedValue()
        // Passing true resolves references, so resourceId points at the drawable itself and not at
        // another attribute.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)
        // override the card background color to be transparent
        ContextCompat.getColorStateList(context, android.R.color.transparent)?.let {
            setCardBackgroundColor(it)
        }
    }
}
