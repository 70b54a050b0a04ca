/*
 * Shows a partner profile screen: a header, an optional cross-selling block and a paged grid of
 * the partner's recipes. The presenter is injected with this fragment and the "id" query parameter
 * of the hosting activity's intent. onViewCreated binds every view before calling
 * presenter.start(), and the presenter then calls back showPartner, showRecipes, showNoRecipe,
 * loadMore or showError. Tile clicks go to the presenter, which calls back showAddBottomSheet or
 * showNotebookBottomSheet. An action chosen in the add sheet returns through onActionClicked and
 * passes a paywall check before its service runs. The icon ids given by setWebsiteIcon and
 * setCrossSellingIcon are read only when the cross-selling section is drawn, so they need to
 * arrive before showPartner.
 */
package com.zensavo.cookeat.modrecipes.ui.partner.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GoToShoppingListService
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.partner.model.sharedmodel.Partner
import com.zensavo.cookeat.modrecipes.api.partner.model.sharedmodel.PartnerCrossSellingInfo
import com.zensavo.cookeat.modrecipes.ui.extension.isRtlMode
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnAddRecipeToNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnDeleteRecipeFromNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetService
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetServiceRecipeInfo
import com.zensavo.cookeat.modrecipes.ui.partner.ui.adapter.ProfilePartnerRecipesAdapter
import com.zensavo.cookeat.modrecipes.ui.partner.ui.adapter.model.ProfilePartnerRecipesAdapterItem
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.EndLessNestedScrollViewListener
import com.zensavo.cookeat.modrecipes.ui.widget.errordialog.GenericErrorAlertDialogBuilder
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.service.ShowPaywallService
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper

import io.reactivex.disposables.CompositeDisposable

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Acts as the presenter's view, as the recipe adapter's click listener and as the listener for
 * choices made in the add bottom sheet.
 */
