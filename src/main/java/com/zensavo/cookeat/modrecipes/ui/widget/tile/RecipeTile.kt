/*
 * Renders one recipe as a card tile by inflating card_view_recipe and binding a RecipeTileModel
 * onto its child views. Construction inflates the layout, caches the child views, sets themed
 * icons and accessibility, then reads the specific_style and title_gravity attributes to choose
 * where the domain icon goes and how the title is aligned. setRecipe runs a fixed sequence of
 * per-feature setters. Each setter either hides its views when its feature is listed in
 * featuresToHide or fills them from the model. Several setters touch the same views (domain icons,
 * the add button, the bookmark), so later steps override earlier ones. An injected illustration
 * use case supplies icons and placeholders, and meal-planning and notebook service toggles decide
 * whether the add and bookmark actions appear.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.tile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.RecipesHelper
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.extension.getImageOrDefault
import com.zensavo.cookeat.modrecipes.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.cookeat.modrecipes.ui.utils.accessibility.DoubleClickActionDelegate
import com.zensavo.cookeat.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.widget.tile.usecase.GetRecipeTileIllustrationUseCase
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.service.core.domain.GSDomain
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.google.android.material.R as MaterialR
import com.zensavo.modchartev2.R as CharteR

/**
 * This view enables to display a recipe in various layouts, the display is handle by [RecipeTileModel].
 */
class RecipeTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = MaterialR.attr.cardViewStyle
) : CardView(context, attrs, defStyleAttr), KoinComponent {
    /**
     * Keys that callers pass in featuresToHide to setRecipe. Each listed feature sends its setter
     * into the hide branch, and RATING and CREATOR also drop those parts from the accessibility
     * description.
     */
    enum class RecipeTileFeature {
        MULTI_APPLIANCE_ICON,
        NAME,
        IMAGE,
        LOCK_ICON,
        SELECTION_STATE,
        BOOKMARK,
        DOMAIN,
        NEW_BADGE,
        GALLERY_ICON,
        RATING,
        DURATION,
        CREATOR,
    }

    /**
     * Mirrors the integer values of the specific_style attribute. applyStyle uses the chosen value
     * to set domain icon placement, title gravity and, for SEARCH, the lock size.
     */
    private enum class SpecificStyle(val value: Int) {
        INSPIRATION(0),
        SEARCH(1),
        ADAPTATION(2);

        companion object {
            /**
             * Maps an attribute int to a style and falls back to INSPIRATION for any unmatched
             * value: 1 gives SEARCH, while 7 gives INSPIRATION.
             */
            fun getStyleFromIntValue(value: Int): SpecificStyle {
                return values().firstOrNull { it.value == value } ?: INSPIRATION
            }
        }
    }

    /**
     * Integer values of the title_gravity attribute. Values 1, 2 and 4 select an alignment, and
     * NONE leaves the gravity that applyStyle already set.
     */
    private enum class TitleGravity(val value: Int) {
        NONE(0),
        START(1),
        CENTER(2),
        CENTER_HORIZONTAL(4);

        companion object {
            /**
             * Unmatched values fall back to NONE, which applyTitleGravity ignores. For example, 3
             * has no entry here, so the title keeps CENTER from applyStyle.
             */
            fun getGravityFromIntValue(value: Int): TitleGravity {
                return values().firstOrNull { it.value == value } ?: NONE
            }
        }
    }

    /**
     * Chosen by applyStyle and read by setDomain to decide which of the two domain image views
     * receives the drawable.
     */
    private enum class ShowDomain {
        CENTER,
        BOTTOM_RIGHT
    }

    /**
     * setGalleryIcon compares these strings verbatim with RecipeTileModel.galleryId, so the
     * model's id must equal the constant name exactly.
     */
    private enum class GalleryType(val value: String) {
        GALLERY_CONTENT_ALL("GALLERY_CONTENT_ALL"),
        GALLERY_CONTENT_SEASONALITY("GALLERY_CONTENT_SEASONALITY"),
        GALLERY_COLLAB_ALL("GALLERY_COLLAB_ALL");

        /**
         * Returns the matching drawable resource id from the illustration set; for example,
         * GALLERY_COLLAB_ALL yields galleryCollabAllResId.
         */
        fun toIllustration(recipeTileIllustration: RecipeTileIllustration): Int {
            return when (this) {
                GALLERY_CONTENT_ALL -> recipeTileIllustration.galleryContentAllResId
                GALLERY_CONTENT_SEASONALITY -> recipeTileIllustration.galleryContentSeasonalityResId
                GALLERY_COLLAB_ALL -> recipeTileIllustration.galleryCollabAllResId
            }
        }
    }

    /**
     * Koin resolves these lazily on first access. setIcons reads the illustration use case during
     * init, so Koin must be started before any tile is inflated.
     */
    private val getRecipeTileIllustration: GetRecipeTileIllustrationUseCase by inject()
    private val isMealPlanningServiceEnabled: IsMealPlanningServiceEnabledUseCase by inject()
    private val isNoteBookServiceEnabledUseCase: IsNoteBookServiceEnabledUseCase by inject()

    /**
     * Every view reference is assigned in initViews right after inflation, and any access before
     * that throws because the fields are lateinit.
     */
    private lateinit var ivRecipe: ImageView
    private lateinit var viewGradient: View
    private lateinit var tvNew: TextView
    private lateinit var ivBookmark: ImageView
    private lateinit var ivAdd: ImageView
    private lateinit var ivPremiumLock: FloatingActionButton
    private lateinit var ivCreator: ImageView
    private lateinit var tvCreator: TextView
    private lateinit var ivGallery: ImageView
    private lateinit var viewLock: View
    private lateinit var viewLockBackground: View
    private lateinit var tvRecipeName: TextView
    private lateinit var ivDomainCenter: AppCompatImageView
    private lateinit var ivDomainBottomRight: AppCompatImageView
    private lateinit var ivRating: ImageView
    private lateinit var tvRating: TextView
    private lateinit var ivDuration: ImageView
    private lateinit var tvDuration: TextView
    private lateinit var vOverlay: View
    private lateinit var ivOverlay: ImageView
    private lateinit var domainCenterGroup: Group
    private lateinit var ivImprovementTag: ImageView
    private lateinit var clConstraintLayout: ConstraintLayout

    /**
     * Only applyStyle assigns this, and applyStyle runs only when the tile is built with XML
     * attributes. setDomain reads it whenever DOMAIN is not hidden, so it must be set by then.
     */
    private lateinit var showDomain: ShowDomain
    private var cardStyle: SpecificStyle = SpecificStyle.INSPIRATION

    /**
     * Both callbacks stay null until set. The click handlers wired in initViews read them at click
     * time, so listeners set after inflation still apply, and clicks before that do nothing.
     */
    private var recipeTileBookmarkClickListener: RecipeTileBookmarkClickListener? = null
    private var onAddRecipeClicked: (() -> Unit)? = null

    init {
        // Inflation must come first because initViews, setIcons and applyStyle all reach into the
        // inflated children.
        View.inflate(context, R.layout.card_view_recipe, this)
        initViews()
        setIcons()

        // Gives the card itself a double-tap hint. setAccessibility later puts a separate delegate
        // on the inner constraint layout on every bind.
        ViewCompat.setAccessibilityDelegate(
            this,
            DoubleClickActionDelegate(
                resources.getString(R.string.common_search_go_to_detail_accessibility_hint)
            )
        )

        if (attrs != null) {
            // Attributes are resolved against defStyleAttr, so a theme-level card style can supply
            // defaults. The typed array is recycled once both values are read.
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.RecipeTile,
                defStyleAttr,
                0
            )
            val specificStyle = a.getInt(
                R.styleable.RecipeTile_specific_style,
                SpecificStyle.INSPIRATION.value
            )
            // applyStyle runs before applyTitleGravity so that an explicit title_gravity overrides
            // the CENTER gravity that every style sets.
            applyStyle(SpecificStyle.getStyleFromIntValue(specificStyle))
            val titleGravity = a.getInt(
                R.styleable.RecipeTile_title_gravity,
                TitleGravity.NONE.value
            )
            applyTitleGravity(TitleGravity.getGravityFromIntValue(titleGravity))
            a.recycle()
        }
        // Resolves the theme attribute to a color state list. If none is found, the card keeps its
        // default background.
        ContextCompat.getColorStateList(
            context,
            CharteUtils.getResourceId(context, CharteR.attr.gs_background_color_main)
        )?.let {
            setCardBackgroundColor(it)
        }
    }

    /**
     * The string resource must hold a ConstraintLayout ratio, such as 16:9. Only the image's
     * layout params change, so the new ratio shows on the next layout pass.
     */
    fun setImageAspectRatio(@StringRes ratio: Int) {
        (ivRecipe.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = context.resources.getString(ratio)
    }

    /**
     * Binds every part of the tile in an order that matters. setBookmark and setMealPlanning
     * decide bookmark and add visibility, and setPremiumLock runs after them, so a locked recipe
     * hides both regardless. setMultiAppliance can hide the domain views before setDomain runs,
     * and setDomain only sets drawables, never visibility. A null featuresToHide hides nothing.
     */
    fun setRecipe(recipe: RecipeTileModel, featuresToHide: List<RecipeTileFeature>? = null) {
        setMultiAppliance(recipe.showApplianceIcon, featuresToHide.shouldHide(RecipeTileFeature.MULTI_APPLIANCE_ICON))
        setName(recipe.name, featuresToHide.shouldHide(RecipeTileFeature.NAME))
        setImage(recipe.imageUrl, featuresToHide.shouldHide(RecipeTileFeature.IMAGE))
        setLock(featuresToHide.shouldHide(RecipeTileFeature.LOCK_ICON))
        setSelection(recipe.isSelectable, recipe.isSelected, featuresToHide.shouldHide(RecipeTileFeature.SELECTION_STATE))
        // A missing premium status is treated as free, so no lock is shown and the bookmark is not
        // suppressed for payment reasons.
        val premiumStatus = recipe.premiumStatus ?: RecipesConstants.RecipePremiumStatus.Free
        // The bookmark is also hidden whenever the notebook service is disabled, regardless of
        // featuresToHide.
        setBookmark(
            recipe.isSelectable,
            recipe.isSelected,
            premiumStatus,
            featuresToHide.shouldHide(RecipeTileFeature.BOOKMARK) || !isNoteBookServiceEnabledUseCase.invoke()
        )
        setMealPlanning(recipe.isSelectable)
        setPremiumLock(premiumStatus, recipe.isServiceNotPurchased)
        setDomain(recipe.domain, featuresToHide.shouldHide(RecipeTileFeature.DOMAIN))
        // An improved recipe never shows the new badge; setImprovementTag shows its tag instead.
        setNewBadge(recipe.publicationDate, featuresToHide.shouldHide(RecipeTileFeature.NEW_BADGE) || recipe.isImprovedRecipe)
        setGalleryIcon(recipe.galleryId, featuresToHide.shouldHide(RecipeTileFeature.GALLERY_ICON))
        setRating(recipe.rating, featuresToHide.shouldHide(RecipeTileFeature.RATING))
        setDuration(recipe.durationInSecond, featuresToHide.shouldHide(RecipeTileFeature.DURATION))
        setCreator(recipe, featuresToHide.shouldHide(RecipeTileFeature.CREATOR))
        setAccessibility(recipe, featuresToHide)
        setImprovementTag(recipe.isImprovedRecipe)
    }

    /**
     * Picks one creator source with fixed precedence: personalized adaptation, then partner, then
     * UGC, and brand last even when the brand is null. A model with both a partner and a UGC
     * creator shows the partner. setAccessibility repeats this order, so the two must change
     * together.
     */
    private fun setCreator(recipe: RecipeTileModel, shouldHide: Boolean) {
        if (shouldHide) {
            hideCreator()
        } else {
            val isPersonalizedAdaptation = recipe.isPersonalizedAdaptation
            val creatorBrand = recipe.creatorBrand
            val creatorUgc = recipe.creatorUgc
            val creatorPartner = recipe.creatorPartner

            when {
                isPersonalizedAdaptation -> {
                    setPersonalizedAdaptationCreator()
                }
                creatorPartner != null -> {
                    setPartnerCreator(creatorPartner)
                }
                creatorUgc != null -> {
                    setUgcCreator(creatorUgc)
                }
                else -> {
                    setBrandCreator(creatorBrand)
                }
            }
        }
    }

    fun setOnBookmarkClickListener(recipeTileBookmarkClickListener: RecipeTileBookmarkClickListener) {
        this.recipeTileBookmarkClickListener = recipeTileBookmarkClickListener
    }

    fun setOnAddRecipeClicked(onAddRecipeClicked: () -> Unit) {
        this.onAddRecipeClicked = onAddRecipeClicked
    }

    /**
     * Hands the add button to the caller as an anchor view, so a tooltip can be attached to the
     * meal planning action.
     */
    fun initTooltip(loadTooltipAnchor: (View) -> Unit) {
        loadTooltipAnchor(ivAdd)
    }

    /**
     * Stops any request that setImage started for the recipe image view through the shared image
     * loader instance.
     */
    fun cancelImageLoading() {
        GSImageLoaderManager.instance.cancelLoad(ivRecipe)
    }

    private fun initViews() {
        clConstraintLayout = findViewById(R.id.cl_card_view_recipe_constraint_root)
        ivRecipe = findViewById(R.id.iv_card_view_recipe_image)
        viewGradient = findViewById(R.id.iv_card_view_recipe_gradient)
        viewLock = findViewById(R.id.iv_card_view_recipe_lock)
        viewLockBackground = findViewById(R.id.iv_card_view_recipe_lock_background)
        tvNew = findViewById(R.id.tv_card_view_recipe_new)
        ivBookmark = findViewById(R.id.iv_card_view_recipe_bookmark)
        // Forwards the click to whichever listener is current when the click happens.
        ivBookmark.setOnClickListenerWithThrottle {
            recipeTileBookmarkClickListener?.onRecipeTileBookmarkClicked()
        }
        ivAdd = findViewById(R.id.ivCardViewAdd)
        ivAdd.setOnClickListenerWithThrottle {
            onAddRecipeClicked?.invoke()
        }
        ivPremiumLock = findViewById(R.id.fab_card_view_recipe_premium_lock)
        // The lock is disabled so that it works as an indicator of locked state rather than as an
        // active button.
        ivPremiumLock.isEnabled = false
        ivCreator = findViewById(R.id.iv_card_view_recipe_creator)
        tvCreator = findViewById(R.id.tv_card_view_recipe_creator)
        ivGallery = findViewById(R.id.iv_card_view_recipe_gallery)
        tvRecipeName = findViewById(R.id.tv_card_view_recipe_name)
        domainCenterGroup = findViewById(R.id.group_domain_center)
        ivDomainCenter = findViewById(R.id.iv_card_view_recipe_domain_for_recipe_screen)
        ivDomainBottomRight =
            findViewById(R.id.iv_card_view_recipe_domain_for_recipe_screen_bottom_right)
        ivRating = findViewById(R.id.iv_card_view_recipe_rate_icon)
        tvRating = findViewById(R.id.tv_card_view_recipe_rate)
        ivDuration = findViewById(R.id.iv_card_view_recipe_duration_icon)
        tvDuration = findViewById(R.id.tv_card_view_recipe_duration)
        vOverlay = findViewById(R.id.v_card_view_recipe_overlay)
        ivOverlay = findViewById(R.id.iv_card_view_recipe_overlay)
        ivImprovementTag = findViewById(R.id.ivCardImprovementTag)
    }

    /**
     * Shows the add button only when meal planning is enabled and the tile is not in selection
     * mode. setPremiumLock may still hide it afterwards.
     */
    private fun setMealPlanning(isSelectable: Boolean) {
        ivAdd.visibility = when {
            isMealPlanningServiceEnabled() && !isSelectable -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }
    }

    /**
     * When hidden, both overlay views are gone. Otherwise, the dim layer gets the opacity_60p
     * color only for a selected, selectable tile and stays transparent in every other case. The
     * overlay icon appears for any selectable tile. The visible branch never sets vOverlay
     * visibility, so a GONE from an earlier call remains.
     */
    private fun setSelection(
        isSelectable: Boolean,
        isSelected: Boolean,
        shouldHide: Boolean
    ) {
        if (shouldHide) {
            vOverlay.visibility = View.GONE
            ivOverlay.visibility = View.GONE
        } else {
            vOverlay.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    when {
                        isSelected && isSelectable -> R.color.opacity_60p
                        else -> android.R.color.transparent
                    }
                )
            )
            ivOverlay.visibility = when {
                isSelectable -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
            // The selected state is applied even when the icon is gone, so it is already correct
            // if the tile later becomes selectable.
            ivOverlay.isSelected = isSelected
        }
    }

    private fun setBookmark(
        isSelectable: Boolean,
        isSelected: Boolean,
        premiumStatus: RecipesConstants.RecipePremiumStatus,
        shouldHide: Boolean
    ) {
        if (shouldHide) {
            ivBookmark.visibility = View.GONE
        } else {
            // A payable recipe counts as locked only while it is not purchased; once purchased, it
            // behaves like a free one here.
            val isLockedPayable = premiumStatus is RecipesConstants.RecipePremiumStatus.Payable &&
                    !premiumStatus.isPurchased
            // A free, non-selectable, unselected recipe shows the bookmark. A selected tile, a
            // selectable tile or an unpurchased payable recipe hides it.
            ivBookmark.visibility = when {
                isSelected || isSelectable || isLockedPayable -> {
                    View.GONE
                }
                else -> {
                    View.VISIBLE
                }
            }
            // Meal planning takes precedence: when that service is enabled the bookmark is always
            // hidden, and otherwise the previous decision stands. Reading ivBookmark.visibility in
            // the else branch keeps that earlier result.
            ivBookmark.visibility = when {
                isMealPlanningServiceEnabled() -> {
                    View.GONE
                }
                else -> {
                    ivBookmark.visibility
                }
            }
        }
    }

    /**
     * Shows the lock for unpurchased payable recipes, or whenever the service itself is not
     * purchased, and then also hides add and bookmark, overriding the earlier setters. The whole
     * tile is disabled only for an unpurchased service, and nothing in this class enables it
     * again.
     */
    private fun setPremiumLock(
        premiumStatus: RecipesConstants.RecipePremiumStatus,
        isServiceNotPurchased: Boolean
    ) {
        when {
            (premiumStatus is RecipesConstants.RecipePremiumStatus.Payable && !premiumStatus.isPurchased) || isServiceNotPurchased -> {
                ivPremiumLock.visibility = View.VISIBLE
                ivAdd.visibility = View.GONE
                ivBookmark.visibility = View.GONE
            }
            else -> {
                ivPremiumLock.visibility = View.GONE
            }
        }
        if (isServiceNotPurchased) {
            isEnabled = false
        }
    }

    /**
     * Hides both domain icons when the recipe has no appliance icon to show or the feature is
     * hidden. It never shows them; only applyStyle sets them visible.
     */
    private fun setMultiAppliance(multiAppliances: Boolean, shouldHide: Boolean) {
        if (!multiAppliances || shouldHide) {
            domainCenterGroup.visibility = View.GONE
            ivDomainBottomRight.visibility = View.GONE
        }
    }

    /**
     * A null name clears the text. The non-hidden branch does not reset visibility, so a GONE from
     * an earlier hide persists.
     */
    private fun setName(name: String?, shouldHide: Boolean) {
        if (shouldHide) {
            tvRecipeName.visibility = View.GONE
        } else {
            tvRecipeName.text = name
        }
    }

    /**
     * This only hides. Otherwise the lock views keep whatever the layout and applyStyle gave them.
     */
    private fun setLock(shouldHide: Boolean) {
        if (shouldHide) {
            viewLock.visibility = View.GONE
            viewLockBackground.visibility = View.GONE
        }
    }

    /**
     * The drawable comes from getImageOrDefault and goes to the view that showDomain selects. Only
     * the drawable is set, so visibility stays as applyStyle and setMultiAppliance left it.
     */
    private fun setDomain(domain: GSDomain, shouldHide: Boolean) {
        if (shouldHide) {
            domainCenterGroup.visibility = View.GONE
            ivDomainBottomRight.visibility = View.GONE
        } else {
            val domainDrawableId = domain.getImageOrDefault()
            when (showDomain) {
                ShowDomain.CENTER -> {
                    ivDomainCenter.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            domainDrawableId
                        )
                    )
                }
                ShowDomain.BOTTOM_RIGHT -> {
                    ivDomainBottomRight.setImageDrawable(
                        ContextCompat.getDrawable(context, domainDrawableId)
                    )
                }
            }
        }
    }

    /**
     * RecipesHelper supplies both the visible label and the spoken description. The star icon
     * stays as setIcons set it.
     */
    private fun setRating(rate: Float, shouldHide: Boolean) {
        if (shouldHide) {
            tvRating.visibility = View.GONE
            ivRating.visibility = View.GONE
        } else {
            tvRating.text = RecipesHelper.getRateLabel(rate)
            tvRating.contentDescription =
                RecipesHelper.getRatingForAccessibility(tvRating.context, rate, 5)
        }
    }

    /**
     * Turning the seconds value into text is left to RecipesUtils.formatDuration, using the view's
     * context.
     */
    private fun setDuration(durationInSecond: Int, shouldHide: Boolean) {
        if (shouldHide) {
            tvDuration.visibility = View.GONE
            ivDuration.visibility = View.GONE
        } else {
            tvDuration.text = RecipesUtils.formatDuration(tvDuration.context, durationInSecond)
        }
    }

    /**
     * The placeholder is set before the half-resolution load starts, so the previous image is not
     * left in place. With a null URL, the placeholder is all that shows.
     */
    private fun setImage(imageUrl: String?, shouldHide: Boolean) {
        if (shouldHide) {
            ivRecipe.visibility = View.GONE
        } else {
            ivRecipe.setImageResource(getRecipeTileIllustration().placeholderResId)
            if (imageUrl != null) {
                GSImageLoaderManager.instance.loadImage(
                    ivRecipe,
                    imageUrl,
                    Resolution.ResolutionType.HALF
                )
            }
        }
    }

    /**
     * The gradient is hidden together with the creator views. Every creator setter shows the
     * gradient exactly when it shows the creator image.
     */
    private fun hideCreator() {
        ivCreator.visibility = View.GONE
        tvCreator.visibility = View.GONE
        viewGradient.visibility = View.GONE
    }

    /**
     * A UGC creator with no name hides the whole creator block. Otherwise the creator shows a
     * generic avatar tinted with the main accent color instead of a loaded image.
     */
    private fun setUgcCreator(creator: RecipeTileCreatorUgcModel?) {
        creator?.name?.let {
            viewGradient.visibility = View.VISIBLE
            ivCreator.visibility = View.VISIBLE
            tvCreator.visibility = View.VISIBLE
            val tintedDrawable = CharteUtils.getTintedDrawable(
                ivCreator.context,
                getRecipeTileIllustration().avatarResId,
                CharteR.attr.gs_accent_color_main
            )
            ivCreator.setImageDrawable(tintedDrawable)
            tvCreator.text = it
        } ?: hideCreator()
    }

    /**
     * Brand creators use the shared path with an unclipped image, and a null brand hides the
     * creator entirely.
     */
    private fun setBrandCreator(creator: RecipeTileCreatorBrandModel?) {
        setCreatorFromNameAndImageUrl(creator?.name, creator?.imageUrl)
    }

    /**
     * Reads no model data. It always shows the common_you label and the adaptation avatar, tinted
     * with the reverse accent color.
     */
    private fun setPersonalizedAdaptationCreator() {
        viewGradient.visibility = View.VISIBLE
        ivCreator.visibility = View.VISIBLE
        val tintedDrawable = CharteUtils.getTintedDrawable(
            ivCreator.context,
            getRecipeTileIllustration().avatarAdaptationResId,
            CharteR.attr.gs_accent_color_reverse
        )
        ivCreator.setImageDrawable(tintedDrawable)
        tvCreator.visibility = View.VISIBLE
        tvCreator.setText(R.string.common_you)
    }

    /**
     * Partner creators follow the same path as brands, but with a round, clipped image.
     */
    private fun setPartnerCreator(creator: RecipeTileCreatorPartnerModel?) {
        setCreatorFromNameAndImageUrl(creator?.name, creator?.imageUrl, true)
    }

    /**
     * A name is required: without one, the whole block hides even if an image URL exists. With a
     * name and a null URL, only the text shows, and the avatar and gradient are hidden. With both,
     * the avatar loads at quarter resolution.
     */
    private fun setCreatorFromNameAndImageUrl(
        creatorName: String?,
        creatorImageUrl: String?,
        roundImage: Boolean = false
    ) {
        if (creatorName != null) {
            tvCreator.visibility = View.VISIBLE
            tvCreator.text = creatorName
            // The round shape comes from the round_outline background combined with clipToOutline.
            // The other branch resets both so that a view earlier bound to a partner does not keep
            // the round clip.
            if (roundImage) {
                ivCreator.apply {
                    clipToOutline = true
                    background =
                        ContextCompat.getDrawable(ivCreator.context, R.drawable.round_outline)
                }
            } else {
                ivCreator.apply {
                    clipToOutline = false
                    background = null
                }
            }
            if (creatorImageUrl != null) {
                viewGradient.visibility = View.VISIBLE
                ivCreator.visibility = View.VISIBLE
                GSImageLoaderManager.instance.loadImage(
                    ivCreator,
                    creatorImageUrl,
                    Resolution.ResolutionType.QUARTER,
                    false,
                    false
                )
            } else {
                viewGradient.visibility = View.GONE
                ivCreator.visibility = View.GONE
            }
        } else {
            hideCreator()
        }
    }

    /**
     * The badge shows only when RecipesHelper.isNewRecipe accepts the date, and that helper also
     * decides what a null date means.
     */
    private fun setNewBadge(publicationDate: Date?, shouldHide: Boolean) {
        if (shouldHide) {
            tvNew.visibility = View.GONE
        } else {
            tvNew.visibility = when {
                RecipesHelper.isNewRecipe(publicationDate) -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
        }
    }

    /**
     * Matches galleryId against the three enum strings, and a null or any other id hides the icon.
     * For example, "GALLERY_CONTENT_SEASONALITY" shows the seasonality illustration.
     */
    private fun setGalleryIcon(galleryId: String?, shouldHide: Boolean) {
        if (shouldHide) {
            ivGallery.visibility = View.GONE
        } else when (galleryId) {
            GalleryType.GALLERY_CONTENT_ALL.value -> {
                ivGallery.visibility = View.VISIBLE
                ivGallery.setImageResource(
                    GalleryType.GALLERY_CONTENT_ALL.toIllustration(getRecipeTileIllustration())
                )
            }
            GalleryType.GALLERY_CONTENT_SEASONALITY.value -> {
                ivGallery.visibility = View.VISIBLE
                ivGallery.setImageResource(
                    GalleryType.GALLERY_CONTENT_SEASONALITY.toIllustration(getRecipeTileIllustration())
                )
            }
            GalleryType.GALLERY_COLLAB_ALL.value -> {
                ivGallery.visibility = View.VISIBLE
                ivGallery.setImageResource(
                    GalleryType.GALLERY_COLLAB_ALL.toIllustration(getRecipeTileIllustration())
                )
            }
            else -> {
                ivGallery.visibility = View.GONE
            }
        }
    }

    /**
     * Sets domain placement and title gravity for the chosen style. ADAPTATION moves the domain
     * icon to the bottom right and hides the centered group, while the other two styles center it.
     */
    private fun applyStyle(style: SpecificStyle) {
        cardStyle = style
        when (style) {
            SpecificStyle.INSPIRATION -> {
                showDomain = ShowDomain.CENTER
                domainCenterGroup.visibility = View.VISIBLE
                ivDomainBottomRight.visibility = View.GONE
                tvRecipeName.gravity = Gravity.CENTER
            }
            SpecificStyle.SEARCH -> {
                showDomain = ShowDomain.CENTER
                domainCenterGroup.visibility = View.VISIBLE
                ivDomainBottomRight.visibility = View.GONE
                tvRecipeName.gravity = Gravity.CENTER
                // The existing params object is changed in place. This code runs only from init,
                // before the tile's first layout.
                val params = viewLock.layoutParams
                params.width =
                    context.resources.getDimension(R.dimen.recipe_list_tile_lock_size).toInt()
                params.height =
                    context.resources.getDimension(R.dimen.recipe_list_tile_lock_size).toInt()
            }
            SpecificStyle.ADAPTATION -> {
                showDomain = ShowDomain.BOTTOM_RIGHT
                domainCenterGroup.visibility = View.GONE
                ivDomainBottomRight.visibility = View.VISIBLE
                tvRecipeName.gravity = Gravity.CENTER
            }
        }
    }

    /**
     * NONE keeps whatever gravity applyStyle already set.
     */
    private fun applyTitleGravity(titleGravity: TitleGravity) {
        when (titleGravity) {
            TitleGravity.START -> {
                tvRecipeName.gravity = Gravity.START
            }
            TitleGravity.CENTER -> {
                tvRecipeName.gravity = Gravity.CENTER
            }
            TitleGravity.CENTER_HORIZONTAL -> {
                tvRecipeName.gravity = Gravity.CENTER_HORIZONTAL
            }
            else -> {
            }
        }
    }

    /**
     * Runs once from init, and setRecipe never changes these icons. The lock looked up here by id
     * is the same view stored in viewLock.
     */
    private fun setIcons() {
        ivBookmark.setImageResource(getRecipeTileIllustration().bookmarkResId)
        ivAdd.setImageResource(getRecipeTileIllustration().addResId)
        ivRating.setImageResource(getRecipeTileIllustration().starResId)
        ivDuration.setImageResource(getRecipeTileIllustration().durationResId)
        findViewById<ImageView>(R.id.iv_card_view_recipe_lock).setImageResource(
            getRecipeTileIllustration().lockResId
        )
        ivOverlay.setImageResource(getRecipeTileIllustration().overlayResId)
        ivImprovementTag.setImageResource(getRecipeTileIllustration().recipeImprovedTagResId)
    }

    /**
     * Rebuilt on every bind. It replaces the inner layout's delegate with one that adds a click
     * action labeled with the detail hint. It also sets a content description made of the name,
     * the rating text unless RATING is hidden, and the creator chosen by setCreator's precedence
     * unless CREATOR is hidden.
     */
    private fun setAccessibility(recipe: RecipeTileModel, featuresToHide: List<RecipeTileFeature>?) {
        val name = recipe.name
        val rating = recipe.rating

        ViewCompat.setAccessibilityDelegate(
            clConstraintLayout,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // The label is read from resources each time node info is built, not captured
                    // when the delegate is created.
                    val doubleTapMessage = context.resources.getText(
                        R.string.common_search_go_to_detail_accessibility_hint_android
                    )
                    val action = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK.id,
                        doubleTapMessage
                    )
                    info.addAction(action)
                }
            }
        )

        // With name Soup, RATING hidden and creator Chef, the template gives "Soup  " and then
        // "Soup   Chef". A null name is rendered as the text null by the string template.
        var descriptionTem = "$name ${
            if (featuresToHide.shouldHide(RecipeTileFeature.RATING)) {
                ""
            } else
            {
                RecipesHelper.getRatingForAccessibility(context, rating, 5)
            }
        } "
        if (!featuresToHide.shouldHide(RecipeTileFeature.CREATOR)) {
            val isPersonalizedAdaptation = recipe.isPersonalizedAdaptation
            val creatorPartner = recipe.creatorPartner
            val creatorUgc = recipe.creatorUgc
            // Unlike setCreator, a creator with a null name just adds nothing here rather than
            // changing other views.
            val creator: String? = when {
                isPersonalizedAdaptation -> context.getString(R.string.common_you)
                creatorPartner != null -> creatorPartner.name
                creatorUgc != null -> creatorUgc.name
                else -> recipe.creatorBrand?.name
            }
            creator?.let {
                descriptionTem += " $it"
            }
        }

        clConstraintLayout.contentDescription = descriptionTem
    }

    /**
     * A null list hides nothing. Otherwise membership alone decides, so duplicate entries make no
     * difference.
     */
    private fun List<RecipeTileFeature>?.shouldHide(wantedFeature: RecipeTileFeature): Boolean {
        return if (this == null) {
            false
        } else {
            contains(wantedFeature)
        }
    }

    /**
     * Shown only for improved recipes. setRecipe also suppresses the new badge for those recipes.
     */
    private fun setImprovementTag(isImprovedRecipe: Boolean) {
        ivImprovementTag.visibility = if (isImprovedRecipe) View.VISIBLE else View.GONE
    }
}
