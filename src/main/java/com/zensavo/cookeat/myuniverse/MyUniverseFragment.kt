/*
 * Runs the my-universe screen: a collapsing header whose title and subtitle come from the owned
 * appliances and the user alias, above a ViewPager of recipes and profile tabs. The presenter is
 * injected with this fragment as its view and drives the screen through the override callbacks.
 * The presenter is started and told the current page on every resume, and stopped on stop.
 * showMyUniverse builds fresh tab fragments, passes them to the adapter, and tracks those that
 * implement RefreshRequestListener so it can ask each of them to refresh. The profile tab reports
 * user status changes back here, which makes the presenter reload the state.
 */
package com.zensavo.cookeat.myuniverse

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.zensavo.cookeat.R
import com.zensavo.cookeat.extension.capitalize
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget
import com.zensavo.cookeat.myuniverse.adapter.MyUniversePage
import com.zensavo.cookeat.myuniverse.adapter.MyUniverseTabAdapter
import com.zensavo.cookeat.myuniverse.listener.RefreshRequestListener
import com.zensavo.cookeat.myuniverse.page.MyUniverseRecipesFragment
import com.zensavo.cookeat.myuniverse.page.listener.UserStatusChangeListener
import com.zensavo.cookeat.myuniverse.page.profile.MyUniverseProfileFragment
import com.zensavo.cookeat.splashscreen.SplashScreenActivity
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class MyUniverseFragment : Fragment(R.layout.fragment_my_universe), MyUniverseContract.View,
    UserStatusChangeListener {

    /**
     * Resolved lazily through Koin on first access, with this fragment passed as the parameter, so
     * one presenter instance serves the fragment's whole lifetime.
     */
    private val presenter: MyUniverseContract.Presenter by inject { parametersOf(this) }

    /**
     * Rebuilt only when the adapter accepts a new list of items, but notified on every
     * showMyUniverse call.
     */
    private val refreshRequestListeners: MutableSet<RefreshRequestListener> = mutableSetOf()

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var ivHeader: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var ivSettings: ImageView
    private lateinit var tbSubTitle: TextView
    private lateinit var loadingView: LoadingWidget
    private lateinit var vpMyUniverse: ViewPager
    private lateinit var tabsAdapter: MyUniverseTabAdapter
    private lateinit var tlMyUniverse: TabLayout

    /**
     * Reports whether the fragment is currently added to an activity.
     */
    override fun isActive(): Boolean = isAdded

    companion object {

        private const val KEY_URI = "URI"

        val TAG: String = MyUniverseFragment::class.java.simpleName

        /**
         * The uri may be null; showSpecificTabFromDeepLink reads it back under KEY_URI.
         */
        fun newInstance(uri: String?) = MyUniverseFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(KEY_URI, uri)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        view.findViewById<CardView>(R.id.cvSettings).setOnClickListener {
            // The host activity must be an AppCompatActivity, or this cast throws when the
            // settings card is clicked.
            NavigationManager.getInstance().goTo(activity as AppCompatActivity, "SettingsPath")
        }

        ivHeader = view.findViewById(R.id.ivHeader)

        view.findViewById<CollapsingToolbarLayout>(R.id.ctlMyUniverse).also {
            // ivHeader is assigned just above, so it is available when insets arrive. For example,
            // a 24px top inset gives the header a 24px top margin. Returning CONSUMED stops the
            // insets from reaching child views.
            ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets ->
                // Push the header image below the status bar
                val topMargin = insets.systemWindowInsetTop
                val layoutParams = ViewGroup.MarginLayoutParams(ivHeader.layoutParams)
                layoutParams.topMargin = topMargin
                ivHeader.layoutParams = layoutParams
                WindowInsetsCompat.CONSUMED
            }
        }

        appBarLayout = view.findViewById(R.id.ablMyUniverse)
        tvTitle = view.findViewById(R.id.tvTitle)
        ivSettings = view.findViewById(R.id.ivSettings)
        tbSubTitle = view.findViewById(R.id.tvSubtitle)
        loadingView = view.findViewById(R.id.lwMyUniverse)

        // The widget starts in VALID state; retry asks the presenter to reload the
        // connection-dependent state.
        loadingView.setState(LoadingWidget.STATE.VALID)
        loadingView.setOnRetryClickListener {
            presenter.loadMyUniverseStateDependingOnUserConnectionState()
        }

        vpMyUniverse = view.findViewById(R.id.viewPagerUniverse)
        // childFragmentManager ties the tab fragments to this fragment's lifecycle rather than the
        // activity's.
        tabsAdapter = MyUniverseTabAdapter(childFragmentManager)
        vpMyUniverse.adapter = tabsAdapter

        vpMyUniverse.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            override fun onPageSelected(position: Int) {
                presenter.onPageSelected(position)
                // Re-expands the app bar with animation on each page change, so the header is
                // visible again after the user scrolled it away on another page.
                appBarLayout.setExpanded(true, true)
            }
        })

        tlMyUniverse = view.findViewById(R.id.tabMyUniverse)
        // The tabs are filled from the adapter's titles. The selection listener below reports tab
        // changes separately, so one swipe can reach both presenter.onPageSelected and
        // presenter.onTabSelected.
        tlMyUniverse.setupWithViewPager(vpMyUniverse)
        tlMyUniverse.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is ignored.
                tab?.position?.let { presenter.onTabSelected(it) }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
        // The page listener fires only on changes, so the current page is reported again on each
        // resume.
        presenter.onPageSelected(vpMyUniverse.currentItem)
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun setUpHeader(
        @DrawableRes imageResourceId: Int,
        @DrawableRes settingsDrawableResId: Int
    ) {
        ivHeader.setImageResource(imageResourceId)
        ivSettings.setImageResource(settingsDrawableResId)
    }

    override fun showMyUniverseNotConnected(
        ownedAppliances: List<Appliance>,
        pages: List<MyUniversePage>
    ) {
        setTitleText(
            false,
            ownedAppliances
        )
        showMyUniverse(pages)
    }

    override fun showMyUniverseConnected(
        ownedAppliances: List<Appliance>,
        userAlias: String?,
        pages: List<MyUniversePage>
    ) {
        setTitleText(
            true,
            ownedAppliances,
            userAlias
        )
        showMyUniverse(pages)
    }

    override fun showLoadingMyUniverseState(state: LoadingWidget.STATE) = loadingView.setState(state)

    /**
     * CLEAR_TASK together with NEW_TASK empties the existing task before the splash screen starts.
     * If the fragment is detached, activity is null and neither call runs.
     */
    override fun redirectToOnBoarding() {
        Intent(context, SplashScreenActivity::class.java)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.also {
                activity?.startActivity(it)
                activity?.finishAndRemoveTask()
            }
    }

    override fun onUserStatusChange() {
        presenter.loadMyUniverseStateDependingOnUserConnectionState()
    }

    /**
     * A uri containing the profile path selects PROFILE. Every other uri, including null, selects
     * RECIPES. If there are no arguments at all, no tab is selected.
     */
    private fun showSpecificTabFromDeepLink() {
        arguments?.run {
            val uri = getString(KEY_URI)
            val page = when {
                uri?.contains(getString(R.string.cookeat_profile_path)) == true -> MyUniversePage.PROFILE
                uri?.contains(getString(R.string.cookeat_myuniverse_recipes_path)) == true -> MyUniversePage.RECIPES
                else -> MyUniversePage.RECIPES
            }
            tlMyUniverse.getTabAt(page.getIndex())?.select()
        }
    }

    /**
     * With an empty appliance list nothing is changed, so the earlier title and subtitle remain.
     */
    private fun setTitleText(
        isUserConnected: Boolean,
        appliances: List<Appliance>,
        userAlias: String? = null
    ) {

        if (appliances.isNotEmpty()) {

            // The alias wins whenever the user is connected and has a non-empty alias. Otherwise,
            // one appliance shows its name and several appliances show the plural title.
            val title: String = if (appliances.size == 1) {
                val applianceName = appliances.first().name
                if (isUserConnected && !userAlias.isNullOrEmpty()) {
                    getString(R.string.common_string_placeholder, userAlias.capitalize())
                } else {
                    getString(R.string.common_string_placeholder, applianceName)
                }
            } else {
                if (isUserConnected && !userAlias.isNullOrEmpty()) {
                    getString(R.string.common_string_placeholder, userAlias.capitalize())
                } else {
                    getString(R.string.common_myuniverse_disconnect_header_title_plural)
                }
            }
            tvTitle.text = title.capitalize()

            // Example: a connected user with an alias and 3 appliances gets the plural connect
            // subtitle formatted with 3. A disconnected user with 1 appliance gets the singular
            // disconnect subtitle.
            val subtitle: String = when {

                //Single appliance & logged user with an alias
                isUserConnected && !userAlias.isNullOrEmpty() && appliances.size == 1 -> {
                    getString(
                            R.string.common_myuniverse_connect_header_subtitle,
                            appliances.first().name
                    )
                }

                //Multiple appliances & logged user with an alias
                isUserConnected && !userAlias.isNullOrEmpty() && appliances.size != 1 -> {
                    getString(
                            R.string.common_myuniverse_connect_header_subtitle_plural,
                            appliances.size
                    )
                }

                //Disconnected user or no alias: singular/plural
                else -> if (appliances.size == 1) {
                    getString(R.string.common_myuniverse_disconnect_header_subtitle)
                } else {
                    getString(R.string.common_myuniverse_disconnect_header_subtitle_plural)
                }

            }
            tbSubTitle.text = subtitle
        }
    }

    private fun showMyUniverse(myUniversePages: List<MyUniversePage>) {

        // Each call creates new fragments. The profile fragment gets this fragment as its status
        // listener, so a login or logout there triggers a reload.
        val tabs: List<MyUniverseTabAdapter.MyUniverseTabAdapterItem> = myUniversePages.map { page ->
            val fragment: Fragment
            val tabTitle: String
            when (page) {
                MyUniversePage.RECIPES -> {
                    fragment = MyUniverseRecipesFragment.newInstance()
                    tabTitle = getString(R.string.common_myuniverse_recipes_tab_title)
                }
                MyUniversePage.PROFILE -> {
                    fragment = MyUniverseProfileFragment.newInstance()
                        .apply { setUserStatusChangeListener(this@MyUniverseFragment) }
                    tabTitle = getString(R.string.common_my_profile)
                }
            }.exhaustive
            MyUniverseTabAdapter.MyUniverseTabAdapterItem(fragment, tabTitle)
        }


        // The listener set is reset and the pager reconfigured only when setItems returns true.
        if (tabsAdapter.setItems(tabs)) {
            refreshRequestListeners.clear()

            tabs.map { it.fragment }
                .filterIsInstance<RefreshRequestListener>()
                .let { refreshRequestListeners.addAll(it) }

            vpMyUniverse.visibility = View.VISIBLE
            // Keeps up to two pages on each side of the current one alive instead of recreating
            // them.
            vpMyUniverse.offscreenPageLimit = 2

            // With a single page, the tab strip is hidden and the deep-link selection is skipped.
            if (myUniversePages.size == 1) {
                tlMyUniverse.visibility = View.GONE
            } else {
                tlMyUniverse.visibility = View.VISIBLE
                showSpecificTabFromDeepLink()
            }
        }
        // This runs even when setItems returned false, in which case it reaches the listeners kept
        // from an earlier call.
        refreshRequestListeners.forEach { it.onRefreshRequest() }
    }
}
