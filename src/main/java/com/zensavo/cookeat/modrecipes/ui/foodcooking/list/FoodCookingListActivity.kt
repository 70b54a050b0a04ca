/*
 * Hosts the food-cooking list screen. It themes the window from the brand configuration, places a
 * single ImageCellListFragment in its container and attaches a FoodCookingListPresenter built from
 * injected dependencies. The fragment is added only on first creation and is found again by its
 * container id after recreation. A new presenter is built on every onCreate. When the fragment
 * reports a tapped item, the activity passes that item's title, image URL and key as navigation
 * parameters to the "FoodCookingPath" route.
 */
package com.zensavo.cookeat.modrecipes.ui.foodcooking.list

import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.search.foodscooking.SearchFoodsCookingRepository
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.extension.setStatusBarTextColor
import com.zensavo.cookeat.modrecipes.ui.imagecelllist.ImageCellItem
import com.zensavo.cookeat.modrecipes.ui.imagecelllist.ImageCellListFragment
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject

class FoodCookingListActivity : BaseActivity(), ImageCellListFragment.OnGoToDetailActivity {

    private val getSelectedAppliance: GetSelectedApplianceUseCase by inject()
    private val eventCollector: GSEventCollector by inject()
    private val searchFoodsCookingRepository: SearchFoodsCookingRepository by inject()
    private val recipesGateway: RecipesGateway by inject()
    private val brandService: GSBrandService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Theming runs before setContentView so that the inflated layout uses the brand theme. If
        // no brand is configured, the activity's default theme stays in place.
        if (brandService.isConfigured) {
            // Tablets get the dialog variant of the brand theme. Phones get the full theme and a
            // status bar painted in the main background color. The translucent flag is cleared so
            // that this color shows, and the status bar text color is adjusted to it.
            if (isTablet) {
                setTheme(brandService.getThemeForDialog())
            } else {
                setTheme(brandService.getTheme())
                val color = CharteUtils.getColor(this, com.zensavo.modchartev2.R.attr.gs_background_color_main)
                window.clearFlags(FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = color
                setStatusBarTextColor(color)
            }
        }
        setContentView(R.layout.activity_foodcooking_list)

        // After a configuration change the fragment manager restores the fragment, so a new
        // fragment is created only when none is found. The page-load event is therefore also sent
        // only once.
        var fragment = supportFragmentManager.findFragmentById(R.id.fl_fragment_container) as ImageCellListFragment?
        if (fragment == null) {
            fragment = ImageCellListFragment.newInstance(getString(R.string.common_foodcooking_header_title))
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fl_fragment_container, fragment, ImageCellListFragment.TAG)
                    .commit()
            eventCollector.collectPageLoad(GSPageLoadEvent("FOOD_COOKING", "Food_Cooking_FoodCooking_List"))
        }

        // The presenter is not kept across recreation, so a fresh one is attached to whichever
        // fragment instance is present.
        fragment?.let {
            val presenter = FoodCookingListPresenter(it, searchFoodsCookingRepository, getSelectedAppliance.invoke(), recipesGateway)
            it.setPresenter(presenter)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Each value is passed under a fixed extra name. The item's key goes under
     * EXTRA_MARKETING_FOOD.
     */
    override fun goToDetailActivity(clickedItem: ImageCellItem) {
        val parameters = arrayListOf<NavigationParameter>().apply {
            add(NavigationParameter("EXTRA_RECIPE_NAME", clickedItem.title))
            add(NavigationParameter("EXTRA_RECIPE_IMAGE_URL", clickedItem.imageUrl))
            add(NavigationParameter("EXTRA_MARKETING_FOOD", clickedItem.key))
        }
        NavigationManager.getInstance().goTo(this, "FoodCookingPath", *parameters.toTypedArray())
    }
}
