/*
 * Hosts one KitchenwareDeclarationFragment in a container built in code and wires a new presenter
 * to it on each creation. The presenter gets the kitchenware keys, appliance id and appliance
 * group read from the launch URI, plus three use cases resolved through Koin.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.kitchenware.declaration

import android.os.Bundle
import android.widget.FrameLayout
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary.KitchenwareDeclarationPath
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.get

/**
 * Host of the kitchenware declaration, opened by the tag KitchenwareDeclarationPath with the keys
 * of the missing kitchenware and the appliance they go to.
 */
class KitchenwareDeclarationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container needs the fragment_container id so the transaction below can target it and
        // restored fragments find it again.
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })

        val data = intent.data
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added twice; missing id or group parameters become empty strings.
        val fragment = supportFragmentManager.findFragmentByTag(KitchenwareDeclarationFragment.TAG) as KitchenwareDeclarationFragment?
            ?: KitchenwareDeclarationFragment.newInstance().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, it, KitchenwareDeclarationFragment.TAG)
                    .commit()
            }
        KitchenwareDeclarationPresenter(
            fragment,
            UriQueryParameterHelper.getStringQueryParameters(data, KitchenwareDeclarationPath.EXTRA_KITCHENWARE_KEYS),
            UriQueryParameterHelper.getStringQueryParameter(data, KitchenwareDeclarationPath.EXTRA_APPLIANCE_ID, ""),
            UriQueryParameterHelper.getStringQueryParameter(data, KitchenwareDeclarationPath.EXTRA_APPLIANCE_GROUP, ""),
            get(),
            get(),
            get()
        )
    }
}
