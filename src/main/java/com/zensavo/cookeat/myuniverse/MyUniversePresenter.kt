/*
 * Drives the my universe screen. start sets the header, then loads the state: it waits for the
 * owned appliances, plus the profile alias when the user is signed in, and shows the matching page
 * on the main thread. All subscriptions go into one CompositeDisposable that stop clears. Tab and
 * page selection turn a position in the sorted pages list into analytics events.
 */
package com.zensavo.cookeat.myuniverse

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget
import com.zensavo.cookeat.myuniverse.adapter.MyUniversePage
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Presenter of the my universe screen: its header, and its pages for a guest or an authenticated
 * user. A guest of a premium brand is sent back to the onboarding, since premium content needs an
 * account.
 */
class MyUniversePresenter(
    private val view: MyUniverseContract.View,
    private val userApi: UserApi,
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val appConfigurationApi: AppConfigurationApi,
    private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase,
    private val eventCollector: GSEventCollector,
    private val isBrandPremium: IsBrandPremiumUseCase
) : MyUniverseContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    /**
     * The same sorted list is passed to the view and used to look up positions, so tabs, pages and
     * analytics all agree on the order.
     */
    private val pages: List<MyUniversePage> = MyUniversePage.values().sortedBy { it.getIndex() }

    override fun start() {
        view.setUpHeader(appConfigurationApi.brand.myUniverseHeaderResId, getMyUniverseIllustration().settingsResId)
        loadMyUniverseStateDependingOnUserConnectionState()
    }

    override fun loadMyUniverseStateDependingOnUserConnectionState() {
        // Read once, so the redirect check and the choice of page use the same answer.
        val isUserAuthenticated = userApi.isUserAuthenticated()
        // A guest on a premium brand is redirected, and no loading is started.
        if (!isUserAuthenticated && isBrandPremium()) {
            view.redirectToOnBoarding()
            return
        }
        // The loader is shown before subscribing; the result later switches it to VALID or ERROR.
        view.showLoadingMyUniverseState(LoadingWidget.STATE.LOADING)
        val ownedAppliances = applianceSelectionApi.getUserOwnedAppliances()
        // Each branch yields a Single of a deferred action, so the view is touched only on the
        // main thread after observeOn. A failure of the owned appliances fails the whole result. A
        // missing nickname falls back to firstName, and if both are null the alias is empty.
        val state = if (isUserAuthenticated) {
            // A failed profile fetch still shows the connected page, without alias.
            ownedAppliances.zipWith(
                userApi.getProfile().map { it.nickname ?: it.firstName ?: "" }.onErrorReturnItem("")
            ) { appliances, alias -> { view.showMyUniverseConnected(appliances, alias, pages) } }
        } else {
            // A guest gets the not-connected page, and no profile request is made.
            ownedAppliances.map { appliances -> { view.showMyUniverseNotConnected(appliances, pages) } }
        }
        // Both callbacks check view.isActive, so a result that arrives after the view has gone
        // does nothing.
        state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (view.isActive()) view.showLoadingMyUniverseState(LoadingWidget.STATE.ERROR)
                },
                onSuccess = { show ->
                    if (view.isActive()) {
                        // VALID is set before show runs, so the loader is replaced just before the
                        // page content is applied.
                        view.showLoadingMyUniverseState(LoadingWidget.STATE.VALID)
                        show()
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    override fun stop() {
        // clear, not dispose, leaves the container usable, so a later start can subscribe again.
        compositeDisposable.clear()
    }

    override fun onTabSelected(position: Int) {
        // A position outside the list is ignored instead of throwing.
        pages.getOrNull(position)?.let { page ->
            eventCollector.collectEvent(MyUniverseTabTouchedEvent(page))
        }
    }

    override fun onPageSelected(position: Int) {
        // The page-load event depends on the sign-in state read at selection time; when no event
        // is returned, nothing is sent.
        pages.getOrNull(position)
            ?.getPageLoadEvent(userApi.isUserAuthenticated())
            ?.let { eventCollector.collectPageLoad(it) }
    }

    /**
     * Button-touch event of a my universe tab.
     */
    private class MyUniverseTabTouchedEvent(page: MyUniversePage) :
        GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {
        init {
            // For example, a page whose name is PROFILE gives the action my_universe_tab_profile.
            parameters["action"] = "my_universe_tab_${page.name.lowercase()}"
        }
    }
}
