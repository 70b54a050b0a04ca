/*
 * Shows a pack's detail screen: a collapsing header with image, name, description and buy or
 * download buttons, above a list of the pack's recipes. It runs an MVI loop. Buttons, the toolbar
 * and recipe tiles send user intents to the view model, render redraws the pack, recipe and price
 * parts from each new state, and handleEvent carries out one-off events: navigating, showing
 * paywalls or bottom sheets, or finishing the activity with a result. Each successful pack render
 * reinstalls an app bar offset listener that switches buy buttons, padding, title and toolbar
 * style between the expanded and collapsed looks. Picks made in the add bottom sheet return
 * through onActionClicked, which passes them through paywall checks before acting.
 */
package com.zensavo.cookeat.pack.ui.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentPackDetailV2Binding
import com.zensavo.cookeat.extension.capitalize
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GoToShoppingListService
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowPackPaywallUseCase
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnAddRecipeToNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnDeleteRecipeFromNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetService
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetServiceRecipeInfo
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.service.ShowPaywallService
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Contract.PackDetailV2Event
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Contract.PackDetailV2State
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Contract.PackDetailV2State.PriceState
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Contract.PackDetailV2State.PriceState.Available
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Contract.PackDetailV2State.PriceState.NotPurchased
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Contract.PackDetailV2UserIntent
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Contract.PackDetailV2UserIntent.BuyClick
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Contract.PackDetailV2UserIntent.TransferPackToApplianceClick
import com.zensavo.cookeat.pack.ui.detail.adapter.HeaderRecipeCountAdapterItem
import com.zensavo.cookeat.pack.ui.detail.adapter.PackDetailRecipeTileModel
import com.zensavo.cookeat.pack.ui.detail.adapter.PackDetailSpaceItemDecorator
import com.zensavo.cookeat.pack.ui.detail.adapter.RecipeHeaderAdapter
import com.zensavo.cookeat.pack.ui.detail.adapter.RecipesAdapter
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import kotlin.math.abs

