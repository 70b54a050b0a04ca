/*
 * Returns the same captured Fragment on every call, serving as a fixed owner supplier.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import androidx.fragment.app.Fragment

internal class SearchRecipesV2FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
