/*
 * Shows the fridge summary screen: it inflates the layout, picks a header image, reuses or adds
 * the summary fragment, then builds a presenter that wires that fragment to the injected fridge
 * and search APIs and the result-count use case.
 */
package com.zensavo.cookeat.modrecipes.ui.myfridge.summary

import android.os.Bundle
import android.view.MenuItem
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.myfridge.MyFridgeIngredientApi
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeResultCountUseCase
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.inject

class MyFridgeSummaryActivity : BaseActivity() {

    private val recipesSearchApi: RecipesSearchApi by inject()
    private val myFridgeIngredientApi: MyFridgeIngredientApi by inject()
    private val getRecipeResultCountUseCase: GetRecipeResultCountUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_fridge_summary)

        var headerResId = R.drawable.img_myfridge_header

        // When the intent carries a URI, its integer "header" query parameter overrides the
        // default drawable, which is also the fallback.
        intent.data?.let { data ->
            headerResId = UriQueryParameterHelper.getIntQueryParameter(data, "header", R.drawable.img_myfridge_header)
        }

        // After recreation the restored fragment is found by tag, so only a newly created one is
        // committed, avoiding a duplicate.
        val existedFragment = supportFragmentManager.findFragmentByTag(TAG) as MyFridgeSummaryFragment?
        val fragment = existedFragment ?: MyFridgeSummaryFragment.newInstance().apply {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, this, TAG)
                    .commit()
        }

        // A fresh presenter is built on every onCreate, and the activity keeps no reference to it.
        MyFridgeSummaryPresenter(fragment, myFridgeIngredientApi, recipesSearchApi, getRecipeResultCountUseCase, headerResId)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The up/home item closes the screen; other items go to the base class.
        if (menuItem.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
