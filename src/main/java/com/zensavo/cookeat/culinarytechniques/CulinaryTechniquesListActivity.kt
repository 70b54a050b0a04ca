/*
 * Hosts a culinary techniques list in an ImageCellListFragment. On create it styles the window,
 * showing a coloured status bar on phones and a dialog theme on tablets. It then reuses or adds
 * the fragment and builds a presenter wired to that fragment and the techniques repository. When
 * an item is tapped, the fragment calls goToDetailActivity. That method looks up the item's video
 * URL through the presenter, opens the video player and logs a page-load event.
 */
package com.zensavo.cookeat.culinarytechniques

import android.os.Bundle
import android.view.WindowManager
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.culinarytechniques.repository.CulinaryTechniquesRepository
import com.zensavo.cookeat.modrecipes.ui.imagecelllist.ImageCellItem
import com.zensavo.cookeat.modrecipes.ui.imagecelllist.ImageCellListFragment
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.modapplianceselection.ui.extension.setStatusBarTextColor
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject

class CulinaryTechniquesListActivity : CookeatThemeActivity(), ImageCellListFragment.OnGoToDetailActivity {

    /**
     * Assigned on every onCreate, including recreation, and read by goToDetailActivity, so clicks
     * must only arrive after onCreate has run.
     */
    private lateinit var presenter: CulinaryTechniquesListPresenter
    private val eventCollector: GSEventCollector by inject()
    private val brandService: GSBrandService by inject()
    private val culinaryTechniquesRepository: CulinaryTechniquesRepository by inject()
    private val getSearchRecipesIllustration: GetSearchRecipesIllustrationUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On phones the translucent flag is cleared so the solid status bar colour is visible, and
        // the text colour is adapted to it. On tablets the dialog theme is set before
        // setContentView, so the layout inflates with it.
        if (!applicationContext.isTablet()) {
            val color = CharteUtils.getColor(this, com.zensavo.modchartev2.R.attr.gs_background_color_main)
            with(window) {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = color
            }
            setStatusBarTextColor(color)
        } else {
            setTheme(brandService.getThemeForDialog())
        }

        setContentView(R.layout.activity_culinary_technique_list)

        // After a configuration change the fragment manager restores the previous fragment, so
        // looking it up first avoids adding a duplicate; a new one is created only when none
        // exists.
        var fragment: ImageCellListFragment? =
            supportFragmentManager.findFragmentById(R.id.fl_fragment_container) as ImageCellListFragment?

        if (fragment == null) {
            val title = getString(R.string.culinary_technics_list_title)
            fragment = ImageCellListFragment.newInstance(title)
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_fragment_container, fragment, ImageCellListFragment.TAG)
                .commit()
        }

        // Recreated on every onCreate and handed to the fragment, so a restored fragment is also
        // attached to the new presenter.
        presenter = CulinaryTechniquesListPresenter(fragment, culinaryTechniquesRepository, getSearchRecipesIllustration, eventCollector)
        fragment.setPresenter(presenter)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar Up arrow behave exactly like the system back action.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun goToDetailActivity(clickedItem: ImageCellItem) {
        // GET CULINARY TECHNIQUE MEDIA URL
        val culinaryTechniqueVideoUrl = presenter.getVideoUrl(clickedItem.key)

        // Items without a video URL do nothing: there is no navigation and no event.
        if (culinaryTechniqueVideoUrl != null) {
            NavigationManager.getInstance()
                .goTo(
                    this,
                    "VideoPlayerPath",
                    NavigationParameter("EXTRA_MEDIA_URI", culinaryTechniqueVideoUrl)
                )

            // Logged after navigation starts; a missing title is sent as an empty string.
            eventCollector.collectPageLoad(
                GSPageLoadEvent(
                    "TECHNICS_VIDEO_CATALOG",
                    "Technics_Video_Launch",
                    clickedItem.key,
                    clickedItem.title ?: ""
                )
            )
        }
    }
}
