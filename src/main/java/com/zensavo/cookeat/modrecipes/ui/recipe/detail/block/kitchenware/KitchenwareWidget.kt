/*
 * Custom LinearLayout that is the view side of the kitchenware block. It inflates its layout, gets
 * its presenter and the illustration use case from Koin, and shows the items in a horizontal
 * RecyclerView. A tap on an item goes to the presenter, which calls back goToKitchenwareDetail to
 * navigate. getBlock hands the same presenter to the screen so recipe events reach it.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.kitchenware

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.extension.setBottomPadding
import com.zensavo.cookeat.modrecipes.ui.extension.setHorizontalPadding
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary.KitchenwareDetailPath
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.adapter.KitchenwareAdapter
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.adapter.KitchenwareAdapterItem
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Kitchenware block of the recipe detail screen: the recipe's kitchenware in a horizontal list.
 */
class KitchenwareWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KitchenwareContract.View, KoinComponent {

    /**
     * Resolved lazily, with this widget passed as the presenter's view. The first access happens
     * through getBlock or the first item click, not at construction.
     */
    private val presenter: KitchenwareContract.Presenter by inject { parametersOf(this) }
    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase by inject()

    /**
     * The illustration is read once, during construction, and given to the adapter. The click
     * lambda reads presenter only when a tap happens.
     */
    private val kitchenwareAdapter = KitchenwareAdapter(getRecipeDetailIllustration()) { presenter.onKitchenwareClick(it) }

    init {
        // The two-argument inflate attaches the layout's views directly into this widget.
        LayoutInflater.from(context).inflate(R.layout.view_recipe_detail_kitchenware, this)
        // Full width with wrapped height. Set in code so the widget lays out the same way when
        // created without XML attributes.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        setHorizontalPadding(R.dimen.recipes_space_xlarge)
        setBottomPadding(R.dimen.recipes_space_medium)

        with(findViewById<RecyclerView>(R.id.rvRecipeDetailKitchenware)) {
            // Nested scrolling is turned off for this horizontal list inside the detail layout.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = kitchenwareAdapter
        }
    }

    /**
     * The screen reaches this block's logic through the presenter returned here.
     */
    override fun getBlock(): RecipeDetailBlock = presenter

    override fun updateVisibility(visibility: Int) {
        this.visibility = visibility
    }

    override fun setKitchenwareList(kitchenwareAdapterItems: List<KitchenwareAdapterItem>) {
        kitchenwareAdapter.setItems(kitchenwareAdapterItems)
    }

    /**
     * Navigation happens only when the context is an Activity; any other context makes the call do
     * nothing. The owned flag is passed as the selected-accessory extra, and the recipe-context
     * extra is always true.
     */
    override fun goToKitchenwareDetail(kitchenwareKey: String, applianceId: String,
                                       applianceGroupId: String, isKitchenwareOwned: Boolean) {
        (context as? Activity)?.let { activity ->
            NavigationManager.getInstance().goTo(
                activity,
                KitchenwareDetailPath.TAG,
                NavigationParameter(KitchenwareDetailPath.EXTRA_KITCHENWARE_KEY, kitchenwareKey),
                NavigationParameter(KitchenwareDetailPath.EXTRA_APPLIANCE_ID, applianceId),
                NavigationParameter(KitchenwareDetailPath.EXTRA_APPLIANCE_GROUP, applianceGroupId),
                NavigationParameter(KitchenwareDetailPath.EXTRA_IS_SELECTED_ACCESSORY, isKitchenwareOwned),
                NavigationParameter(KitchenwareDetailPath.EXTRA_IS_FROM_RECIPE_CONTEXT, true)
            )
        }
    }
}
