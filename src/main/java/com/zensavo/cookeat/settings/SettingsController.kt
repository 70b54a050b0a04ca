/*
 * Wires the settings screen and reacts to login state and preference changes. Construction builds
 * a SettingsNavigationListener, asks it for an existing or new SettingsFragment, creates a
 * SettingsPresenter bound to that fragment, then gives the fragment both the listener and the
 * presenter. resume subscribes to the user's authentication state on the main thread, disposed
 * automatically by the supplied scope; on tablets each emission rebuilds the detail pane. Language
 * and cookie changes from the host go to the presenter and to BatchHelper respectively.
 */
package com.zensavo.cookeat.settings

import androidx.fragment.app.FragmentActivity
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.batch.BatchHelper
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonRecipeManager
import com.zensavo.cookeat.usecase.RefreshDataOnLanguageChangeUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moddatatracking.api.utils.DataTrackingPrefHelper
import com.zensavo.moduser.api.user.UserApi
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class SettingsController(private val fragmentActivity: FragmentActivity,
                         private val userApi: UserApi,
                         localeService: GSLocaleService,
                         dataTrackingApi: DataTrackingApi,
                         refreshDataOnLanguageChange: RefreshDataOnLanguageChangeUseCase,
                         appConfigurationApi: AppConfigurationApi,
                         applianceApi: ApplianceSelectionApi,
                         addonRecipeManager: AddonRecipeManager,
                         private val dataTrackingPrefHelper: DataTrackingPrefHelper,
                         private val batchHelper: BatchHelper) {

    /**
     * Typed as the contract and nullable, but always assigned in init; init casts it back to
     * SettingsPresenter for the fragment.
     */
    private var presenter: SettingsContract.Presenter? = null
    /**
     * Property initializers and init blocks run in declaration order, so this listener exists
     * before init uses it to find the fragment.
     */
    private val settingsNavigationListener: SettingsNavigationListener =
        SettingsNavigationListener(fragmentActivity, addonRecipeManager, appConfigurationApi, applianceApi, localeService)

    init {
        val settingsFragment: SettingsFragment = settingsNavigationListener.findOrCreateSettingsFragment()
        presenter = SettingsPresenter(settingsFragment, refreshDataOnLanguageChange, localeService, dataTrackingApi)
        settingsFragment.setNavigationListener(settingsNavigationListener)
        settingsFragment.setPresenter(presenter as SettingsPresenter)
    }

    /**
     * Each call subscribes again; the subscription lives only as long as the given scope, so
     * callers pass a scope that ends when the screen is no longer shown.
     */
    fun resume(scopeProvider: ScopeProvider) {
        userApi.observeUserAuthenticationState()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Boolean>(scopeProvider))
                .subscribe { isAuthenticated ->
                    if (fragmentActivity.isTablet) {
                        // Clears the detail pane first so each emission starts from an empty pane;
                        // on phones emissions change nothing.
                        settingsNavigationListener.resetDetailFragmentForTablet()
                        // For example, logging in emits true and shows the default detail
                        // fragment, while logging out emits false and shows the login incitement
                        // instead.
                        if (isAuthenticated) {
                            settingsNavigationListener.replaceOrCreateDetailDefaultFragmentForTablet(SettingsMasterDetailDefaultFragment.newInstance())
                        } else {
                            settingsNavigationListener.displayLogIncitementFragmentForTablet()
                        }
                    }
                }
    }

    fun onLanguageChanged() {
        presenter?.onLanguageChanged()
    }

    fun onCookiesChanged() {
        // Reads the custom user flag and anonymous id from tracking preferences on each call, so
        // Batch is enabled with the values current after the cookie choice.
        batchHelper.enableBatch(fragmentActivity, dataTrackingPrefHelper.getUserFlagCustom(), dataTrackingPrefHelper.getAnonymousId())
    }
}
