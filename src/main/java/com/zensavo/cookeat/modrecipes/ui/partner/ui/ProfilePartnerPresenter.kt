/*
 * Drives the partner profile screen. start checks the partner id, sets both button icons, loads
 * the partner and the first recipe page, and records a page load. Each recipe response stores its
 * page total and maps its recipes into adapter items for the view. Payable unpurchased tiles and
 * the add button wait on an async result before updating the view. Every view call goes through a
 * getter that substitutes a no-op view once the real one is inactive.
 */
package com.zensavo.cookeat.modrecipes.ui.partner.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesConstants.RecipePremiumStatus
import com.zensavo.cookeat.modrecipes.api.partner.PartnerRepository
import com.zensavo.cookeat.modrecipes.api.partner.model.sharedmodel.Partner
import com.zensavo.cookeat.modrecipes.api.partner.usecase.GetPartnerRecipesUseCase
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.modrecipes.ui.partner.analytics.ProfilePartnerCustomEvent
import com.zensavo.cookeat.modrecipes.ui.partner.analytics.ProfilePartnerPageLoad
import com.zensavo.cookeat.modrecipes.ui.partner.ui.adapter.model.ProfilePartnerRecipesAdapterItem
import com.zensavo.cookeat.modrecipes.ui.partner.ui.usecase.GetPartnerIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeModelMapper
import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices
import com.zensavo.cookeat.monetization.freemium.usecase.GetButtonPlusServicesUseCase
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * MVP Presenter of the partner profile screen.
 *
 * @property eventCollector Collector used to collect user tracking actions.
 * @property getNotebookMealPlanningService [GetButtonPlusServicesUseCase] used to get
 * the services shown in the add bottom sheet.
 */
