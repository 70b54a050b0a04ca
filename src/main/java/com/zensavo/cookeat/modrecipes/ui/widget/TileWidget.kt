/*
 * Builds a rounded, flat card tile from an inflated layout with a title, subtitle, icon and close
 * button, styled through theme attributes. The constructor inflates the layout into the card and
 * sets the accent background colour, the corner radius and zero elevation. After that, callers
 * either use the individual setters or fill a Configuration.Builder, build it and pass the result
 * to configure, which calls those same setters. Colours are stored as attribute ids and resolved
 * against the current context only when applied, so a later call overrides an earlier one.
 */
package com.zensavo.cookeat.modrecipes.ui.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.zensavo.cookeat.databinding.ViewSettingsTileBinding
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R
import com.zensavo.modcore.ui.TextResource

/**
 * Widget class for tiles.
 */
open class TileWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the tile's views become children of this card,
     * and every setter reaches them through this binding.
     */
    private val binding = ViewSettingsTileBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // Define background color
        val backgroundColor = ContextCompat.getColorStateList(context, CharteUtils.getResourceId(context, R.attr.gs_accent_color_main))
        // getColorStateList may return null; the card then keeps its default background colour.
        if (backgroundColor != null) {
            setCardBackgroundColor(backgroundColor)
        }

        setRadius(context.resources.getDimension(com.zensavo.cookeat.R.dimen.recipes_list_card_corner_radius))
        // Tiles start flat; setTileElevation or a Configuration elevation can raise them later.
        cardElevation = 0f
    }

    fun setTileColor(@AttrRes colorAttr: Int) {
        setCardBackgroundColor(getColorFromAttr(colorAttr))
    }

    fun setTileElevation(elevation: Float) {
        setCardElevation(elevation)
    }


    fun setTitle(title: TextResource, @AttrRes colorAttr: Int = TITLE_COLOR_ATTR_DEFAULT, @StyleRes style: Int = TITLE_STYLE_DEFAULT) {

        binding.tvTitle.text = title.toString(resources)
        // The text appearance is applied before the colour because an appearance can carry its own
        // text colour, which setTextColor must then override.
        TextViewCompat.setTextAppearance(binding.tvTitle, style)

        // Set title text color
        binding.tvTitle.setTextColor(getColorFromAttr(colorAttr))
    }

    fun setSubTitle(subtitle: TextResource, @AttrRes colorAttr: Int = SUBTITLE_COLOR_ATTR_DEFAULT, @StyleRes style: Int = SUBTITLE_STYLE_DEFAULT) {
        binding.tvSubtitle.text = subtitle.toString(resources)
        TextViewCompat.setTextAppearance(binding.tvSubtitle, style)

        // Set subtitle text color
        binding.tvSubtitle.setTextColor(getColorFromAttr(colorAttr))
    }

    /**
     * Same steps as setSubTitle, but the Spanned is assigned as is, so its spans are kept.
     */
    fun setSubTitleSpanned(subtitleSpanned: Spanned, @AttrRes titleColorAttr: Int = SUBTITLE_COLOR_ATTR_DEFAULT, @StyleRes style: Int = SUBTITLE_STYLE_DEFAULT) {
        binding.tvSubtitle.text = subtitleSpanned
        TextViewCompat.setTextAppearance(binding.tvSubtitle, style)
        // Set subtitle text color
        binding.tvSubtitle.setTextColor(getColorFromAttr(titleColorAttr))
    }

    /**
     * The drawable is tinted by CharteUtils with the given attribute before it is shown, and the
     * icon view is made visible.
     */
    fun setImageDrawable(@DrawableRes imageDrawableResourceId: Int, @AttrRes imageTintColorAttr: Int = IMAGE_TINT_COLOR_ATTR_DEFAULT) {
        // Set image to icon view
        binding.ivTile.setImageDrawable(CharteUtils.getTintedDrawable(context, imageDrawableResourceId, imageTintColorAttr))
        binding.ivTile.visibility = View.VISIBLE
    }

    fun setBackgroundDrawable(drawableResourceId: Int) {
        // The drawable resource replaces the background of the binding's root view.
        binding.root.background = context.getDrawable(drawableResourceId)
    }

    /**
     * When enabled with a null listener, any listener set earlier stays attached. When disabled,
     * the icon becomes GONE but its listener is not cleared.
     */
    fun updateCloseButton(isEnabled: Boolean, onClickListener: OnClickListener? = null) {
        binding.ivClose.visibility = if (isEnabled) {
            onClickListener?.let {
                binding.ivClose.setOnClickListener(it)
            }
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Each group is applied only when all of its fields are non-null, so for example a title with
     * a null style is skipped entirely. Null groups leave the view as it was. The close button is
     * updated every time, so a configuration without withCloseButton hides it.
     */
    fun configure(configuration: Configuration) {
        configuration.backgroundColorAttr?.let { backgroundColorAttr ->
            setTileColor(backgroundColorAttr)
        }
        configuration.elevation?.let { elevation ->
            setTileElevation(elevation)
        }

        configuration.background?.let { background ->
            setBackgroundDrawable(background)
        }

        configuration.titleText?.let { titleText ->
            val titleColorAttr = configuration.titleColorAttr
            val titleStyle = configuration.titleStyle
            // withTitle always sets colour and style along with the text. These can be null only
            // if the Builder's public fields were assigned directly.
            if (titleColorAttr != null && titleStyle != null) {
                setTitle(titleText, titleColorAttr, titleStyle)

            }
        }

        val subtitleText = configuration.subtitleText
        val subtitleColorAttr = configuration.subtitleColorAttr
        val subtitleStyle = configuration.subtitleStyle
        val subtitleTextSpanned = configuration.subtitleTextSpanned
        // Plain subtitle text wins over spanned text when both are set. withSubtitle and
        // withSubtitleSpanned write the same colour and style fields, so whichever is called last
        // decides them.
        if (subtitleColorAttr != null && subtitleStyle != null) {
            subtitleText?.let {
                setSubTitle(it, subtitleColorAttr, subtitleStyle)
            } ?: run {
                subtitleTextSpanned?.let {
                    setSubTitleSpanned(it, subtitleColorAttr, subtitleStyle)
                }
            }
        }
        val imageResourceId = configuration.imageResourceId
        val imageTintColorAttr = configuration.imageTintColorAttr
        // Both values are set together by withImage, so one missing means the image was never
        // requested and the icon view is left untouched.
        if (imageResourceId != null && imageTintColorAttr != null) {
            setImageDrawable(imageResourceId, imageTintColorAttr)
        }

        updateCloseButton(configuration.isCloseButtonEnabled, configuration.closeClickListener)
    }

    /**
     * Keeps the values the Builder held when build was called; later changes to the Builder don't
     * reach an existing Configuration.
     */
    class Configuration private constructor(builder: Builder) {

        val backgroundColorAttr: Int? = builder.backgroundColorAttr

        val elevation: Float? = builder.elevation

        val titleText: TextResource? = builder.titleText
        val titleColorAttr: Int? = builder.titleColorAttr
        val titleStyle: Int? = builder.titleStyle

        val subtitleText: TextResource? = builder.subtitleText
        val subtitleTextSpanned: Spanned? = builder.subtitleTextSpanned
        val subtitleColorAttr: Int? = builder.subtitleColorAttr
        val subtitleStyle: Int? = builder.subtitleStyle

        val imageResourceId: Int? = builder.imageResourceId
        val imageTintColorAttr: Int? = builder.imageTintColorAttr

        val isCloseButtonEnabled: Boolean = builder.isCloseButtonEnabled
        val closeClickListener: OnClickListener? = builder.closeClickListener

        val background: Int? = builder.background

        /**
         * Every field starts as null, or false for the close button, which configure reads as
         * "leave unchanged" or "hide". The setter methods fill related fields together.
         */
        class Builder {
            var backgroundColorAttr: Int? = null

            var elevation: Float? = null

            var titleText: TextResource? = null
            var titleColorAttr: Int? = null
            var titleStyle: Int? = null

            var subtitleText: TextResource? = null
            var subtitleTextSpanned: Spanned? = null
            var subtitleColorAttr: Int? = null
            var subtitleStyle: Int? = null

            var imageResourceId: Int? = null
            var imageTintColorAttr: Int? = null

            var isCloseButtonEnabled: Boolean = false
            var closeClickListener: OnClickListener? = null

            var background: Int? = null

            /**
             * Only the attribute id is stored; it is resolved to a colour when configure calls
             * setTileColor.
             */
            fun withBackgroundColor(@AttrRes backgroundColorAttr: Int = TILE_BACKGROUND_COLOR_ATTR_DEFAULT) = apply {
                this.backgroundColorAttr = backgroundColorAttr
            }

            fun withElevation(elevation: Float) = apply {
                this.elevation = elevation
            }

            fun withTitle(text: TextResource, @AttrRes colorAttr: Int = TITLE_COLOR_ATTR_DEFAULT, @StyleRes style: Int = TITLE_STYLE_DEFAULT) = apply {
                titleText = text
                titleColorAttr = colorAttr
                titleStyle = style
            }

            fun withSubtitle(text: TextResource, @AttrRes colorAttr: Int = SUBTITLE_COLOR_ATTR_DEFAULT, @StyleRes style: Int = SUBTITLE_STYLE_DEFAULT) = apply {
                subtitleText = text
                subtitleColorAttr = colorAttr
                subtitleStyle = style
            }

            fun withSubtitleSpanned(textSpanned: Spanned, @AttrRes colorAttr: Int = SUBTITLE_COLOR_ATTR_DEFAULT, @StyleRes style: Int = SUBTITLE_STYLE_DEFAULT) = apply {
                subtitleTextSpanned = textSpanned
                subtitleColorAttr = colorAttr
                subtitleStyle = style
            }

            fun withImage(@DrawableRes imageResourceId: Int, @AttrRes tintColorAttr: Int = IMAGE_TINT_COLOR_ATTR_DEFAULT) = apply {
                this.imageResourceId = imageResourceId
                imageTintColorAttr = tintColorAttr
            }

            /**
             * Both fields are set together, so configure shows the button and attaches this
             * listener.
             */
            fun withCloseButton(clickListener: OnClickListener) {
                isCloseButtonEnabled = true
                closeClickListener = clickListener
            }

            fun withBackground(background: Int) = apply {
                this.background = background
            }

            /**
             * Copies the current field values into a new Configuration.
             */
            fun build() = Configuration(this)
        }
    }

    /**
     * Resolves a theme colour attribute to a colour int through CharteUtils against this view's
     * context, so the result follows the active theme.
     */
    @ColorInt
    private fun getColorFromAttr(@AttrRes titleColorAttr: Int) = CharteUtils.getColor(context, titleColorAttr)
}