class PackDetailV2Fragment :
    AbsMviFragment<PackDetailV2UserIntent, PackDetailV2State, PackDetailV2Event>(),
    OnBottomSheetClickListener {

    /**
     * The pack key from the navigation arguments is passed as the view model's construction
     * parameter, so the view model is bound to one pack for the fragment's lifetime.
     */
    override val viewModel: PackDetailV2ViewModel by viewModel { parametersOf(args.packKey) }

    /**
     * Read lazily from the fragment arguments; it is first read when the view model is created.
     */
    val args: PackDetailV2FragmentArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView; render and the notebook sheet launcher
     * check it for null so they do nothing while no view exists.
     */
    private var viewBinding: FragmentPackDetailV2Binding? = null
    /**
     * Holds the listener currently attached to the app bar so the next pack render can detach it
     * before attaching a new one.
     */
    private var appBarLayoutOnOffsetChangedListener: OnOffsetChangedListener? = null

    private val showPackPaywall: ShowPackPaywallUseCase by inject()

    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase by inject()
    private val eventCollector: GSEventCollector by inject()
    private val planRecipeService: PlanRecipeService by inject()
    private val mShowPaywallService: ShowPaywallService by inject()

    private val isNoteBookServiceEnabled: IsNoteBookServiceEnabledUseCase by inject()

    private val isMealPlanningEnabled: IsMealPlanningServiceEnabledUseCase by inject()

    private val isUgcEnabledUseCase: IsUgcEnabledUseCase by inject()

    private val goToShoppingList: GoToShoppingListService by inject()

    /**
     * Computed once, when the fragment is constructed: if UGC is disabled, the creator feature is
     * hidden on every recipe tile; otherwise nothing is hidden.
     */
    private val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature> = if (isUgcEnabledUseCase(null)) {
        emptyList()
    } else {
        listOf(RecipeTile.RecipeTileFeature.CREATOR)
    }

    /**
     * Each tile callback only turns the tap into a user intent. A tile tap becomes RecipeClick
     * with the tile's premium status, the bookmark becomes BookmarkClick, and the add button
     * becomes OnAddClicked with the optional domain key.
     */
    private val recipesAdapter =
        RecipesAdapter(
            { packDetailRecipeTileModel: PackDetailRecipeTileModel ->
                viewModel.dispatchUserIntent(
                    PackDetailV2UserIntent.RecipeClick(
                        topRecipeId = packDetailRecipeTileModel.topRecipeId,
                        variantId = packDetailRecipeTileModel.variantId,
                        domainKey = packDetailRecipeTileModel.domainKey,
                        premiumStatus = packDetailRecipeTileModel.recipeTileModel.premiumStatus
                    )
                )
            },
            { topRecipeId: String, variantId: String ->
                viewModel.dispatchUserIntent(
                    PackDetailV2UserIntent.BookmarkClick(topRecipeId = topRecipeId, variantId = variantId)
                )
            },
            { topRecipeId: String, variantId: String, domainKey: String? ->
                viewModel.dispatchUserIntent(
                    PackDetailV2UserIntent.OnAddClicked(
                        topRecipeId = topRecipeId,
                        variantId = variantId,
                        domainKey = domainKey
                    )
                )
            },
            recipeTileFeaturesToHide
        )

    /**
     * Shows the recipe count above the list; it gets a count only through setRecyclerHeaderCount.
     */
    private val recipeHeaderAdapter = RecipeHeaderAdapter()

    /**
     * Header adapter first, then recipes, so the count row always sits above the tiles in one
     * RecyclerView.
     */
    private val globalRecipeAdapter: ConcatAdapter = ConcatAdapter(recipeHeaderAdapter, recipesAdapter)

    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupView runs on the new binding before it is stored, so the toolbar and list are ready
        // before the first render reaches them.
        val packBinding = FragmentPackDetailV2Binding.inflate(inflater, container, false)
            .also { setupView(it) }

        viewBinding = packBinding

        return packBinding.root
    }

    /**
     * The binding is dropped after the view is destroyed so no view is kept alive while the
     * fragment instance stays, for example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * Draws the three state parts in a fixed order. Pack and recipe rendering both set the shared
     * loading spinner, so the recipe part has the last word: a loading pack with loaded recipes
     * ends with the spinner hidden.
     */
    override fun render(state: PackDetailV2State) {
        viewBinding?.let {
            it.renderPackState(state.packState, state.priceState)
            it.renderRecipeState(state.recipesState)
            it.renderPriceState(state.priceState)
        }

        // The activity result is re-set on every render. It is RESULT_OK only when the price state
        // is Available and isJustPurchased is true; every other state, including Loading and
        // NotPurchased, sets RESULT_CANCELED.
        activity?.setResult((state.priceState as? Available)?.isJustPurchased?.takeIf { it }?.let { Activity.RESULT_OK }
            ?: Activity.RESULT_CANCELED)
    }

    /**
     * Using the when as an expression, whose value receives exhaustive, makes the compiler require
     * a branch for every event type; the safe call is needed because several branches evaluate to
     * null when there is no activity.
     */
    override fun handleEvent(event: PackDetailV2Event) {
        when (event) {
            is PackDetailV2Event.ClosePackDetail -> {
                // Closing goes through the back dispatcher, so registered back callbacks and
                // normal back behaviour apply rather than a direct finish.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            is PackDetailV2Event.GoToRecipeDetail -> {
                // Recipe detail is opened by path name with the top recipe id, variant id and
                // domain key passed as named parameters.
                activity?.let {
                    NavigationManager.instance.goTo(
                        it,
                        "RecipeDetailPath",
                        *arrayOf(
                            NavigationParameter("topRecipeId", event.topRecipeId),
                            NavigationParameter("variantId", event.variantId),
                            NavigationParameter("EXTRA_DOMAIN", event.domainKey)
                        )
                    )
                } ?: Timber.e("Can't navigate without Activity")
            }

            is PackDetailV2Event.PackTransferredToAppliance -> {
                // Sets RESULT_OK with the BINARY_TRANSFER_IN_PROGRESS flag and finishes at once,
                // overriding whatever result render last set.
                activity?.let {
                    val returnIntent = Intent().apply {
                        putExtra("BINARY_TRANSFER_IN_PROGRESS", true)
                    }
                    it.setResult(Activity.RESULT_OK, returnIntent)
                    it.finish()
                } ?: Timber.e("Can't navigate without Activity")
            }

            is PackDetailV2Event.GoToNotebookBottomSheet -> activity?.let {
                // The notebook sheet opens only through the paywall service for the NoteBook
                // service type; launchNoteBookBottomSheetService runs as its callback.
                mShowPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                    it,
                    {
                        launchNoteBookBottomSheetService(event.topRecipeId, event.variantId)
                    },
                    ServiceType.NoteBook
                )
            }

            is PackDetailV2Event.ShowAddBottomSheet -> {
                // Passes the services' premium states so each entry of the add sheet can show
                // whether it is paid.
                showBottomSheet(event.topRecipeId, event.variantId, event.services, event.domainKey)
            }

            is PackDetailV2Event.ShowMonetizationPaywall -> activity?.let {
                // The paywall flow is observed on the main thread, and any error is only logged
                // through Timber.
                showPackPaywall(it, event.digitalAssetKey, event.packKey)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = Timber.Forest::e
                    )
                    .ignoreDisposable()
            } ?: Timber.e("Can't navigate without Activity")

            is PackDetailV2Event.GoToPlanRecipe -> {
                (activity as? AppCompatActivity)?.let {
                    // Planning needs an AppCompatActivity; with any other host, or with no
                    // activity, the event is dropped without a log.
                    planRecipeService.showAddMeal(
                        parentActivity = it,
                        recipeVariantId = event.variantId,
                        domainKey = event.domainKey
                    )
                }
            }
        }?.exhaustive
    }

    /**
     * Builds the add sheet from feature flags. Notebook and meal entries are added only when their
     * services are enabled, and the shopping list entry is always added. This fragment is the
     * click listener, so a chosen entry comes back through onActionClicked.
     */
    private fun showBottomSheet(
        topRecipeId: String,
        variantId: String,
        services: ButtonPlusServices,
        domainKey: String?
    ) {
        // The builder gets the illustration use case so entries can show meal planning artwork.
        val bottomSheetEntryConfiguration = BottomSheetEntryConfiguration.Builder(getActionMealPlanningIllustration)
        if (isNoteBookServiceEnabled()) {
            bottomSheetEntryConfiguration.addNoteBookEntry(
                isPremiumServicePurchased = services.notebook.premiumStatus.isPaid
            )
        }
        if (isMealPlanningEnabled()) {
            bottomSheetEntryConfiguration.addMealEntry(
                isPremiumServicePurchased = services.mealPlanning.premiumStatus.isPaid
            )
        }
        // Unlike the two entries above, this one has no feature flag check; each entry receives
        // whether its service is already paid.
        bottomSheetEntryConfiguration.addShoppingListEntry(services.shoppingList.premiumStatus.isPaid)
        val configuration = bottomSheetEntryConfiguration.build()
        // The cast to FragmentActivity assumes the fragment is attached when the event arrives.
        BottomSheetNavigationManager(
            activity = activity as FragmentActivity,
            variantId = variantId,
            topRecipeId = topRecipeId,
            domainKey = domainKey,
            bottomSheetEntryConfiguration = configuration,
            onBottomSheetClickListener = this
        ).showBottomSheet()
    }

    /**
     * Draws the header from the pack state. Loading shows the spinner and hides the header.
     * Success fills the header, reinstalls the app bar listener and rebinds the buy and download
     * buttons to the current pack. Any other pack state leaves the views unchanged.
     */
    private fun FragmentPackDetailV2Binding.renderPackState(
        packState: PackDetailV2State.PackState,
        priceState: PriceState
    ) {
        if (packState is PackDetailV2State.PackState.Loading) {
            loading.visibility = View.VISIBLE
            anchorHeaderPackDetail.root.visibility = View.GONE
        } else if (packState is PackDetailV2State.PackState.Success) {
            loading.visibility = View.GONE
            anchorHeaderPackDetail.root.visibility = View.VISIBLE

            // Reinstalled on every successful render so the listener captures the latest pack and
            // price state.
            setupAppBarLayout(this, packState.pack, priceState)

            // A blank description, including one made only of spaces, hides its text view. The
            // divider under it then shows only when the pack is Available and purchased, so it
            // still separates the unlocked label.
            packState.pack.description.let {
                if (it.isBlank()) {
                    anchorHeaderPackDetail.tvPackDetailHeaderDescriptionBis.visibility = View.GONE
                    anchorHeaderPackDetail.vDividerTopBis.visibility =
                        if ((priceState as? Available)?.isPurchased == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                } else {
                    anchorHeaderPackDetail.tvPackDetailHeaderDescriptionBis.text = it.capitalize()
                    anchorHeaderPackDetail.tvPackDetailHeaderDescriptionBis.visibility = View.VISIBLE
                    anchorHeaderPackDetail.vDividerTopBis.visibility = View.VISIBLE
                }
            }

            // The new badge follows the pack's isNew flag on every render.
            tvItemPackNew.visibility = if (packState.pack.isNew) {
                View.VISIBLE
            } else {
                View.GONE
            }

            anchorHeaderPackDetail.tvPackDetailHeaderNameBis.text = packState.pack.name
            GSImageLoaderManager.instance.loadImage(
                imageView = ivPackDetailBackgroundImage,
                mediaUrl = packState.pack.mediaUrl,
                resolutionDesired = Resolution.ResolutionType.HALF
            )
            // The top and bottom buy buttons send the same BuyClick. The listeners are replaced on
            // each render, so the intent always carries the pack from the latest state.
            btPackDetailBuy.setOnClickListenerWithThrottle {
                viewModel.dispatchUserIntent(BuyClick(packState.pack))
            }

            btPackDetailBottomBuy.setOnClickListenerWithThrottle {
                viewModel.dispatchUserIntent(BuyClick(packState.pack))
            }

            btPackDetailBottomDownload.setOnClickListenerWithThrottle {
                viewModel.dispatchUserIntent(TransferPackToApplianceClick(packState.pack))
            }
        }
    }

    /**
     * Loading shows the spinner and hides the list, Loaded fills the list, and Error hides both
     * the spinner and the list.
     */
    private fun FragmentPackDetailV2Binding.renderRecipeState(recipesState: PackDetailV2State.RecipesState) {
        if (recipesState is PackDetailV2State.RecipesState.Loading) {
            loading.visibility = View.VISIBLE
            rvPackDetailRecipesRecipe.visibility = View.GONE
        } else if (recipesState is PackDetailV2State.RecipesState.Loaded) {
            loading.visibility = View.GONE
            rvPackDetailRecipesRecipe.visibility = View.VISIBLE

            // The header count changes only for a non-empty list. An empty Loaded list keeps
            // whatever count was shown before, or none.
            setRecyclerHeaderCount(recipesState.recipes.size)
            // The layout animation is scheduled only while the adapter is still empty, so it plays
            // on the first fill and not on later updates such as a bookmark toggle.
            if (recipesAdapter.itemCount == 0) {
                rvPackDetailRecipesRecipe.scheduleLayoutAnimation()
            }
            recipesAdapter.setItems(recipesState.recipes)

            // The download label is a format string filled with the recipe count; a pack with 12
            // recipes inserts 12.
            btPackDetailBottomDownload.text =
                getString(R.string.common_pack_detail_download_pack).format(recipesState.recipes.size)
        } else if (recipesState is PackDetailV2State.RecipesState.Error) {
            // The list stays hidden on error; this method shows no error message.
            loading.visibility = View.GONE
            rvPackDetailRecipesRecipe.visibility = View.GONE
        }
    }

    /**
     * Controls the three action buttons from the price state. Loading is matched by equality and
     * hides all three. NotPurchased shows one buy button. Available hides both buy buttons and may
     * show download and the unlocked label.
     */
    private fun FragmentPackDetailV2Binding.renderPriceState(priceStatus: PriceState) {
        if (priceStatus == PriceState.Loading) {
            btPackDetailBottomDownload.visibility = View.GONE
            btPackDetailBuy.visibility = View.GONE
            btPackDetailBottomBuy.visibility = View.GONE
        } else if (priceStatus is PriceState.NotPurchased) {
            btPackDetailBottomDownload.visibility = View.GONE
            // Of the two buy buttons, only one is visible at a time: the top one while the app bar
            // is not lifted and the bottom one once it is lifted. The offset listener keeps
            // switching them while scrolling.
            btPackDetailBuy.visibility = if (appBarLayout.isLifted) View.GONE else View.VISIBLE
            btPackDetailBottomBuy.visibility = if (appBarLayout.isLifted) View.VISIBLE else View.GONE
            // A null or empty price uses the generic purchase title. Otherwise the price string
            // goes into the title format for both buttons, so both always show the same text.
            priceStatus.price.let { price ->
                if (price.isNullOrEmpty()) {
                    btPackDetailBuy.text = getString(R.string.common_pack_detail_purchase_button_default_title)
                    btPackDetailBottomBuy.text = getString(R.string.common_pack_detail_purchase_button_default_title)
                } else {
                    btPackDetailBuy.text =
                        getString(R.string.common_pack_detail_purchase_button_title, priceStatus.price)
                    btPackDetailBottomBuy.text =
                        getString(R.string.common_pack_detail_purchase_button_title, priceStatus.price)
                }
            }
        } else if (priceStatus is PriceState.Available) {
            btPackDetailBuy.visibility = View.GONE
            btPackDetailBottomBuy.visibility = View.GONE
            // The unlocked label depends only on isPurchased, and download only on
            // allowBinaryTransfer, so a pack can be downloadable without showing the label.
            anchorHeaderPackDetail.tvPackDetailHeaderUnlockedBis.visibility =
                if (priceStatus.isPurchased) View.VISIBLE else View.GONE
            btPackDetailBottomDownload.visibility = if (priceStatus.allowBinaryTransfer) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs once per view creation. The toolbar becomes the support action bar with an up arrow,
     * and its navigation click is sent to the view model as BackClick rather than handled here.
     */
    private fun setupView(binding: FragmentPackDetailV2Binding) {
        (activity as? AppCompatActivity)?.let { appCompatActivity ->
            appCompatActivity.setSupportActionBar(binding.tbPackDetail)
            // Use this to enable back button
            appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        binding.tbPackDetail.setNavigationOnClickListener {
            viewModel.dispatchUserIntent(PackDetailV2UserIntent.BackClick)
        }

        // The list gets the concatenated header and recipe adapter, the custom layout manager and
        // the spacing decorator.
        binding.rvPackDetailRecipesRecipe.apply {
            layoutManager = PackDetailLayoutManager(context)
            adapter = globalRecipeAdapter
            addItemDecoration(PackDetailSpaceItemDecorator())
        }
    }

    /**
     * A size of zero or less is ignored, so the header row is never given a zero count.
     */
    private fun setRecyclerHeaderCount(size: Int) {
        if (size > 0) {
            recipeHeaderAdapter.setCount(HeaderRecipeCountAdapterItem(size))
        }
    }

    /**
     * Swaps the app bar's offset listener for one that captures this pack and price state.
     * Removing the old one first keeps a single listener attached across renders.
     */
    private fun setupAppBarLayout(
        binding: FragmentPackDetailV2Binding,
        pack: Pack,
        priceState: PriceState
    ) {
        binding.appBarLayout.removeOnOffsetChangedListener(appBarLayoutOnOffsetChangedListener)
        // Called on each offset change. It fades the header, then picks the collapsed layout only
        // when the app bar is scrolled its full range, for example an offset of -400 with a range
        // of 400, and the expanded layout at any other offset.
        appBarLayoutOnOffsetChangedListener = OnOffsetChangedListener { appBarLayout, verticalOffset ->
            setAlphaWithScroll(appBarLayout, binding, verticalOffset)
            if (appBarLayout.totalScrollRange == Math.abs(verticalOffset)) {
                setCollapsedLayout(binding, pack, priceState)
            } else {
                setExpandedLayout(binding, priceState)
            }
        }.also {
            binding.appBarLayout.addOnOffsetChangedListener(it)
        }
    }

    /**
     * Fades the top buy button and the header together as the app bar collapses.
     */
    private fun setAlphaWithScroll(
        appBarLayout: AppBarLayout,
        binding: FragmentPackDetailV2Binding,
        verticalOffset: Int
    ) {
        // The fade finishes at 85% of the scroll range. With a range of 400 it finishes at an
        // offset of 340, and an offset of -170 gives 1 - 170/340 = 0.5.
        val alpha = 1f - (abs(verticalOffset / (appBarLayout.totalScrollRange * 0.85f)))
        binding.btPackDetailBuy.alpha = alpha
        binding.anchorHeaderPackDetail.root.alpha = alpha
    }

    /**
     * Restores the expanded look: top padding for the header, no toolbar title, a gradient toolbar
     * with the white back arrow, and the top buy button only for NotPurchased. The bottom buy
     * button is always hidden.
     */
    private fun setExpandedLayout(
        binding: FragmentPackDetailV2Binding,
        priceState: PriceState
    ) {
        // Nothing changes while the fragment has no context.
        context?.let { cx ->
            val isUnavailable = priceState !is NotPurchased &&
                (priceState !is Available || priceState.isPurchased.not())

            // isUnavailable is true for any state that is neither NotPurchased nor a purchased
            // Available, such as Loading or an unpurchased Available. Those states size the top
            // padding from the description; the other two use a fixed dimension.
            val margin = if (isUnavailable) {
                // title + description that can be set on two lines
                getExpandedHeaderWithDescriptionMarginTop(binding, cx)
            } else {
                // not purchased yet or already purchased
                cx.resources.getDimensionPixelOffset(R.dimen.space_pack_detail_collapsing_padding_top)
            }

            val bottomMargin = cx.resources.getDimensionPixelOffset(R.dimen.common_space_xxxlarge)
            // The top padding pushes the first list item below the overlaying header, and the
            // bottom padding keeps room under the last item.
            binding.rvPackDetailRecipesRecipe.setPadding(0, margin, 0, bottomMargin)

            // An empty title stops the collapsing toolbar from showing the pack name while
            // expanded.
            binding.collapsingToolbarLayout.title = ""

            binding.btPackDetailBottomBuy.visibility = View.GONE

            // The bottom buy button is hidden above, so while expanded only the top buy button can
            // offer the purchase.
            binding.btPackDetailBuy.visibility = if (priceState is NotPurchased) View.VISIBLE else View.GONE

            // The gradient background and white arrow keep the back button visible over the header
            // image.
            binding.tbPackDetail.background = AppCompatResources.getDrawable(cx, R.drawable.gradient_partner_top)

            (activity as? AppCompatActivity)?.let {
                it.supportActionBar?.setHomeAsUpIndicator(
                    com.zensavo.moduser.ui.R.drawable.ic_arrow_back_white_24dp
                )
            }
        }
    }

    /**
     * Uses the description view's measured height, so it depends on the header having been laid
     * out. A height of 0, whether from a hidden or a not yet measured description, gives the
     * extra-extra-large space. Any other height gives the extra-large space plus that height; the
     * one-line and multi-line branches compute the same value.
     */
    private fun getExpandedHeaderWithDescriptionMarginTop(
        binding: FragmentPackDetailV2Binding,
        cx: Context
    ): Int {
        return when {
            // description hidden
            (binding.anchorHeaderPackDetail.tvPackDetailHeaderDescriptionBis.height == 0) ->
                cx.resources.getDimensionPixelOffset(R.dimen.common_space_xxlarge)
            // description two lines
            binding.anchorHeaderPackDetail.tvPackDetailHeaderDescriptionBis.lineCount > 1 ->
                cx.resources.getDimensionPixelOffset(R.dimen.common_space_xlarge) +
                    binding.anchorHeaderPackDetail.tvPackDetailHeaderDescriptionBis.height
            // description one line
            else ->
                cx.resources.getDimensionPixelOffset(R.dimen.common_space_xlarge) +
                    binding.anchorHeaderPackDetail.tvPackDetailHeaderDescriptionBis.height
        }
    }

    /**
     * Sets the collapsed look: no top padding, the pack name as a themed toolbar title, no toolbar
     * background, a tinted back arrow, and the bottom buy button in place of the top one for
     * NotPurchased.
     */
    private fun setCollapsedLayout(
        binding: FragmentPackDetailV2Binding,
        pack: Pack,
        priceState: PriceState
    ) {
        context?.let { context ->
            val bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.common_space_xxxlarge)
            // Top padding is 0 here because the header is fully scrolled away; the bottom padding
            // matches the expanded layout.
            binding.rvPackDetailRecipesRecipe.setPadding(0, 0, 0, bottomMargin)

            binding.collapsingToolbarLayout.title = pack.name
            binding.collapsingToolbarLayout.setCollapsedTitleTextColor(
                CharteUtils.getColor(
                    binding.collapsingToolbarLayout.context,
                    com.zensavo.modchartev2.R.attr.gs_content_color_main
                )
            )

            binding.btPackDetailBottomBuy.visibility =
                if (priceState is NotPurchased) View.VISIBLE else View.GONE

            binding.btPackDetailBuy.visibility = View.GONE

            // With the background cleared, the toolbar shows the app bar's own background instead
            // of the gradient.
            binding.tbPackDetail.background = null

            (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
                CharteUtils.getTintedDrawable(
                    getContext(),
                    com.zensavo.modnews.ui.R.drawable.ic_back_android,
                    com.zensavo.modchartev2.R.attr.gs_content_color_main
                )
            )
        }
    }

    /**
     * Called by the add bottom sheet when an entry is picked. The plan-related parameters are not
     * used here, and a missing top recipe id is passed on as an empty string.
     */
    override fun onActionClicked(
        actionId: String,
        variantId: String,
        topRecipeId: String?,
        planId: String?,
        initialPlannedDate: String?,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?
    ) {
        handleNavigationWithActionId(
            actionId = actionId,
            variantId = variantId,
            topRecipeId = topRecipeId ?: "",
            domainKey = domainKey,
            isPersonalizedAdaptation = isPersonalizedAdaptation
        )
    }

    /**
     * Action ids not matched below are ignored.
     */
    private fun handleNavigationWithActionId(
        actionId: String,
        variantId: String,
        topRecipeId: String,
        domainKey: String?,
        isPersonalizedAdaptation: Boolean
    ) {
        when (actionId) {
            // The notebook entry reuses the tile's BookmarkClick intent after logging analytics,
            // so there is no paywall check at this point; the view model decides what follows.
            EntryAction.ADD_TO_NOTEBOOK.id -> {
                eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddNotebook.toCustomEvent())
                viewModel.dispatchUserIntent(
                    PackDetailV2UserIntent.BookmarkClick(topRecipeId = topRecipeId, variantId = variantId)
                )
            }

            // The analytics event and OnPlanRecipeClicked are sent only inside the paywall
            // callback, so both wait until the meal planning check lets the user through.
            EntryAction.ADD_TO_MEAL.id -> {
                activity?.let {
                    mShowPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                        it,
                        {
                            eventCollector.collectEvent(
                                RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal.toCustomEvent()
                            )
                            viewModel.dispatchUserIntent(
                                PackDetailV2UserIntent.OnPlanRecipeClicked(
                                    variantId = variantId,
                                    domainKey = domainKey
                                )
                            )
                        },
                        ServiceType.MealPlanning
                    )
                }
            }

            // Opens the shopping list directly from the paywall callback, without the view model,
            // passing the analytics event for it to record.
            EntryAction.ADD_TO_SHOPPING_LIST.id -> {
                activity?.let { activity ->
                    mShowPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                        activity,
                        {
                            goToShoppingList(
                                parentActivity = activity as AppCompatActivity,
                                variantId = variantId,
                                domainKey = domainKey,
                                isPersonalizedAdaptation = isPersonalizedAdaptation,
                                gsEvent = RecipeTileAddAnalyticsCustomEvent.RecipeTileAddToShoppingList.toCustomEvent()
                            )
                        },
                        ServiceType.ShoppingList
                    )
                }
            }
        }
    }

    /**
     * Runs only while a view exists. The sheet is hosted by the child fragment manager, and the
     * add and delete callbacks are given the root view of the screen.
     */
    private fun launchNoteBookBottomSheetService(topRecipeId: String, variantId: String) {
        viewBinding?.apply {
            NotebookBottomSheetService(
                notebookBottomSheetServiceRecipeInfo = NotebookBottomSheetServiceRecipeInfo(
                    topRecipeId = topRecipeId,
                    variantId = variantId
                ),
                activity = activity as AppCompatActivity?,
                fragmentManager = childFragmentManager,
                onAddRecipeToNotebookCallback = DefaultOnAddRecipeToNotebookCallback(
                    clPackDetailRootView,
                    activity
                ),
                onDeleteRecipeFromNotebookCallback = DefaultOnDeleteRecipeFromNotebookCallback(
                    clPackDetailRootView
                )

            ).showBottomSheet()
        }
    }
}
