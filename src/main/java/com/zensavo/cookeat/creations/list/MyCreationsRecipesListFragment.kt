/*
 * Lists the user's own created recipes on top of the shared RecipesFragment. It sets up a toolbar
 * with a title and up navigation, shows the recipes as a vertical grid and offers only
 * creation-date sorting. After each batch of recipes it appends a share item whose clicks go to
 * the presenter. The presenter may answer by asking the view to open a creation URL in an external
 * app, and each resume records a page-load analytics event.
 */
package com.zensavo.cookeat.creations.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.creations.list.model.MyCreationsRecipesListShareRecipeAdapterModel
import com.zensavo.cookeat.databinding.FragmentMycreationsRecipesListWithEditionBinding
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.recipes.RecipesFragment
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.layoutmanager.GridLayoutManagerWrapper
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent

import org.koin.android.ext.android.getKoinScope

class MyCreationsRecipesListFragment : RecipesFragment<MyCreationsRecipesListContract.Presenter>(),
    MyCreationsRecipesListContract.View {

    companion object {
        val TAG: String = MyCreationsRecipesListFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = MyCreationsRecipesListFragment()
    }

    /**
     * Assigned in onCreateView. The toolbar setup in onViewCreated reads it, so that setup depends
     * on onCreateView having run first.
     */
    private var viewBinding: FragmentMycreationsRecipesListWithEditionBinding? = null

    override val layoutId: Int = R.layout.fragment_mycreations_recipes_list_with_edition

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class is called for its side effects; the view it returns is not used, and the
        // binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentMycreationsRecipesListWithEditionBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar becomes the support action bar only when the host is an AppCompatActivity;
        // other hosts get no title or up button.
        if (activity is AppCompatActivity) {
            val activity = activity as AppCompatActivity?
            activity!!.setSupportActionBar(viewBinding?.toolbar)
            val actionBar = activity.supportActionBar
            if (null != actionBar) {
                actionBar.setTitle(R.string.common_mycreations)
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first one, so each return to this screen records
        // another page-load event.
        collectPageLoad()
    }

    override fun showRecipes(
        recipes: List<RecipesRecipe>,
        recipesCount: Int,
        page: Int,
        activeLocking: Boolean,
        isAdaptation: Boolean
    ) {
        super.showRecipes(recipes, recipesCount, page, activeLocking, isAdaptation)
        // The share item goes at position itemCount, after the items already present. For example,
        // with 12 items it is inserted at index 12. If the presenter is null, clicking it does
        // nothing.
        addItemToRecyclerView(
            MyCreationsRecipesListShareRecipeAdapterModel(onAdapterItemClick = object :
                OnAdapterItemClick {
                override fun onItemClick(selectedObject: AbsAdapterModel) {
                    presenter?.onShareRecipeClick()
                }
            }), itemCount
        )
    }

    override fun generateRecipesLayoutManager(spanCount: Int): RecyclerView.LayoutManager {
        // spanCount gives the number of grid columns, and items flow top to bottom.
        return GridLayoutManagerWrapper(requireContext(), spanCount, RecyclerView.VERTICAL)
    }

    override fun onShowSortDialogClicked() {
        // Creation date is the only sort option offered here.
        showSortDialog(listOf(RecipesSearchSortType.CREATION_DATE))
    }

    override fun goToRecipeCreation(url: String) {

        openUrl(url)
    }


    private fun openUrl(url: String) {
        // This is an implicit VIEW intent, so the system picks the handling app. If no installed
        // app handles the URI, startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun createPageLoadEvent(): GSPageLoadEvent =
        GSPageLoadEvent("RECIPE", "Account_My_Creations")

    private fun collectPageLoad() {
        val gsPageLoadEvent = createPageLoadEvent()
        eventCollector.collectPageLoad(gsPageLoadEvent)
    }

    private val eventCollector: GSEventCollector
        get() = getKoinScope().get()

}