class ProfilePartnerFragment : Fragment(R.layout.fragment_profile_partner), ProfilePartnerContract.View,
    ProfilePartnerRecipesAdapter.OnClickListener, OnBottomSheetClickListener {

    /**
     * Set by setWebsiteIcon and used as the start icon of the cross-selling button when the offer
     * is not e-commerce; it holds 0 until set.
     */
    @DrawableRes
    private var websiteIconDrawableResId: Int = 0

    /**
     * Set by setCrossSellingIcon and used as the start icon of the cross-selling button when the
     * offer is e-commerce; it holds 0 until set.
     */
    @DrawableRes
    private var crossSellingDrawableResId: Int = 0

    /**
     * Koin resolves each of these on first access, not when the fragment is constructed.
     */
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase by inject()
    private val eventCollector: GSEventCollector by inject()
    private val planRecipeService: PlanRecipeService by inject()
    private val isNoteBookServiceEnabledUseCase: IsNoteBookServiceEnabledUseCase by inject()
    private val isMealPlanningServiceEnabled: IsMealPlanningServiceEnabledUseCase by inject()
    private val mShowPaywallService: ShowPaywallService by inject()
    private val isUgcEnabledUseCase: IsUgcEnabledUseCase by inject()

    /**
     * Runs while the fragment is being constructed, so it reads the lazily injected UGC check at
     * once. That works only because isUgcEnabledUseCase is declared above this line. With UGC
     * disabled, the CREATOR feature is hidden on every tile.
     */
    private val recipeTileFeaturesToHide = if (isUgcEnabledUseCase(null)) {
        emptyList()
    } else {
        listOf(RecipeTile.RecipeTileFeature.CREATOR)
    }

    private val goToShoppingList: GoToShoppingListService by inject()

    private lateinit var clRootView: ConstraintLayout
    private lateinit var ibBackArrow: ImageButton

    //Header section
    private lateinit var sflHeaderProfileLoader: ShimmerFrameLayout
    private lateinit var ivHeaderProfileImage: ImageView
    private lateinit var ivHeaderBackground: ImageView
    private lateinit var ivHeaderSignature: ImageView
    private lateinit var tvHeaderPartnerName: TextView
    private lateinit var tvHeaderDescription: TextView
    private lateinit var btHeaderWebSite: Button

    //Cross-selling section
    private lateinit var clCrossSellingSection: ConstraintLayout
    private lateinit var tvCrossSellingTitle: TextView
    private lateinit var tvCrossSellingDescription: TextView
    private lateinit var btCrossSellingLink: Button
    private lateinit var ivCrossSellingImage: ImageView
    /**
     * Built at construction from recipeTileFeaturesToHide, which is already initialised because it
     * is declared above. The adapter outlives each view: onDestroyView detaches it and the next
     * onViewCreated attaches it again.
     */
    private val adapter: ProfilePartnerRecipesAdapter = ProfilePartnerRecipesAdapter(this, recipeTileFeaturesToHide)

    //Recipes section
    private var newScrollListener: EndLessNestedScrollViewListener? = null
    private lateinit var nsvPartner: NestedScrollView
    private lateinit var clRecipesSection: ConstraintLayout
    private lateinit var sflRecipesLoader: ShimmerFrameLayout
    private lateinit var tvRecipesTitle: TextView
    private lateinit var rvRecipesList: RecyclerView

    /**
     * Replaced by initNoteBookBottomSheetService each time a notebook sheet is opened, so it
     * always points at the latest recipe.
     */
    internal var notebookBottomSheetService: NotebookBottomSheetService? = null
    /**
     * Cleared in onDestroyView; clear() disposes its contents but leaves it usable for the next
     * view.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Lazy, so the activity intent is read on first use, which is at the earliest
     * presenter.start() in onViewCreated. If the intent has no data or no "id", the presenter
     * receives null.
     */
    internal val presenter: ProfilePartnerContract.Presenter by inject { parametersOf(this, UriQueryParameterHelper.getStringQueryParameter(activity?.intent?.data, "id", null)) }

    /**
     * True only while the fragment is attached, which lets the presenter skip callbacks that
     * arrive after detach.
     */
    override val isActive: Boolean
        get() = isAdded

    /**
     * Every lateinit view is assigned here before presenter.start() at the end; presenter
     * callbacks touch these views, so the order must hold.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clRootView = view.findViewById(R.id.clProfilePartnerRootView)
        // Lets the layout draw behind the status bar, which is why the back arrow is pushed down
        // by the top inset below.
        clRootView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN


        ibBackArrow = view.findViewById(R.id.ibBackArrow)
        // Sets the arrow's top margin to the status bar inset; for example, a 63 px inset gives a
        // 63 px topMargin. The returned insets are marked consumed.
        ViewCompat.setOnApplyWindowInsetsListener(ibBackArrow) { _, insets ->
            setMarginTop(ibBackArrow, insets.systemWindowInsetTop)
            insets.consumeSystemWindowInsets()
        }
        ibBackArrow.setOnClickListener { activity?.onBackPressed() }
        // Turned 180 degrees in right-to-left layouts so the arrow points the other way; without a
        // context it stays at 0.
        ibBackArrow.rotation = ibBackArrow.context?.let { if (it.isRtlMode()) 180F else 0F } ?: 0F
        ibBackArrow.contentDescription = getString(R.string.common_generic_back_button_accessibility)

        //Head section
        sflHeaderProfileLoader = view.findViewById(R.id.sflProfilePartnerHeaderLoader)
        ivHeaderProfileImage = view.findViewById(R.id.ivProfilePartnerHeaderImage)
        ivHeaderBackground = view.findViewById(R.id.ivProfilePartnerBackgroundImage)
        ivHeaderSignature = view.findViewById(R.id.ivProfilePartnerSignatureImage)
        tvHeaderPartnerName = view.findViewById(R.id.tvProfilePartnerHeaderName)
        tvHeaderDescription = view.findViewById(R.id.tvProfilePartnerHeaderDescription)
        btHeaderWebSite = view.findViewById(R.id.btProfilePartnerHeaderWebSiteLink)

        //Cross-selling section
        clCrossSellingSection = view.findViewById(R.id.clProfilePartnerCrossSellingSection)
        tvCrossSellingTitle = view.findViewById(R.id.tvProfilePartnerCrossSellingBookTitle)
        tvCrossSellingDescription = view.findViewById(R.id.tvProfilePartnerCrossSellingDescription)
        btCrossSellingLink = view.findViewById(R.id.btProfilePartnerCrossSellingIsECommerce)
        ivCrossSellingImage = view.findViewById(R.id.ivProfilePartnerCrossSellingImage)

        //Recipes section
        nsvPartner = view.findViewById(R.id.nsvEnd)
        clRecipesSection = view.findViewById(R.id.clProfilePartnerRecipesSection)
        sflRecipesLoader = view.findViewById(R.id.sflProfilePartnerRecipesLoader)
        tvRecipesTitle = view.findViewById(R.id.tvProfilePartnerRecipesTitle)
        rvRecipesList = view.findViewById(R.id.rvProfilePartnerRecipesRecipe)
        // The column count comes from resources, so it can differ per screen configuration.
        val numColumns = resources.getInteger(R.integer.recipes_numColumnsReyclerView)
        val layoutManager = GridLayoutManager(context, numColumns)
        rvRecipesList.layoutManager = layoutManager
        rvRecipesList.addItemDecoration(ProfilePartnerSpaceItemDecorator())
        rvRecipesList.adapter = adapter
        // Requests the next page of recipes when the scroll reaches the end
        newScrollListener = object : EndLessNestedScrollViewListener(layoutManager) {
            override fun onLoadMore() {
                presenter.loadMoreRecipes()
            }
        }
        // The listener goes on the outer NestedScrollView, the view that scrolls here, while the
        // grid's layout manager is handed to the listener.
        nsvPartner.setOnScrollChangeListener(newScrollListener)

        // The delegate is given the partner name view.
        clRootView.accessibilityDelegate = ViewFocusAccessibilityDelegate(tvHeaderPartnerName)
        // Called last, once the views, adapter and scroll listener are in place.
        presenter.start()
    }

    /**
     * Detaches the adapter so the destroyed RecyclerView does not keep it, since the adapter field
     * survives into the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        rvRecipesList.adapter = null
        newScrollListener = null
    }

    /**
     * Only stores the id; it is read later in displayCrossSellingSection.
     */
    override fun setWebsiteIcon(@DrawableRes websiteIconDrawableResId: Int) {
        this.websiteIconDrawableResId = websiteIconDrawableResId
    }

    /**
     * Only stores the id; it is read later in displayCrossSellingSection.
     */
    override fun setCrossSellingIcon(@DrawableRes crossSellingDrawableResId: Int) {
        this.crossSellingDrawableResId = crossSellingDrawableResId
    }

    /**
     * Fills the header, then shows the cross-selling block only when the partner has cross-selling
     * info and hides it otherwise. Finally it puts the partner name into the recipes title string.
     */
    override fun showPartner(partner: Partner) {
        displayHeadSection(partner)

        val crossSellingInfo = partner.crossSellingInfo
        if (crossSellingInfo != null) {
            displayCrossSellingSection(crossSellingInfo)
        } else {
            hideCrossSellingSection()
        }

        tvRecipesTitle.text = getString(R.string.common_profilepartner_recipes_title, partner.name)
    }

    /**
     * Hands the list to displayRecipesSection, which also hides the recipe loader.
     */
    override fun showRecipes(recipesList: List<ProfilePartnerRecipesAdapterItem>) {
        displayRecipesSection(recipesList)
    }

    /**
     * An empty list makes displayRecipesSection hide the whole recipes section.
     */
    override fun showNoRecipe() {
        displayRecipesSection(emptyList())
    }

    /**
     * Does nothing when detached. Otherwise the paywall service runs the lambda once the notebook
     * service is allowed. The lambda builds a new notebook service for this recipe and opens its
     * sheet.
     */
    override fun showNotebookBottomSheet(topRecipeId: String, variantId: String) {
        activity?.let {
            mShowPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(it, {
                val recipe: NotebookBottomSheetServiceRecipeInfo = NotebookBottomSheetServiceRecipeInfo(topRecipeId, variantId)
                initNoteBookBottomSheetService(recipe)
                notebookBottomSheetService?.showBottomSheet()
            }, ServiceType.NoteBook)
        }
    }

    /**
     * Passes straight through to the private showBottomSheet.
     */
    override fun showAddBottomSheet(
        topRecipeId: String,
        variantId: String,
        services: ButtonPlusServices,
        domainKey: String?,
        isPersonalizedAdaptation: Boolean
    ) {
        showBottomSheet(topRecipeId, variantId, services, domainKey, isPersonalizedAdaptation)
    }


    /**
     * Displays buttonplus bottomsheet.
     *
     * @param topRecipeId              top recipe ID
     * @param variantId                variant ID
     * @param services                 services of button plus
     * @param domainKey                recipe domain key
     * @param isPersonalizedAdaptation boolean indicating if the current recipe is personalized
     */
    private fun showBottomSheet(
        topRecipeId: String,
        variantId: String,
        services: ButtonPlusServices,
        domainKey: String?,
        isPersonalizedAdaptation: Boolean
    ) {
        // The notebook and meal entries are added only when their services are enabled; the
        // shopping list entry is always added. Each entry receives its service's paid flag.
        val builder: BottomSheetEntryConfiguration.Builder = BottomSheetEntryConfiguration.Builder(getActionMealPlanningIllustration)

        if (isNoteBookServiceEnabledUseCase()) {
            builder.addNoteBookEntry(services.notebook.premiumStatus.isPaid)
        }

        if (isMealPlanningServiceEnabled()) {
            builder.addMealEntry(services.mealPlanning.premiumStatus.isPaid)
        }
        builder.addShoppingListEntry(services.shoppingList.premiumStatus.isPaid)

        val bottomSheetEntryConfiguration = builder.build()

        // Needs the fragment to be attached, because activity!! throws otherwise. Passing this
        // makes onActionClicked receive the user's choice.
        val bottomSheetNavigationManager = BottomSheetNavigationManager(
            activity!!, variantId, topRecipeId, null, null, isPersonalizedAdaptation,
            domainKey, bottomSheetEntryConfiguration, this
        )

        bottomSheetNavigationManager.showBottomSheet()
    }

    /**
     * planId and initialPlannedDate are ignored here, and a null topRecipeId becomes an empty
     * string before routing.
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
            actionId, variantId,
            topRecipeId ?: "", domainKey,
            isPersonalizedAdaptation
        )
    }

    /**
     * @param actionId             the clicked action ID.
     * @param variantId            variant ID.
     * @param topRecipeId          top recipe ID.
     * @param domainKey            recipe domain key.
     * @param isPersonalizedRecipe boolean indicating if the current recipe is personalized.
     */
    private fun handleNavigationWithActionId(
        actionId: String,
        variantId: String,
        topRecipeId: String,
        domainKey: String?,
        isPersonalizedRecipe: Boolean
    ) {
        // An actionId that matches none of the three entries does nothing. The notebook analytics
        // event is sent before any paywall check, because the check happens inside
        // showNotebookBottomSheet.
        if (EntryAction.ADD_TO_NOTEBOOK.id == actionId) {
            eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddNotebook.toCustomEvent())
            showNotebookBottomSheet(topRecipeId, variantId)
        } else if (EntryAction.ADD_TO_MEAL.id == actionId) {
            // The meal analytics event and the planning screen both run only after the paywall
            // check lets MealPlanning through.
            activity?.let { fragmentActivity ->
                mShowPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                    fragmentActivity,
                    {
                        eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal.toCustomEvent())
                        planRecipeService.showAddMeal(fragmentActivity as AppCompatActivity, variantId, false, domainKey)
                    }, ServiceType.MealPlanning)
            }
        } else if (EntryAction.ADD_TO_SHOPPING_LIST.id == actionId) {
            // Once ShoppingList passes the paywall check, the analytics event goes to
            // goToShoppingList with the recipe data; the cast needs an AppCompatActivity host.
            activity?.let { fragmentActivity ->
                mShowPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                    fragmentActivity,
                    {
                        goToShoppingList(
                            fragmentActivity as AppCompatActivity,
                            variantId,
                            domainKey,
                            isPersonalizedRecipe,
                            RecipeTileAddAnalyticsCustomEvent.RecipeTileAddToShoppingList.toCustomEvent()
                        )
                    }, ServiceType.ShoppingList
                )
            }
        }
    }


    /**
     * Without a context no dialog appears. When the user dismisses the dialog, a fatal error
     * finishes the activity and any other error restarts the presenter as a retry.
     */
    override fun showError(isFatal: Boolean) {
        val context = context ?: return

        GenericErrorAlertDialogBuilder(
            context,
            isFatal
        ) {
            if (isFatal) {
                activity?.finish()
            } else {
                presenter.start()
            }
        }.show()
    }

    /**
     * A URL that URLUtil rejects, such as one without a scheme, is thrown and logged. Any failure
     * to start the view intent is caught and logged the same way. When detached, nothing is
     * started.
     */
    override fun openExternalLink(url: String) {
        try {
            if (!URLUtil.isValidUrl(url)) {
                throw Exception("Invalid url : $url")
            }
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(url)

            activity?.let {
                it.startActivity(browserIntent)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Opens the recipe detail route with its three named parameters. The plain cast needs the
     * fragment to be attached to an AppCompatActivity.
     */
    override fun goToRecipeDetail(topRecipeId: String, variantId: String, recipeDomainKey: String) {
        NavigationManager.getInstance().goTo(
            activity as AppCompatActivity, "RecipeDetailPath",
            NavigationParameter("topRecipeId", topRecipeId),
            NavigationParameter("variantId", variantId),
            NavigationParameter("EXTRA_DOMAIN", recipeDomainKey)
        )
    }

    /**
     * Shows the recipe loader while the next page is fetched; displayRecipesSection hides it
     * again.
     */
    override fun loadMore() {
        sflRecipesLoader.showShimmer(true)
        sflRecipesLoader.visibility = View.VISIBLE
    }

    /**
     * Forwards to the presenter; the safe cast passes null if there is no AppCompatActivity.
     */
    override fun onRecipeTileClick(
        topRecipeId: String,
        variantId: String,
        recipeDomainKey: String,
        premiumStatus: RecipesConstants.RecipePremiumStatus?
    ) {
        presenter.onRecipeTileClick(
            topRecipeId,
            variantId,
            recipeDomainKey,
            premiumStatus,
            activity as? AppCompatActivity
        )
    }

    /**
     * A bookmark request from a tile goes to the presenter, which decides whether to call back
     * showNotebookBottomSheet.
     */
    override fun onShowNotebookBottomSheetRequested(topRecipeId: String, variantId: String) {
        presenter.onBookmarkClick(topRecipeId, variantId)
    }

    /**
     * The presenter takes domainKey before isPersonalizedAdaptation, the reverse of this method's
     * parameter order.
     */
    override fun onAddRecipeRequested(
        topRecipeId: String,
        variantId: String,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?
    ) {
        presenter.onAddClicked(topRecipeId, variantId, domainKey, isPersonalizedAdaptation)
    }

    /**
     * Always stops and hides the recipe loader first. An empty list hides the section without
     * touching the adapter, so earlier items stay in it.
     */
    private fun displayRecipesSection(recipesList: List<ProfilePartnerRecipesAdapterItem>) {
        sflRecipesLoader.stopShimmer()
        sflRecipesLoader.hideShimmer()
        sflRecipesLoader.visibility = View.GONE

        if (recipesList.isEmpty()) {
            clRecipesSection.visibility = View.GONE
        } else {
            clRecipesSection.visibility = View.VISIBLE
            adapter.setItems(recipesList)
        }
    }

    private fun hideCrossSellingSection() {
        clCrossSellingSection.visibility = View.GONE
    }

    /**
     * The title is always set, while the description, the call-to-action button and the image each
     * show only when their value is non-null. The themed complementary colour is applied on every
     * call.
     */
    private fun displayCrossSellingSection(crossSellingInfo: PartnerCrossSellingInfo) {
        clCrossSellingSection.visibility = View.VISIBLE
        clCrossSellingSection.setBackgroundColor(
            CharteUtils.getColor(
                requireContext(),
                com.zensavo.modchartev2.R.attr.gs_background_color_complementary
            )
        )
        tvCrossSellingTitle.text = crossSellingInfo.title

        val description = crossSellingInfo.description
        if (description != null) {
            tvCrossSellingDescription.visibility = View.VISIBLE
            tvCrossSellingDescription.text = description
        } else {
            tvCrossSellingDescription.visibility = View.GONE
        }

        val callToAction = crossSellingInfo.callToAction
        if (callToAction != null) {
            btCrossSellingLink.visibility = View.VISIBLE
            // E-commerce offers get the buy label with the cross-selling icon; other offers get
            // the more-info label with the website icon. Each icon comes from the ids stored
            // earlier.
            if (crossSellingInfo.isECommerce) {
                btCrossSellingLink.text =
                    getString(R.string.common_profilepartner_crossselling_buy_website_button)
                context?.let {
                    setDrawableStart(
                        btCrossSellingLink, it,
                        ContextCompat.getDrawable(it, crossSellingDrawableResId)
                    )
                }
            } else {
                btCrossSellingLink.text = getString(R.string.common_profilepartner_more_info)
                context?.let {
                    setDrawableStart(
                        btCrossSellingLink, it,
                        ContextCompat.getDrawable(it, websiteIconDrawableResId)
                    )
                }
            }
            // Passes only the call-to-action URL to the presenter; the fragment itself does not
            // open it here.
            btCrossSellingLink.setOnClickListener { presenter.onCrossSellingCallToActionClick(callToAction.url) }
        } else {
            btCrossSellingLink.visibility = View.GONE
        }

        val imageUrl = crossSellingInfo.imageUrl
        if (imageUrl != null) {
            ivCrossSellingImage.visibility = View.VISIBLE
            // Loads the image with Fit.FILL; the three nulls are passed for the loader's optional
            // arguments.
            GSImageLoaderManager.instance
                .loadImageWithFit(ivCrossSellingImage.context, ivCrossSellingImage, imageUrl, Fit.FILL, null, null, null)
        } else {
            ivCrossSellingImage.visibility = View.GONE
        }
    }


    /**
     * Stops the header shimmer but does not change its visibility, unlike the recipe loader.
     */
    private fun displayHeadSection(partner: Partner) {
        sflHeaderProfileLoader.stopShimmer()
        sflHeaderProfileLoader.hideShimmer()

        val backgroundImageUrl = partner.backgroundImageUrl
        // With no background URL the view is left as it is rather than hidden.
        if (backgroundImageUrl != null) {
            loadImageInto(ivHeaderBackground, backgroundImageUrl)
        }

        val profileImageUrl = partner.profileImageUrl
        if (profileImageUrl != null) {
            // The height dimension is used for both sides, so the profile image loads as a square.
            val imageWidth =
                resources.getDimension(R.dimen.recipes_profilepartner_profile_image_height).toInt()
            GSImageLoaderManager.instance.loadImageWithSize(
                ivHeaderProfileImage,
                profileImageUrl,
                imageWidth,
                imageWidth
            )
        }

        val signatureImageUrl = partner.signatureImageUrl
        if (signatureImageUrl != null) {
            ivHeaderSignature.visibility = View.VISIBLE
            loadImageInto(ivHeaderSignature, signatureImageUrl)
        } else {
            ivHeaderSignature.visibility = View.GONE
        }

        tvHeaderPartnerName.text = partner.name
        // Clears any background the layout set on the name view once real text is shown.
        tvHeaderPartnerName.background = null

        if (partner.description != null) {
            tvHeaderDescription.visibility = View.VISIBLE
            tvHeaderDescription.text = partner.description
            tvHeaderDescription.background = null
        } else {
            tvHeaderDescription.visibility = View.GONE
        }

        val websiteUrl = partner.websiteUrl
        if (websiteUrl != null) {
            btHeaderWebSite.visibility = View.VISIBLE
            btHeaderWebSite.setOnClickListener { presenter.onWebSiteClick(websiteUrl) }
        } else {
            btHeaderWebSite.visibility = View.GONE
        }
    }

    /**
     * Creates a new service on every call, attaching the add and delete callbacks to the root
     * view. A detached fragment passes a null activity.
     */
    fun initNoteBookBottomSheetService(
        notebookBottomSheetServiceRecipeInfo: NotebookBottomSheetServiceRecipeInfo
    ) {
        notebookBottomSheetService = NotebookBottomSheetService(
            notebookBottomSheetServiceRecipeInfo,
            activity as AppCompatActivity?,
            childFragmentManager,
            DefaultOnAddRecipeToNotebookCallback(clRootView, activity),
            DefaultOnDeleteRecipeFromNotebookCallback(clRootView)
        )
    }


    /**
     * Always loads at full resolution.
     */
    private fun loadImageInto(imageView: ImageView, imageUrl: String?) {
        GSImageLoaderManager.instance
            .loadImage(imageView, imageUrl, Resolution.ResolutionType.FULL, null)
    }

    /**
     * Expects MarginLayoutParams; the cast throws for any other kind. The params are assigned back
     * so the new margin is applied.
     */
    private fun setMarginTop(view: View, marginTop: Int) {
        val menuLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        menuLayoutParams.topMargin = marginTop
        view.layoutParams = menuLayoutParams
    }
}
