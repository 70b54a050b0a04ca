/*
 * Shows the fridge ingredients in a list with an add-ingredient entry and a button labelled with
 * the matching recipe count, while a presenter set from outside makes every decision. onCreateView
 * builds the toolbar, button and list. onViewCreated hands the presenter the stream of delete taps
 * and then starts it. The presenter calls back to fill the list, update the count, toggle progress
 * and move to the ingredient picker or the recipe search. Button taps, add-ingredient taps and
 * delete taps all go back to it.
 */
package com.zensavo.cookeat.modrecipes.ui.myfridge.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter.MyFridgeSummaryAdapter
import com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter.MyFridgeSummaryItem
import com.zensavo.cookeat.modrecipes.ui.myfridge.usecase.GetMyFridgeIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary.MarketingFoodSelection
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary.SearchRecipesV2Path
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

internal const val TAG = "MyFridgeSummaryFragment"

/**
 * The search the fridge's recipes are counted and listed with.
 */
internal val SEARCH_BODY_TYPE = RecipesSearchApi.SearchBodyType.MY_FRIDGE

/**
 * Request code the ingredient picker is started for result with.
 */
private const val MARKETING_FOOD_REQUEST_CODE = 1

/**
 * The ingredients the user has at hand, how many recipes use them, and the way to those recipes.
 */
class MyFridgeSummaryFragment : Fragment(), MyFridgeSummaryContract.View {

    private val getMyFridgeIllustration: GetMyFridgeIllustrationUseCase by inject()

    /**
     * Stays null until setPresenter is called; every use is null-safe, so clicks and start do
     * nothing without one.
     */
    private var presenter: MyFridgeSummaryContract.Presenter? = null
    /**
     * One subject lives as long as the fragment and is handed both to each new adapter and to the
     * presenter, so delete taps keep flowing through the same stream across view re-creation.
     */
    private val itemDeleteClicks = PublishSubject.create<MyFridgeSummaryItem>()
    /**
     * Assigned in every onCreateView; the display methods need a view to have been created at
     * least once before they are called.
     */
    private lateinit var adapter: MyFridgeSummaryAdapter

    /**
     * View references are nullable and cleared in onDestroyView, so presenter calls arriving
     * without a view change nothing.
     */
    private var ivHeader: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var btSeeRecipes: Button? = null

    override val isActive: Boolean
        get() = isAdded

    companion object {
        fun newInstance(): MyFridgeSummaryFragment = MyFridgeSummaryFragment()
    }

    override fun setPresenter(presenter: MyFridgeSummaryContract.Presenter) {
        this.presenter = presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_my_fridge_summary, container, false).apply {
            (activity as? AppCompatActivity)?.let { activity ->
                activity.setSupportActionBar(requireNotNull(findViewById<Toolbar>(R.id.tb_my_fridge_summary)))
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            ivHeader = findViewById(R.id.iv_my_fridge_summary_header)
            progressBar = findViewById(R.id.pb_my_fridge_summary)
            btSeeRecipes = requireNotNull(findViewById<Button>(R.id.bt_my_fridge_summary_see_recipes)).apply {
                // Disabled until displayRecipeResultCount reports more than zero recipes.
                isEnabled = false
                setOnClickListenerWithThrottle { presenter?.onSeeRecipeClick() }
            }
            adapter = MyFridgeSummaryAdapter({ presenter?.onAddIngredientClick() }, itemDeleteClicks, getMyFridgeIllustration)
            requireNotNull(findViewById<RecyclerView>(R.id.rv_my_fridge_summary)).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@MyFridgeSummaryFragment.adapter
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delete stream is handed over before start, so the presenter has it before it asks
        // for any list to be shown.
        presenter?.onNewItemDeleteClicksObservable(itemDeleteClicks)
        presenter?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ivHeader = null
        progressBar = null
        btSeeRecipes = null
    }

    override fun displayIngredients(myFridgeSummaryItems: List<MyFridgeSummaryItem>) {
        adapter.setIngredients(myFridgeSummaryItems)
    }

    /**
     * Clears the list and shows a zero count, which also disables the see-recipes button.
     */
    override fun displayNoSelectedIngredient() {
        adapter.setIngredients(emptyList())
        displayRecipeResultCount(0)
    }

    override fun goToMarketingFoodActivity(selectedMarketingFood: List<MarketingFood>) {
        val activity = activity ?: return
        // Each selected food's id goes as its own EXTRA_SELECTED_INGREDIENT parameter; for
        // example, three selected foods give three repeated parameters, and none gives none.
        val result = NavigationManager.getInstance().goToForResultObservable(
            activity,
            MarketingFoodSelection.TAG,
            MARKETING_FOOD_REQUEST_CODE,
            *selectedMarketingFood.map { NavigationParameter(MarketingFoodSelection.EXTRA_SELECTED_INGREDIENT, it.id) }.toTypedArray()
        )
        // The presenter receives the picker's result observable and reads the outcome from it.
        presenter?.onMarketingFoodActivityStarted(result)
    }

    override fun goToRecipesListActivity(query: String?) {
        activity?.let {
            // The search opens in my-fridge mode with the query as given, null included.
            NavigationManager.getInstance().goTo(
                it,
                SearchRecipesV2Path.TAG,
                NavigationParameter(SearchRecipesV2Path.EXTRA_QUERY, query),
                NavigationParameter(SearchRecipesV2Path.EXTRA_SEARCH_BODY_TYPE, RecipesSearchApi.SearchBodyType.MY_FRIDGE.name)
            )
        }
    }

    override fun updateDeletedIngredient(fridgeSummaryItem: MyFridgeSummaryItem) {
        adapter.updateDeletedIngredient(fridgeSummaryItem)
    }

    override fun toggleProgress(enabled: Boolean) {
        progressBar?.visibility = if (enabled) View.VISIBLE else View.GONE
        // The button's enabled state is the inverse of the progress flag; a later
        // displayRecipeResultCount sets it from the count again.
        btSeeRecipes?.isEnabled = !enabled
    }

    override fun setupHeaderResId(headerResId: Int) {
        ivHeader?.setImageResource(headerResId)
    }

    override fun displayRecipeResultCount(number: Int) {
        btSeeRecipes?.apply {
            // The count picks the plural form and is also the format argument; for example, 1
            // gives the singular text, and the button is only enabled above zero.
            text = resources.getQuantityString(R.plurals.common_myfridge_summary_recipe_count, number, number)
            isEnabled = number > 0
        }
    }
}
