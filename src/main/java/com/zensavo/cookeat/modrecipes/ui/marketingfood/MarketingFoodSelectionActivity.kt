/*
 * Lets the user pick ingredients from the full marketing food list, grouped in letter sections,
 * and returns the chosen keys. onCreate reads the preselected keys and the limit from the intent
 * URI, wires up the list and the validate button, then loads the ingredients asynchronously;
 * displayIngredients builds the rows when they arrive. selectedKeys is the shared state:
 * onItemClick changes it and mirrors the change into the adapter and the button label, and
 * validate hands it back as the result.
 */
package com.zensavo.cookeat.modrecipes.ui.marketingfood

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.marketingfood.MarketingFoodRepository
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.marketingfood.adapter.MarketingFoodSelectionAdapter
import com.zensavo.cookeat.modrecipes.ui.marketingfood.adapter.MarketingFoodSelectionItem
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.MarketingFoodItemAndHeaderPosition
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary.MarketingFoodSelection
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Picker of the ingredients (marketing foods) for tag MarketingFoodSelection: opens with the keys
 * already chosen and at most maxSelectedIngredient of them, and returns the chosen keys as
 * SELECTED_INGREDIENTS (and under marketingFoodsKeys).
 */
class MarketingFoodSelectionActivity : BaseActivity() {

    private val marketingFoodRepository: MarketingFoodRepository by inject()
    /**
     * Holds the ingredient load so onDestroy can cancel it before the views go away.
     */
    private val disposables = CompositeDisposable()

    /**
     * Keeps insertion order, so keys come back in the order they were chosen, preselected ones
     * first; duplicate keys from the URI collapse into one.
     */
    private val selectedKeys = LinkedHashSet<String>()
    /**
     * Stays Int.MAX_VALUE, meaning no limit, when the URI carries none.
     */
    private var maxSelectedIngredient = Int.MAX_VALUE
    private lateinit var adapter: MarketingFoodSelectionAdapter
    private lateinit var btValidate: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_marketing_food_selection)
        setSupportActionBar(findViewById<Toolbar>(R.id.tb_marketing_food_selection))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        selectedKeys += UriQueryParameterHelper.getStringQueryParameters(intent.data, MarketingFoodSelection.EXTRA_SELECTED_INGREDIENT)
        maxSelectedIngredient = UriQueryParameterHelper.getIntQueryParameter(intent.data, MarketingFoodSelection.EXTRA_MAX_SELECTED_INGREDIENT, Int.MAX_VALUE)

        adapter = MarketingFoodSelectionAdapter { onItemClick(it) }
        findViewById<RecyclerView>(R.id.rv_marketing_food_selection).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MarketingFoodSelectionActivity.adapter
        }
        btValidate = findViewById<Button>(R.id.bt_marketing_food_selection_validate).apply {
            setOnClickListener { validate() }
        }
        updateValidateButton()

        // A failed load is only logged, so the screen keeps an empty list.
        marketingFoodRepository.getAllIngredients(false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) }, onSuccess = { displayIngredients(it) })
            .addTo(disposables)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * One section per first letter, in name order: the header row, then its ingredients.
     */
    private fun displayIngredients(marketingFoods: List<MarketingFood>) {
        val items = mutableListOf<MarketingFoodSelectionItem>()
        val positions = mutableMapOf<String, MarketingFoodItemAndHeaderPosition>()
        // Sorting ignores case, and headers are the uppercased first character, so "apple" and
        // "Avocado" share section A.
        marketingFoods.sortedBy { it.name.lowercase() }
            .groupBy { it.name.take(1).uppercase() }
            .forEach { (header, foods) ->
                items += MarketingFoodSelectionItem(header, header, header, isHeader = true, isSelected = false)
                // Example: a first section with 3 foods puts its header at 0, and size is then 1,
                // giving positions 1 to 3; the next header lands at 4.
                positions[header] = MarketingFoodItemAndHeaderPosition(items.size, items.size + foods.size - 1)
                foods.forEach { items += MarketingFoodSelectionItem(it.id, it.name, header, isHeader = false, isSelected = it.id in selectedKeys) }
            }
        adapter.setItems(items, positions)
    }

    private fun onItemClick(item: MarketingFoodSelectionItem) {
        // Only adding is blocked at the limit, and deselecting always goes through; with a limit
        // of 2 and two already selected, a third click shows the toast and changes nothing.
        if (!item.isSelected && selectedKeys.size >= maxSelectedIngredient) {
            Toast.makeText(this, R.string.common__marketing_food_max_ingredient_reached, Toast.LENGTH_SHORT).show()
            return
        }
        if (item.isSelected) selectedKeys -= item.key else selectedKeys += item.key
        // The adapter gets a copy with isSelected flipped, while item.isSelected still holds the
        // old state used just above.
        adapter.updateIngredientSelected(item.copy(isSelected = !item.isSelected))
        updateValidateButton()
    }

    private fun updateValidateButton() {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        btValidate.text = resources.getQuantityString(
            R.plurals.common_myfridge_ingredient_selection_ingredients_number_selected, selectedKeys.size, selectedKeys.size
        )
    }

    private fun validate() {
        // Copied into an ArrayList, the type putStringArrayListExtra takes; the same list goes
        // under both result keys.
        val keys = ArrayList(selectedKeys)
        setResult(
            Activity.RESULT_OK,
            Intent().putStringArrayListExtra("SELECTED_INGREDIENTS", keys)
                .putStringArrayListExtra(MarketingFoodSelection.EXTRA_SELECTED_INGREDIENT, keys)
        )
        finish()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Up closes without calling setResult, so the caller gets no selection.
        if (menuItem.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
