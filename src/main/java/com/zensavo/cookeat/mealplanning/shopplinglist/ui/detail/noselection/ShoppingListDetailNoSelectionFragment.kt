/*
 * Shows a placeholder screen for the shopping list detail area when no list is chosen. Once the
 * view exists, it colours the collapsing toolbar's expanded title from a theme attribute, gives
 * the toolbar a localized title and sets a brand-specific header image.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.noselection

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modchartev2.CharteUtils
import org.koin.android.ext.android.inject

class ShoppingListDetailNoSelectionFragment : Fragment(R.layout.fragment_shopping_list_detail_no_selection) {

    /**
     * Resolved lazily by Koin on first access, which happens in setUpView after the view has been
     * created.
     */
    private val appConfigurationApi: AppConfigurationApi by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView(view)
    }

    private fun setUpView(rootView: View) {
        rootView.findViewById<CollapsingToolbarLayout>(R.id.ctlShoppingListDetail).let { toolbar ->
            toolbar.setExpandedTitleColor(
                CharteUtils.getColor(toolbar.context, com.zensavo.modchartev2.R.attr.gs_content_color_main)
            )
            // The same string is used as the visible title and as the content description, so
            // screen readers announce the heading.
            getString(R.string.common_shoppinglist_detail_no_selection_title).let {
                toolbar.title = it
                toolbar.contentDescription = it
            }
        }
        rootView.findViewById<ImageView>(R.id.ivHeader).let { imageView ->
            imageView.setImageResource(appConfigurationApi.brand.shoppingListV2HeaderResId)
        }
    }
}
