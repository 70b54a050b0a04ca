package com.zensavo.cookeat.myuniverse.block.recipes.mycreation

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumServiceAccessibilityStringProvider
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.ui.CreateRecipeFreemiumTile
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.published.PublishedRecipesAdapter
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.published.PublishedRecipesData
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.tobecorrected.ToBeCorrectedAdapter
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.tobecorrected.ToBeCorrectedRecipeData
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.waitingvalidation.WaitingValidationAdapter
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.waitingvalidation.WaitingValidationRecipeData
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.theme.AppThemeProvider
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.FreemiumAccessibilityStringProvider
import com.zensavo.cookeat.utils.HorizontalSpaceItemDecorator
import com.zensavo.modapplianceselection.ui.extension.isRtlMode
import com.zensavo.modchartev2.CharteUtils

/**
 * View-holder for the my creation recipes block
 *
 * @param view view to attach on the view holder
 * @param tileWidth tiles width
 * @param isTablet [Boolean] true if should display as a tablet
 * @param clickListener [OnClickListener] listener for the on arrow clicked
 * @param myUniverseIllustration [MyUniverseIllustration] to customized the view
 */
class MyCreationRecipesBlockViewHolder(
    private val view: View,
    tileWidth: Int?,
    val isTablet: Boolean,
    val clickListener: OnClickListener,
    private val myUniverseIllustration: MyUniverseIllustration
) : BlockViewHolder(view), FreemiumAccessibilityStringProvider by FreemiumServiceAccessibilityStringProvider {
    /**
     * Arrow see all recipes
     */
    private val ivSeeAll: ImageButton = view.findViewById(R.id.ivSeeAll)

    /**
     * Title of the published recipes
     */
    private val tvPublishedRecipeCount: TextView = view.findViewById(R.id.tvPublishedRecipeCount)

    /**
     * Published recipes view
     */
    private val rvPublishedRecipes: RecyclerView = view.findViewById(R.id.rvPublishedRecipes)

    /**
     * Waiting validation illustration
     */
    private val ivWaitingValidation: ImageView = view.findViewById(R.id.ivWaitingValidation)

    /**
     * Title of the waiting validation recipes
     */
    private val tvWaitingValidation: TextView = view.findViewById(R.id.tvWaitingValidation)

    /**
     * Waiting validation recipes view
     */
    private val rvWaitingValidationRecipes: RecyclerView = view.findViewById(R.id.rvWaitingValidationRecipes)

    /**
     * To be corrected illustration
     */
    private val ivToBeCorrected: ImageView = view.findViewById(R.id.ivToBeCorrected)

    /**
     * Title of the to be corrected recipes
     */
    private val tvToBeCorrected: TextView = view.findViewById(R.id.tvToBeCorrected)

    /**
     * To be corrected and unpublished recipes view
     */
    private val rvToBeCorrectedRecipes: RecyclerView = view.findViewById(R.id.rvToBeCorrectedRecipes)

    /**
     * Share your recipe tile
     */
    private val vShareRecipe: ShareYourRecipeTileWidget = view.findViewById(R.id.widgetShareYourRecipe)

    /**
     * Published adapter
     */
    private val publishedRecipesAdapter = PublishedRecipesAdapter(tileWidth, clickListener, myUniverseIllustration)

    /**
     * Waiting validation adapter
     */
    private val waitingValidationAdapter = WaitingValidationAdapter()

    /**
     * To be corrected adapter
     */
    private val toBeCorrectedAdapter = ToBeCorrectedAdapter(clickListener)

    /**
     * Compose view to display the premium status
     */
    private val composeView: ComposeView = view.findViewById(R.id.compose_view);

    /**
     * These calls rely on the adapters declared above already existing, because property
     * initializers run in declaration order before this block. Moving the block above those
     * properties would hand null adapters to the lists.
     */
    init {
        initTitle()
        initPublishedViews()
        initWaitingValidationViews()
        initToBeCorrectedViews()
    }

    /**
     * Init title views
     */
    private fun initTitle() {
        // Flips the arrow in right-to-left layouts so it points along the reading direction.
        ivSeeAll.rotation = if (itemView.context.isRtlMode()) 180f else 0f
        ivSeeAll.setImageResource(myUniverseIllustration.seeAllResId)
    }

    /**
     * Display the premium tile if user not is premium or simply share your recipe tile
     */
    private fun updatePremiumStatus(planId: String?) {
        // `!==` against null behaves like `!=` here. A non-null plan id shows the freemium tile in
        // place of the share tile, so the two are never visible together.
        if (planId !== null) {
            composeView.apply {
                // The composition is kept until the view tree's lifecycle owner is destroyed, not
                // when the row is detached. A recycled row can therefore be re-attached without
                // rebuilding it.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // Called again on every bind, replacing the earlier content, so the tile always
                // reflects the latest plan id.
                setContent {
                    AppTheme(
                        theme = AppThemeProvider.currentTheme
                    ) {
                        CreateRecipeFreemiumTile(
                            isTablet = isTablet,
                            accessibilityString = getAccessibilityDescription(
                                LocalContext.current,
                                ServiceType.UgcRecipe
                            ),
                            onClickSubscribe = {
                                // Uses the plan id captured in this bind.
                                clickListener.subscribePremium(planId)
                            }
                        )
                    }
                }
                visibility = View.VISIBLE;
            }
            vShareRecipe.visibility = View.GONE;
        } else {
            composeView.visibility = View.GONE;
            vShareRecipe.visibility = View.VISIBLE;
        }
    }


    /**
     * Bind the [MyCreationRecipesBlockUi.MyCreationRecipesBlockData] data to the views
     */
    fun bind(
        data: MyCreationRecipesBlockUi.MyCreationRecipesBlockData,
        tileWidth: Int,
        planId: String?
    ) {
        bindPublishedRecipe(data.publishedRecipes)
        bindWaitingValidationRecipe(data.waitingValidationRecipes, tileWidth)
        bindToBeCorrectedRecipe(data.toBeCorrectedRecipes, tileWidth)

        vShareRecipe.setOnClickListener { clickListener.shareYourRecipeClick() }
        ivSeeAll.setOnClickListener { clickListener.onPublishedSeeAllArrowClick() }
        // Both views get an explicit visibility on each bind, so a reused holder never keeps the
        // previous row's state.
        updatePremiumStatus(planId)
    }

    /**
     * Init the published recipe view
     */
    private fun initPublishedViews() {
        rvPublishedRecipes.apply {
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            // Decorations are added once here. Adding them in bind would stack the spacing on each
            // rebind.
            addItemDecoration(HorizontalSpaceItemDecorator())
            adapter = publishedRecipesAdapter
        }
    }

    /**
     * Init the waiting validation recipe view
     */
    private fun initWaitingValidationViews() {
        rvWaitingValidationRecipes.apply {
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(HorizontalSpaceItemDecorator())
            adapter = waitingValidationAdapter
        }
    }

    /**
     * Init the to be corrected recipe view
     */
    private fun initToBeCorrectedViews() {
        rvToBeCorrectedRecipes.apply {
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(HorizontalSpaceItemDecorator())
            adapter = toBeCorrectedAdapter
        }
    }

    /**
     * Set the published recipe view
     *
     * @param recipes [PublishedRecipesData] published recipe to display
     */
    private fun bindPublishedRecipe(recipes: List<PublishedRecipesData>) {
        // Only `Recipe` entries count toward the title and decide visibility. When the list is
        // shown, the adapter still gets the full list, including any other entries.
        val typedRecipes = recipes.filterIsInstance<PublishedRecipesData.Recipe>()
        setPublishedCreationCount(typedRecipes.size)
        if (typedRecipes.isNotEmpty()) {
            ivSeeAll.visibility = View.VISIBLE
            rvPublishedRecipes.visibility = View.VISIBLE
            // The published adapter got its tile width at construction, while the other two
            // adapters get it on every bind.
            publishedRecipesAdapter.setItems(recipes)
        } else {
            rvPublishedRecipes.visibility = View.GONE
            ivSeeAll.visibility = View.GONE
        }
    }

    /**
     * Set the to be published recipe view
     *
     * @param recipes [WaitingValidationRecipeData] recipe waiting validation
     */
    private fun bindWaitingValidationRecipe(recipes: List<WaitingValidationRecipeData>, tileWidth: Int) {
        // Unlike the published title, this title is hidden entirely when there is nothing to show.
        setWaitingValidationCount(recipes.size)
        if (recipes.isNotEmpty()) {
            rvWaitingValidationRecipes.visibility = View.VISIBLE
            waitingValidationAdapter.setItems(recipes, tileWidth)
            tvWaitingValidation.visibility = View.VISIBLE
            ivWaitingValidation.visibility = View.VISIBLE
        } else {
            rvWaitingValidationRecipes.visibility = View.GONE
            tvWaitingValidation.visibility = View.GONE
            ivWaitingValidation.visibility = View.GONE
        }
    }

    /**
     * Set the to be corrected recipe view
     *
     * @param recipes [ToBeCorrectedRecipeData] recipe to be corrected
     */
    private fun bindToBeCorrectedRecipe(recipes: List<ToBeCorrectedRecipeData>, tileWidth: Int) {
        setToBeCorrectedCount(recipes.size)
        if (recipes.isNotEmpty()) {
            rvToBeCorrectedRecipes.visibility = View.VISIBLE
            tvToBeCorrected.visibility = View.VISIBLE
            ivToBeCorrected.visibility = View.VISIBLE
            toBeCorrectedAdapter.setItems(recipes, tileWidth)
        } else {
            rvToBeCorrectedRecipes.visibility = View.GONE
            tvToBeCorrected.visibility = View.GONE
            ivToBeCorrected.visibility = View.GONE
        }
    }

    /**
     * Set the title of the to be corrected recipes title
     *
     * @param recipesCount recipe to be corrected count
     */
    private fun setToBeCorrectedCount(recipesCount: Int) {
        // The count is passed twice: once to pick the plural form and once as the format argument.
        tvToBeCorrected.text = colorTheTwoFirstWord(
            text = view.context.resources.getQuantityString(
                R.plurals.common_myuniverse_myrecipes_mycreations_to_be_corrected_title,
                recipesCount,
                recipesCount
            ),
            color = CharteUtils.getColor(view.context, com.zensavo.modchartev2.R.attr.gs_content_color_main)
        )
    }

    /**
     * Set the title of the waiting validation recipes title
     *
     * @param recipesCount waiting validation recipe count
     */
    private fun setWaitingValidationCount(recipesCount: Int) {
        tvWaitingValidation.text = colorTheTwoFirstWord(
            text = view.context.resources.getQuantityString(
                R.plurals.common_myuniverse_myrecipes_mycreations_waiting_validation_title,
                recipesCount,
                recipesCount
            ),
            color = CharteUtils.getColor(view.context, com.zensavo.modchartev2.R.attr.gs_content_color_main)
        )
    }

    /**
     * Set the title of the published recipes title
     *
     * @param recipesCount published recipe count
     */
    private fun setPublishedCreationCount(recipesCount: Int) {
        // Zero gets its own sentence instead of a plural form, and this title stays visible even
        // when the list is hidden.
        tvPublishedRecipeCount.text = if (recipesCount == 0) {
            view.context.resources.getText(R.string.common_myuniverse_myrecipes_mycreations_no_published_recipe)
        } else {
            view.context.resources.getQuantityString(
                R.plurals.common_myuniverse_myrecipes_mycreation_published_recipes_title,
                recipesCount,
                recipesCount
            )
        }
    }

    /**
     * Set color from a char sequence
     *
     * @param text input string
     * @param color color to set the string
     *
     * @return result char sequence
     */
    private fun colorTheTwoFirstWord(text: CharSequence, color: Int): CharSequence {
        val spannable = SpannableStringBuilder(text)
        val spanColor = ForegroundColorSpan(color)

        // The end index is exclusive, so the whitespace itself is not coloured. For example, "2
        // recipes waiting" has whitespace at 1 and 9, so characters 0..8 ("2 recipes") take the
        // colour. With inclusive-inclusive flags, text later inserted at either edge also takes
        // the colour.
        spannable.setSpan(
            spanColor,
            0,
            spannable.secondWhitespaceOrEndIndex(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        return spannable
    }

    /**
     * Function who return the index of the second whitespace from a String
     *
     * @return index of the second whitespace, or the length if there is none
     */
    private fun CharSequence.secondWhitespaceOrEndIndex(): Int {
        var numberOfSpace = 0
        var index = -1
        // `index` advances on every character, so when the loop ends without a break it holds the
        // last index.
        for (currentChar in this) {
            index++
            if (currentChar.isWhitespace()) {
                // Counts every whitespace character, not only spaces.
                numberOfSpace++
            }
            // Stops on the second whitespace itself, leaving `index` pointing at it.
            if (currentChar.isWhitespace() && numberOfSpace == 2) {
                break
            }
        }
        // Fewer than two whitespace characters means the whole text is returned as the span end.
        return if (numberOfSpace < 2) {
            length
        } else {
            index
        }
    }

    /**
     * Click listener to handle click on all recipes icone, published recipe recipe waiting validation and waiting
     * modification recipes
     */
    interface OnClickListener : PublishedRecipesAdapter.OnClickListener, ToBeCorrectedAdapter.OnClickListener {
        /**
         * On see all arrow of the published recipes clicked
         */
        fun onPublishedSeeAllArrowClick()

        /**
         * Subscribe to the premium service.
         *
         * @param planId [String] the plan id associated to the service.
         */
        fun subscribePremium(planId: String);

        /**
         * User click on share your recipe button
         */
        fun shareYourRecipeClick()
    }
}
