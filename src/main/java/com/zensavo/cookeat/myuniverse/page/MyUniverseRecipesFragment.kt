/*
 * Makes authenticated users see a new MyUniverseRecipesBlockFragment under that fragment's TAG,
 * while others get the log-in incitement. This class's TAG tags the base class's no-connection
 * dialog.
 */
package com.zensavo.cookeat.myuniverse.page

import androidx.fragment.app.Fragment
import com.zensavo.cookeat.myuniverse.page.recipes.MyUniverseRecipesBlockFragment

class MyUniverseRecipesFragment : AbsMyProfileUserStatusRelatedFragment(TAG) {

    override fun getAuthenticatedFragmentTag(): String = MyUniverseRecipesBlockFragment.TAG
    override fun generatedAuthenticatedFragment(): Fragment = MyUniverseRecipesBlockFragment.newInstance()

    companion object {
        val TAG: String = MyUniverseRecipesFragment::class.java.simpleName
        fun newInstance(): MyUniverseRecipesFragment = MyUniverseRecipesFragment()
    }
}
