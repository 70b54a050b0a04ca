/*
 * Routes each settings menu choice to a screen. On tablets, several choices place a fragment in
 * the detail container beside the settings list, while on phones they start a NavigationManager
 * path or open a content activity. The settings fragment sits in SETTINGS_CONTAINER_ID and detail
 * fragments sit in SETTINGS_DETAIL_CONTAINER_ID. Before adding anything, both are looked up in the
 * activity's supportFragmentManager by container id or by tag, so a repeated call can reuse what
 * is already shown. The only mutable state is the FAQ subscription, which an observer registered
 * at construction disposes when the activity is destroyed.
 */
package com.zensavo.cookeat.settings

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonRecipeManager
import com.zensavo.cookeat.module.mapper.FeedbackUtils
import com.zensavo.mod.content.api.ContentApi
import com.zensavo.mod.content.data.model.ContentType
import com.zensavo.mod_android_sav.view.sav.GSSavFragment
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modlanguageselector.ui.selection.LanguageSelectionFragment
import com.zensavo.modlanguageselector.ui.selection.LanguageSelectionPresenter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.moduser.ui.incitement.LogIncitementFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SettingsNavigationListener(private val fragmentActivity: FragmentActivity,
                                 private val addonRecipeManager: AddonRecipeManager,
                                 private val appConfigurationApi: AppConfigurationApi,
                                 private val applianceApi: ApplianceSelectionApi,
                                 private val localeService: GSLocaleService) : SettingsFragment.NavigationListener {

    private val supportFragmentManager = fragmentActivity.supportFragmentManager

    /**
     * Holds the latest FAQ appliance subscription so the lifecycle observer below can dispose it.
     */
    private var faqDisposable: Disposable? = null

    init {
        // Registered once per listener on the activity's lifecycle; only ON_DESTROY is acted on,
        // and a null disposable is skipped.
        fragmentActivity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) faqDisposable?.dispose()
        })
    }

    override fun showLanguageSelection() {
        // While a recipe is running, the language cannot be changed: the dialog's only button
        // dismisses it and nothing else is opened.
        if (addonRecipeManager.hasRecipeStarted()) {
            AlertDialog.Builder(fragmentActivity)
                .setTitle(com.zensavo.modlanguageselector.ui.R.string.languageselector_alert_recipe_on_going_title)
                .setMessage(com.zensavo.modlanguageselector.ui.R.string.languageselector_alert_recipe_on_going_text)
                .setPositiveButton(com.zensavo.modlanguageselector.ui.R.string.languageselector_alert_recipe_on_going_ok) { dialog, _ -> dialog.dismiss() }
                .show()
        } else if (fragmentActivity.isTablet) {
            val fragment = LanguageSelectionFragment.newInstance().apply {
                // The presenter is given the fragment itself and is attached inside apply, so it
                // is set before the fragment reaches a transaction.
                setPresenter(LanguageSelectionPresenter(this))
            }
            replaceOrCreateDetailFragmentForTablet(fragment, LanguageSelectionFragment::class.java.simpleName)
        } else {
            // 7000 is passed as the request code, so the result returns through the activity's
            // result handling.
            NavigationManager.getInstance().goToForResult(fragmentActivity, "LanguagesPath", 7000)
        }
    }

    override fun showAuthorizations() {
        NavigationManager.getInstance().goToForResult(fragmentActivity, "CookiesPath", com.zensavo.cookeat.settings.REQUEST_CODE_COOKIES)
    }

    override fun showAppFeedback() {
        if (fragmentActivity.isTablet) {
            // The detail pane is first reset to the default fragment, then feedback is shown as a
            // dialog over it rather than in the pane.
            replaceOrCreateDetailDefaultFragmentForTablet(SettingsMasterDetailDefaultFragment.newInstance())
            val bundle = Bundle()
            // The dialog container id and the settings tag are handed to createFeedbackDialog
            // under these keys.
            bundle.putInt("KEY_CONTAINER_ID", R.id.fl_dialog_container)
            bundle.putString("KEY_PARENT_FLAG", SettingsFragment.TAG)

            val feedbackFragment = FeedbackUtils.createFeedbackDialog(
                fragmentActivity,
                localeService.getMarket(),
                localeService.getLang(),
                appConfigurationApi.getFeedbackEmail(),
                bundle,
                false)
            feedbackFragment.show(fragmentActivity.supportFragmentManager)
        } else {
            NavigationManager.getInstance().goTo(fragmentActivity, "FeedbackPath")
        }
    }

    override fun showFAQ() {
        if (fragmentActivity.isTablet) {
            // Unlike feedback, the FAQ always opens as a separate content activity; on tablets the
            // detail pane is only reset first.
            replaceOrCreateDetailDefaultFragmentForTablet(SettingsMasterDetailDefaultFragment.newInstance())
        }

        // Owned appliances are loaded asynchronously and delivered on the main thread; the empty
        // error handler means a failed load opens nothing.
        faqDisposable = applianceApi.getUserOwnedAppliances()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ appliances ->
                val applianceIds = appliances.mapNotNull { it.id }
                ContentApi.getContentNavigator()
                    .startContentsActivity(fragmentActivity, ContentType.WEBVIEW_FAQ, null, applianceIds, fragmentActivity.getString(com.zensavo.mod.content.R.string.contents_faqslist_title))
            }, { })
    }

    override fun showAfterSales() {
        if (fragmentActivity.isTablet) {
            val savFragment = GSSavFragment.newInstance()
            replaceOrCreateDetailFragmentForTablet(savFragment, GSSavFragment::class.java.simpleName)
        } else {
            NavigationManager.getInstance().goTo(fragmentActivity, "SavPath")
        }
    }

    override fun showModerationCharter() {
        showLegalContent(ContentType.MODERATION_POLICY, fragmentActivity.getString(R.string.common_settings_menu_moderation))
    }

    override fun showPersonalData() {
        showLegalContent(ContentType.PERSONAL_DATA, fragmentActivity.getString(R.string.common_settings_menu_personal_legal_information))
    }

    override fun showLegalMentions() {
        showLegalContent(ContentType.LEGAL_NOTICES, fragmentActivity.getString(R.string.common_settings_menu_legal_mentions))
    }

    override fun showTermsAndConditions() {
        showLegalContent(ContentType.TOU, fragmentActivity.getString(R.string.common_settings_menu_terms_of_use))
    }

    override fun showDefaultContent() {
        if (fragmentActivity.isTablet) {
            replaceOrCreateDetailDefaultFragmentForTablet(SettingsMasterDetailDefaultFragment.newInstance())
        }
    }

    override fun showDebug() {
        if (fragmentActivity.isTablet) {
            replaceOrCreateDetailDefaultFragmentForTablet(SettingsMasterDetailDefaultFragment.newInstance())
        }
        NavigationManager.getInstance().goTo(fragmentActivity, "DebugPath")
    }

    override fun showRepairService() {
        showLegalContent(ContentType.REPAIR_SERVICE, fragmentActivity.getString(R.string.common_settings_menu_repair_service))
    }

    fun findOrCreateSettingsFragment(): SettingsFragment {
        // The nullable cast returns null for an empty container, but a fragment of another type
        // there would throw ClassCastException.
        var settingsFragment = supportFragmentManager.findFragmentById(SETTINGS_CONTAINER_ID) as SettingsFragment?
        if (settingsFragment == null) {
            // Create the fragment
            settingsFragment = SettingsFragment.newInstance()
            // The add is committed asynchronously, so the new fragment cannot be found by
            // container id until the transaction runs.
            addFragmentToActivity(supportFragmentManager, settingsFragment, SETTINGS_CONTAINER_ID, SettingsFragment.TAG)
        }
        return settingsFragment
    }

    fun resetDetailFragmentForTablet() {
        val detailFragment = supportFragmentManager.findFragmentById(SETTINGS_DETAIL_CONTAINER_ID)
        if (detailFragment != null)
            // commitNow removes the fragment synchronously, so a following lookup by container id
            // already sees an empty detail pane.
            supportFragmentManager.beginTransaction().remove(detailFragment).commitNow()
    }

    fun displayLogIncitementFragmentForTablet() {
        replaceOrCreateDetailFragmentForTablet(LogIncitementFragment.newInstance(false), LogIncitementFragment.TAG)
    }

    fun replaceOrCreateDetailDefaultFragmentForTablet(settingsMasterDetailDefaultFragment: SettingsMasterDetailDefaultFragment) {
        replaceOrCreateDetailFragmentForTablet(settingsMasterDetailDefaultFragment, SettingsMasterDetailDefaultFragment.TAG)
    }

    /**
     * On tablets the detail pane falls back to the default fragment, because the legal text itself
     * opens in a content activity.
     */
    private fun showLegalContent(contentType: ContentType, contentTitle: String) {
        if (fragmentActivity.isTablet) {
            replaceOrCreateDetailDefaultFragmentForTablet(SettingsMasterDetailDefaultFragment.newInstance())
        }
        ContentApi.getContentNavigator().startContentsActivity(fragmentActivity, contentType, null, null, contentTitle)
    }

    /**
     * Returns the fragment that ends up in use. Empty detail container: the fragment is added, or
     * the existing fragment with that tag is reused. Occupied container with no fragment under the
     * tag: the container is replaced. Tag already present: the existing fragment is returned and
     * the passed instance is discarded. For example, a second showAfterSales call finds the
     * GSSavFragment by its tag and commits no transaction.
     */
    private fun replaceOrCreateDetailFragmentForTablet(fragment: Fragment, tag: String): Fragment {
        var detailFragment = fragment
        // Check if the detail container is still empty
        if (supportFragmentManager.findFragmentById(SETTINGS_DETAIL_CONTAINER_ID) == null) {
            detailFragment = addFragmentToActivity(supportFragmentManager, fragment, SETTINGS_DETAIL_CONTAINER_ID, tag)
        } else {
            val existingFragment = supportFragmentManager.findFragmentByTag(tag)
            if (existingFragment == null) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(SETTINGS_DETAIL_CONTAINER_ID, fragment, tag)
                // commit is asynchronous, so the returned fragment may not yet be attached when
                // this method returns.
                transaction.commit()
            } else {
                detailFragment = existingFragment
            }
        }
        return detailFragment
    }

    /**
     * Adds only when no fragment with this tag exists; otherwise nothing is committed and the
     * already registered fragment is returned instead of the argument.
     */
    private fun addFragmentToActivity(fragmentManager: FragmentManager, fragment: Fragment, frameId: Int, tag: String): Fragment {
        var fragmentSettings = fragment
        val existingFragment = fragmentManager.findFragmentByTag(tag)
        if (existingFragment == null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(frameId, fragment, tag)
            transaction.commit()
        } else {
            fragmentSettings = existingFragment
        }
        return fragmentSettings
    }
}
