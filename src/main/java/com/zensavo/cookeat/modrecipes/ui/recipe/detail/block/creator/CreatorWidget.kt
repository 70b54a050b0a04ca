/*
 * Shows who created a recipe as a vertical, horizontally centred block with a title, an icon, a
 * name line and an optional chevron. The presenter is injected through Koin with this view as its
 * parameter and pushes a Creator into the public setCreatorDescription. That method sets the
 * title, icon and description in that order, then decides whether the block is clickable. The
 * presenter also triggers the three goTo navigation methods, and each of them does nothing unless
 * the context is an Activity.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.creator

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewRecipeDetailCreatorBinding
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOriginalRecipe
import com.zensavo.cookeat.modrecipes.ui.extension.isRtlMode
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R as CharteR
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class CreatorWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CreatorContract.View, KoinComponent {

    /**
     * Resolved lazily on first use with this widget as the Koin parameter. getBlock casts the
     * instance to RecipeDetailBlock, so a bound presenter that does not implement it throws
     * ClassCastException there.
     */
    private val presenter: CreatorContract.Presenter by inject { parametersOf(this) }
    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase by inject()

    private val binding: ViewRecipeDetailCreatorBinding =
        ViewRecipeDetailCreatorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
    }

    override fun getBlock(): RecipeDetailBlock = presenter as RecipeDetailBlock

    /**
     * Becomes false once the view is detached from its window.
     */
    override fun isActive(): Boolean = isAttachedToWindow

    override fun updateVisibility(visibility: Int) {
        this.visibility = visibility
    }

    /**
     * For PersonalizedAdaptation the title is the first word of the original-description string
     * (see getPrefix); every other creator gets the fixed "proposed by" string.
     */
    private fun setCreatorTitle(creator: Creator) = with(binding.tvCreatorTitle) {
        if (creator is Creator.PersonalizedAdaptation) {
            text = getPrefix()
        } else {
            setText(R.string.common_detail_creator_block_proposed_by)
        }
    }

    private fun setCreatorIcon(creator: Creator) {
        // Reading .exhaustive off the result turns this when into an expression, so the compiler
        // requires every Creator subclass to be handled.
        when (creator) {
            is Creator.Ugc -> binding.ivCreatorIcon.setImageDrawable(
                CharteUtils.getTintedDrawable(
                    context,
                    getRecipeDetailIllustration().creatorResId,
                    CharteR.attr.gs_content_color_main
                )
            )
            is Creator.Brand, is Creator.Partner -> {
                // The dimension is converted to pixels and truncated by toInt. When imageUrl is
                // null nothing is loaded, and the icon keeps whatever drawable it had before.
                val parsedSizePx =
                    resources.getDimension(R.dimen.recipe_detail_creator_icon_size).toInt()
                creator.imageUrl?.let {
                    GSImageLoaderManager.instance.loadImageWithSize(
                        binding.ivCreatorIcon,
                        it,
                        parsedSizePx,
                        parsedSizePx
                    )
                }
            }
            is Creator.PersonalizedAdaptation -> binding.ivCreatorIcon.setImageResource(R.drawable.ic_miniature_private)
        }.exhaustive
    }

    private fun setCreatorDescription(creator: Creator) = when (creator) {
        is Creator.PersonalizedAdaptation.PersonalizedAdaptationBrand -> {
            // A brand adaptation without a drawable leaves the description text and the chevron
            // untouched.
            creator.drawable?.let {
                setOriginalBrandIcon(creator.name, it)
            }
        }
        is Creator.PersonalizedAdaptation.PersonalizedAdaptationUGC -> {
            setOriginalUgcDescription(creator.name)
        }
        else -> {
            // This branch handles Ugc, Brand and Partner: the plain name is shown in the headline
            // style. The adaptation branches never set a text appearance.
            binding.tvCreatorDescription.text = creator.name
            TextViewCompat.setTextAppearance(
                binding.tvCreatorDescription,
                CharteR.style.GS_Widget_Text_Headline
            )
        }
    }

    override fun setCreatorDescription(
        creator: Creator,
        onCreatorClickListener: CreatorBlock.OnCreatorClickListener?
    ) {
        setCreatorTitle(creator)
        setCreatorIcon(creator)
        setCreatorDescription(creator)
        // Brand creators are never clickable, and no listener is attached when
        // onCreatorClickListener is null. In RTL the chevron is turned 180 degrees so it points
        // toward the reading direction.
        if (isClickable(creator) && onCreatorClickListener != null) {
            binding.cvRoot.setOnClickListener { onCreatorClickListener.onCreatorClick(creator) }
            binding.ibCreatorArrow.rotation = when (context.isRtlMode()) {
                true -> 180f
                false -> 0f
            }
            binding.ibCreatorArrow.visibility = View.VISIBLE
        } else {
            // The adaptation helpers make the chevron visible while the description step runs.
            // This branch runs after that step, so it hides the chevron again when the listener is
            // null.
            binding.ibCreatorArrow.visibility = View.GONE
        }
    }

    private fun setOriginalUgcDescription(creatorName: String) {
        // The !! throws a NullPointerException if CharteUtils cannot produce the tinted avatar.
        val avatarResId = getRecipeDetailIllustration().userAvatarResId
        setText(
            binding.tvCreatorDescription,
            getSuffix(),
            CharteUtils.getTintedDrawable(
                context,
                avatarResId,
                CharteR.attr.gs_accent_color_main
            )!!,
            creatorName
        )
        binding.ibCreatorArrow.visibility = View.VISIBLE
    }

    private fun setOriginalBrandIcon(creatorName: String, drawable: Drawable) {
        setText(
            binding.tvCreatorDescription,
            getSuffix(),
            drawable,
            creatorName
        )
        binding.ibCreatorArrow.visibility = View.VISIBLE
    }

    private fun isClickable(creator: Creator) = creator is Creator.Ugc
            || creator is Creator.Partner
            || creator is Creator.PersonalizedAdaptation

    /**
     * Builds "leading word + image + name" in one TextView. Callers pass the second word of the
     * original-description string as prefix and the creator name as suffix. For a string "w1 w2",
     * the title reads "w1" and the description reads "w2 [image] Name".
     */
    private fun setText(textView: TextView, prefix: String, drawable: Drawable, suffix: String) {
        SpannableString(IMAGE_SPACE_STRING).apply {
            // setBounds changes the passed drawable itself, so a brand's Drawable is resized to 48
            // by 48 raw pixels, not dp.
            drawable.setBounds(0, 0, SIZE_PX_CREATOR_IMAGE, SIZE_PX_CREATOR_IMAGE)
            // The image covers characters 2 to 5 of the eight-space spacer, leaving two spaces of
            // padding on each side.
            this.setSpan(
                ImageSpan(drawable, ImageSpan.ALIGN_CENTER),
                RANGE_START,
                RANGE_END,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.also {
            textView.text = TextUtils.concat(
                prefix,
                it,
                suffix
            )
        }
    }

    /**
     * The untrimmed query goes to the search screen, while the header title is built from the
     * trimmed query.
     */
    override fun goToRecipesSearch(query: String) {
        (context as? Activity)?.let {
            NavigationManager.getInstance().goTo(
                it, "SearchRecipesV2Path",
                NavigationParameter("EXTRA_QUERY", query),
                NavigationParameter(
                    "EXTRA_SEARCH_BODY_TYPE",
                    "RECIPES_CREATOR"
                ),
                NavigationParameter(
                    "EXTRA_TITLE",
                    it.getString(R.string.common_user_recipes_list_header, query.trim())
                )
            )
        }
    }

    override fun goToPartnerDetail(partnerKey: String) {
        (context as? Activity)?.let { activity ->
            NavigationManager.getInstance()
                .goTo(
                    activity,
                    "ProfilePartnerPath",
                    NavigationParameter("id", partnerKey)
                )
        }
    }

    /**
     * A null id is passed to the recipe detail route as it is.
     */
    override fun goToOriginalRecipe(originalRecipeFid: String?) {
        val destination = "RecipeDetailPath"
        (context as? Activity)?.let { activity ->
            NavigationManager.getInstance()
                .goTo(
                    activity,
                    destination,
                    NavigationParameter(
                        "variantId",
                        originalRecipeFid
                    )
                )
        }
    }

    private fun getPrefix(): String {
        val text =
            resources.getString(R.string.common_detail_creator_block_original_description)
        // split always returns at least one element, so first() cannot throw. An empty string
        // gives an empty prefix.
        return text.split(" ").first()
    }

    private fun getSuffix(): String {
        val text =
            resources.getString(R.string.common_detail_creator_block_original_description)
        return text.split(" ").let {
            // The suffix exists only when the string has exactly two space-separated words. With
            // one word, or with three or more, it is empty and the description starts directly
            // with the image.
            when (it.size) {
                2 -> it[1]
                else -> ""
            }
        }
    }

    companion object {
        /**
         * Pixel edge length applied to the inline image by setBounds.
         */
        const val SIZE_PX_CREATOR_IMAGE = 48
        /**
         * Spacer that the ImageSpan partly covers; RANGE_START and RANGE_END must stay within its
         * eight characters.
         */
        const val IMAGE_SPACE_STRING = "        "
        const val RANGE_START = 2
        const val RANGE_END = 6
    }

    /**
     * Used to defined nature of a recipe's creator.
     *
     * @property name the creator name to display
     * @property imageUrl the creator image url
     */
    sealed class Creator(val name: String = "", val imageUrl: String? = null) {
        /**
         * Ugc shows a tinted illustration icon and is clickable. Its image URL is not used for the
         * icon.
         */
        class Ugc(name: String, multimediaUrl: String? = null) : Creator(name, multimediaUrl)
        class Brand(name: String, multimediaUrl: String? = null) : Creator(name, multimediaUrl)
        /**
         * key is carried for navigation to the partner's profile; this class only reads name and
         * imageUrl.
         */
        class Partner(name: String, multimediaUrl: String? = null, val key: String) :
            Creator(name, multimediaUrl)

        /**
         * Both adaptation kinds share the private-miniature icon, the split title and the
         * inline-image description. originalRecipe is kept for use outside this class.
         */
        sealed class PersonalizedAdaptation(
            name: String,
            imageUrl: String? = null,
            val originalRecipe: RecipesOriginalRecipe? = null
        ) : Creator(name, imageUrl) {

            class PersonalizedAdaptationUGC(
                nickname: String,
                multimediaUrl: String? = null,
                originalRecipe: RecipesOriginalRecipe? = null
            ) : PersonalizedAdaptation(nickname, multimediaUrl, originalRecipe)

            /**
             * The drawable is the inline image in the description; if it is null the description
             * is not set at all.
             */
            class PersonalizedAdaptationBrand(
                partnerName: String,
                multimediaUrl: String? = null,
                originalRecipe: RecipesOriginalRecipe? = null,
                val drawable: Drawable? = null
            ) : PersonalizedAdaptation(partnerName, multimediaUrl, originalRecipe)
        }
    }
}
