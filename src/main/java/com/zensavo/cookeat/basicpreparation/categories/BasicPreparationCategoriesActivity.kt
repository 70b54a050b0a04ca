/*
 * Hosts the grid of basic preparation categories. onCreate registers an attach listener, then adds
 * an ImageCellListFragment on the first creation only. The listener builds a new
 * BasicPreparationCategoriesPresenter for each ImageCellListFragment that attaches. Tapping a cell
 * navigates to the recipes path with the cell's key and title.
 */
package com.zensavo.cookeat.basicpreparation.categories

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.imagecelllist.ImageCellItem
import com.zensavo.cookeat.modrecipes.ui.imagecelllist.ImageCellListFragment
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.BasicPreparationRecipesPath
import com.zensavo.cookeat.usecase.GetBasicPreparationCategoriesUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject

/**
 * The categories of basic preparations (tag BasicPreparationCategoriesPath); a category opens its
 * recipes. 
 */
class BasicPreparationCategoriesActivity : CookeatThemeActivity(), ImageCellListFragment.OnGoToDetailActivity {

    /**
     * Koin injects both lazily, on first use, and each new presenter gets the same instances.
     */
    private val getBasicPreparationCategories: GetBasicPreparationCategoriesUseCase by inject()
    private val eventCollector: GSEventCollector by inject()

    /**
     * Replaced on each grid attach; null until the first one.
     */
    private var presenter: BasicPreparationCategoriesPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The grid fragment gets its presenter when it attaches, also after a recreation.
        supportFragmentManager.addFragmentOnAttachListener(::onChildFragmentAttached)
        // The listener must be added before super.onCreate, which restores saved fragments and
        // attaches them, so a restored grid also gets its presenter.
        super.onCreate(savedInstanceState)
        // The grid is added directly: navigation graphs are not part of this build.
        if (savedInstanceState == null) {
            // Skipped when restoring, because the saved fragment returns by itself and a second
            // one would be stacked in the content root.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ImageCellListFragment.newInstance(getString(R.string.common_basic_preparation)))
                .commit()
        }
    }

    private fun onChildFragmentAttached(fragmentManager: FragmentManager, fragment: androidx.fragment.app.Fragment) {
        if (fragment is ImageCellListFragment) {
            presenter = BasicPreparationCategoriesPresenter(fragment, getBasicPreparationCategories, eventCollector)
                .also { fragment.setPresenter(it) }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts as back through the dispatcher, so any registered back callbacks run first.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun goToDetailActivity(clickedItem: ImageCellItem) {
        NavigationManager.getInstance().goTo(
            this,
            BasicPreparationRecipesPath.TAG,
            NavigationParameter(BasicPreparationRecipesPath.EXTRA_BASIC_PREPARATION_CATEGORY_KEY, clickedItem.key),
            NavigationParameter(BasicPreparationRecipesPath.EXTRA_BASIC_PREPARATION_CATEGORY_NAME, clickedItem.title ?: "")
        )
    }
}
