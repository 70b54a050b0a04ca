/*
 * Builds the settings list as stacked sections in a vertical LinearLayout and forwards each tap to
 * the presenter as an open call. The presenter answers through the show methods of
 * SettingsContract.View, which this fragment passes on to its NavigationListener if one is set.
 * setPresenter must run before the view is created, since onViewCreated asks the presenter for the
 * default content at once.
 */
package com.zensavo.cookeat.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.BuildConfig
import com.zensavo.cookeat.R
import com.zensavo.cookeat.settings.view.SettingsListView

/**
 * The list of settings, by section. A tap asks the presenter, which has the navigation listener
 * open the entry (in the detail pane on a tablet, as a screen on a phone).
 */
class SettingsFragment : Fragment(), SettingsContract.View {

    /**
     * Opens what the settings entries show.
     */
    interface NavigationListener {
        fun showDefaultContent()
        fun showLegalMentions()
        fun showTermsAndConditions()
        fun showAfterSales()
        fun showFAQ()
        fun showAuthorizations()
        fun showRepairService()
        fun showPersonalData()
        fun showAppFeedback()
        fun showDebug()
        fun showModerationCharter()
        fun showLanguageSelection()
    }

    /**
     * Set through setPresenter; reading it earlier, as onViewCreated and the item taps do, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: SettingsContract.Presenter
    /**
     * While null, every show method does nothing.
     */
    private var navigationListener: NavigationListener? = null

    fun setNavigationListener(navigationListener: NavigationListener) {
        this.navigationListener = navigationListener
    }

    override fun setPresenter(presenter: SettingsContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * The presenter's onLanguageChanged checks this, so it skips showing content once the fragment
     * is not added.
     */
    override fun isActive(): Boolean = isAdded

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val sections = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        sections.addSection(R.string.common_settings_menu_section_general) {
            // Items appear in the order they are added; each lambda runs only on a tap and just
            // calls the presenter.
            addItem(getString(R.string.common_settings_menu_language)) { presenter.openLanguageSelection() }
            addItem(getString(R.string.common_settings_menu_authorizations)) { presenter.openAuthorizations() }
            addItem(getString(R.string.common_settings_menu_app_feedback)) { presenter.openAppFeedback() }
        }
        sections.addSection(R.string.common_settings_menu_section_help) {
            addItem(getString(R.string.common_settings_menu_faq)) { presenter.openFAQ() }
            addItem(getString(R.string.common_settings_menu_after_sales)) { presenter.openAfterSales() }
            addItem(getString(R.string.common_settings_menu_repair_service)) { presenter.openRepairService() }
        }
        sections.addSection(R.string.common_settings_menu_section_legal) {
            addItem(getString(R.string.common_settings_menu_legal_mentions)) { presenter.openLegalMentions() }
            addItem(getString(R.string.common_settings_menu_terms_of_use)) { presenter.openTermsAndConditions() }
            addItem(getString(R.string.common_settings_menu_personal_legal_information)) { presenter.openPersonalData() }
            addItem(getString(R.string.common_settings_menu_moderation)) { presenter.openModerationCharter() }
        }
        // The debug section exists only in debug builds.
        if (BuildConfig.DEBUG) {
            sections.addSection(R.string.common_settings_menu_section_debug) {
                addItem(getString(R.string.common_settings_menu_debug)) { presenter.openDebug() }
            }
        }
        // not in a ScrollView: there each section's list would measure one row
        return sections
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for the default content each time the view is created, including after recreation.
        presenter.loadDefaultContent()
    }

    /**
     * Builds one titled section, runs items with the section as receiver so its addItem calls fill
     * that section, then appends it below the previous ones.
     */
    private fun LinearLayout.addSection(titleResId: Int, items: SettingsListView.() -> Unit) {
        // Declared before it is assigned so the click lambda can refer to the section; the lambda
        // only runs on a tap, after the assignment.
        lateinit var section: SettingsListView
        section = SettingsListView(context, getString(titleResId)) { uniqueId -> section.onSettingsItemClick(uniqueId) }
        section.items()
        addView(section)
    }

    /**
     * Each show method passes the presenter's answer straight to the navigation listener.
     */
    override fun showDefaultContent() {
        navigationListener?.showDefaultContent()
    }

    override fun showLegalMentions() {
        navigationListener?.showLegalMentions()
    }

    override fun showTermsAndConditions() {
        navigationListener?.showTermsAndConditions()
    }

    override fun showAfterSales() {
        navigationListener?.showAfterSales()
    }

    override fun showFAQ() {
        navigationListener?.showFAQ()
    }

    override fun showAuthorizations() {
        navigationListener?.showAuthorizations()
    }

    override fun showRepairService() {
        navigationListener?.showRepairService()
    }

    override fun showPersonalData() {
        navigationListener?.showPersonalData()
    }

    override fun showAppFeedback() {
        navigationListener?.showAppFeedback()
    }

    override fun showDebug() {
        navigationListener?.showDebug()
    }

    override fun showModerationCharter() {
        navigationListener?.showModerationCharter()
    }

    override fun showLanguageSelection() {
        navigationListener?.showLanguageSelection()
    }

    companion object {
        /**
         * Simple class name, usable as a fragment transaction tag.
         */
        val TAG: String = SettingsFragment::class.java.simpleName

        fun newInstance() = SettingsFragment()
    }
}
