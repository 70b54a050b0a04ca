/*
 * Builds its whole layout in code: an image on the left, a column of indication, title and
 * duration texts, and an appliance icon on the right. configure then fills these parts, hides the
 * ones whose data is missing, and sets the click action.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.modimageloader.api.GSImageLoaderManager

/**
 * Small tile pointing to a recipe related to the one shown (a prerequisite recipe, or the parent
 * recipe to go back to): why it is shown, its picture, title, duration and appliance.
 */
class RecipeDetailRelatedRecipeTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * @param duration in seconds
     */
    data class RecipeDetailRelatedRecipeTileData(
        @StringRes val indication: Int,
        val recipeTitle: String,
        val recipeImageUrl: String? = null,
        val duration: Int? = null,
        @DrawableRes val domainApplianceIconResourceId: Int? = null
    )

    private val ivImage = ImageView(context)
    private val tvIndication = TextView(context)
    private val tvTitle = TextView(context)
    private val tvDuration = TextView(context)
    private val ivApplianceIcon = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        /**
         * This converts 64 dp to pixels. At a density of 2.0 the result is 128 px, and toInt drops
         * any fraction.
         */
        val imageSize = (IMAGE_SIZE_DP * resources.displayMetrics.density).toInt()
        addView(ivImage, LayoutParams(imageSize, imageSize))
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(tvIndication)
        texts.addView(tvTitle)
        texts.addView(tvDuration)
        /**
         * Width 0 with weight 1 lets the text column take all the width the image and the icon
         * leave.
         */
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(ivApplianceIcon)
    }

    /**
     * Every part is set or hidden on each call and the click listener is replaced, so a tile can
     * be configured again with new data.
     */
    fun configure(data: RecipeDetailRelatedRecipeTileData, onClick: () -> Unit) {
        tvIndication.setText(data.indication)
        tvTitle.text = data.recipeTitle
        // A null duration, or one not above 0, hides the line. For example, 0 gives GONE, while
        // 900 is passed to formatDuration as seconds.
        data.duration?.takeIf { it > 0 }?.let {
            tvDuration.text = RecipesUtils.formatDuration(context, it)
            tvDuration.visibility = View.VISIBLE
        } ?: run { tvDuration.visibility = View.GONE }
        // Both 0 and -1 are treated as no icon and hide the view.
        data.domainApplianceIconResourceId?.takeIf { it != 0 && it != -1 }?.let {
            ivApplianceIcon.setImageResource(it)
            ivApplianceIcon.visibility = View.VISIBLE
        } ?: run { ivApplianceIcon.visibility = View.GONE }
        // A null or empty URL hides the image. Any other URL shows the view and hands the URL to
        // the image loader.
        if (data.recipeImageUrl.isNullOrEmpty()) {
            ivImage.visibility = View.GONE
        } else {
            ivImage.visibility = View.VISIBLE
            GSImageLoaderManager.instance.loadImage(ivImage, data.recipeImageUrl, null)
        }
        setOnClickListener { onClick() }
    }

    private companion object {
        const val IMAGE_SIZE_DP = 64
    }
}