internal class ProfilePartnerPresenter(
    private val _view: ProfilePartnerContract.View,
    private val partnerId: String?,
    private val partnerRepository: PartnerRepository,
    private val domainService: GSDomainService,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    private val getPartnerRecipes: GetPartnerRecipesUseCase,
    private val getPartnerIllustration: GetPartnerIllustrationUseCase,
    private val eventCollector: GSEventCollector,
    private val getNotebookMealPlanningService: GetButtonPlusServicesUseCase,
    private val showPaywall: ShowSubscriptionPaywallUseCase
) : ProfilePartnerContract.Presenter {

    /**
     * Holds every subscription this presenter starts.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Total recipe count from the last response. It stays 0 until the first response arrives, so
     * until then loadRecipes refuses every page.
     */
    private var totalItemsCount = 0

    /**
     * Set when a request starts rather than when it succeeds, so it advances even if that fetch
     * fails.
     */
    private var lastFetchedPage = 0

    override fun start() {
        // Without an id nothing can load, so a fatal error is shown and no icons, fetch or
        // page-load event follow.
        if (partnerId == null) {
            view.showError(true)
            return
        }
        view.setWebsiteIcon(getPartnerIllustration().discoverButtonResId)
        view.setCrossSellingIcon(getPartnerIllustration().crossSellingButtonResId)

        loadPartnerInfo(partnerId)

        // Partner info and the first recipe page are requested independently, and neither waits
        // for the other.
        fetchRecipes(0)
        eventCollector.collectPageLoad(ProfilePartnerPageLoad)
    }

    override fun onWebSiteClick(webSiteUrl: String) {
        view.openExternalLink(webSiteUrl)
        eventCollector.collectEvent(ProfilePartnerCustomEvent.ButtonTouchedInside.PartnerProfileLink.toCustomEvent())
    }

    override fun onCrossSellingCallToActionClick(url: String) {
        view.openExternalLink(url)
        eventCollector.collectEvent(ProfilePartnerCustomEvent.ButtonTouchedInside.PartnerProfileCrossSellingLink.toCustomEvent())
    }

    override fun onRecipeTileClick(
        topRecipeId: String,
        variantId: String,
        recipeDomainKey: String,
        premiumStatus: RecipePremiumStatus?,
        activity: AppCompatActivity?
    ) {
        // Only a payable recipe that is not yet purchased goes through the paywall. Free recipes,
        // purchased ones and a null status open directly. With a null activity, a paywalled click
        // does nothing.
        if (premiumStatus is RecipePremiumStatus.Payable && !premiumStatus.isPurchased) {
            activity?.let { activity ->
                showPaywall(activity, premiumStatus.digitalAssetKey)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onSuccess = { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            // Detail opens only when the paywall returns RESULT_OK. Any other
                            // result, or an error, leaves the user on this screen.
                            view.goToRecipeDetail(topRecipeId, variantId, recipeDomainKey)
                        }
                    }, onError = Timber::e)
                    .addTo(compositeDisposable)
            }
        } else {
            view.goToRecipeDetail(topRecipeId, variantId, recipeDomainKey)
        }
    }

    override fun onBookmarkClick(topRecipeId: String, variantId: String) {
        view.showNotebookBottomSheet(topRecipeId, variantId)
    }

    override fun onAddClicked(
        topRecipeId: String,
        variantId: String,
        domainKey: String?,
        isPersonalizedAdaptation: Boolean
    ) {
        // Services are fetched on the io scheduler and the sheet is shown on the main thread. On
        // error, only a log entry is written.
        getNotebookMealPlanningService().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onSuccess = { services ->
                    view.showAddBottomSheet(
                        topRecipeId,
                        variantId,
                        services,
                        domainKey,
                        isPersonalizedAdaptation
                    )
                },
                onError = { Timber.e(it) }
            )
            .addTo(compositeDisposable)
    }

    override fun loadRecipes(page: Int) {
        // Example: with 25 total items, pages 0, 1 and 2 pass (0, 10 and 20 are below 25), while
        // page 3 stops (30 is not below 25).
        if (page * DEFAULT_PAGE_SIZE < totalItemsCount) {
            view.loadMore()
            fetchRecipes(page)
        }
    }

    override fun loadMoreRecipes() {
        // lastFetchedPage changes as soon as a request starts, so a second call made before the
        // response returns asks for the page after that one.
        loadRecipes(lastFetchedPage + 1)
    }

    fun loadPartnerInfo(partnerId: String) {
        partnerRepository.getPartner(partnerId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(true)
                },
                onSuccess = view::showPartner
            ).addTo(compositeDisposable)
    }

    /**
     * Requests one page and hands its items to showRecipes. A failure anywhere in the chain,
     * including mapping, shows the no-recipe state instead.
     */
    fun fetchRecipes(page: Int) {
        // Returns quietly on a null id, because start has already shown the fatal error in that
        // case.
        val currentPartnerId = partnerId ?: return
        lastFetchedPage = page
        getPartnerRecipes(currentPartnerId, page)
            .flatMapObservable {
                // Each response overwrites the total. A missing page block sets it to 0, which
                // stops further pages.
                totalItemsCount = it.page?.totalElements ?: 0
                RecipesUtils.transformToRecipes(it.recipes).toObservable()
            }
            .map {
                // The selected appliances are read again for each recipe. The mapper gets true
                // only when more than one is selected.
                ProfilePartnerRecipesAdapterItem(
                    it.RecipeModelMapper(
                        domainService,
                        getSelectedApplianceUseCase().size > 1
                    ),
                    it.groupingId.functionalId,
                    it.fid.functionalId,
                    it.domain.key
                )
            }.toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showNoRecipe()
                },
                onSuccess = view::showRecipes
            ).addTo(compositeDisposable)
    }

    /**
     * Evaluated on every access, so a view that turns inactive while a request is running stops
     * receiving calls.
     */
    private val view: ProfilePartnerContract.View
        get() = if (_view.isActive) _view else NullView()

    /**
     * Implements every View method as a no-op, so late async results are dropped.
     */
    private class NullView : ProfilePartnerContract.View {

        override var isActive: Boolean = false
        override fun showError(isFatal: Boolean) {}
        override fun showPartner(partner: Partner) {}
        override fun showRecipes(recipesList: List<ProfilePartnerRecipesAdapterItem>) {}
        override fun loadMore() {}
        override fun goToRecipeDetail(topRecipeId: String, variantId: String, recipeDomainKey: String) {}
        override fun openExternalLink(url: String) {}
        override fun showNotebookBottomSheet(topRecipeId: String, variantId: String) {}
        override fun showNoRecipe() {}

        override fun setWebsiteIcon(websiteIconDrawableResId: Int) {}

        override fun setCrossSellingIcon(crossSellingDrawableResId: Int) {}

        override fun showAddBottomSheet(
            topRecipeId: String,
            variantId: String,
            services: ButtonPlusServices,
            domainKey: String?,
            isPersonalizedAdaptation: Boolean
        ) {
        }
    }

    companion object {
        /**
         * Used only by loadRecipes to compare against the total. It is not passed to the recipes
         * use case.
         */
        const val DEFAULT_PAGE_SIZE = 10
    }
}
