/*
 * Hosts the pack detail navigation graph in a FrameLayout built in code. On first creation it
 * reads the pack key from the intent URI's query, falls back to the intent extra, and finishes at
 * once when neither has one. Otherwise it installs a NavHostFragment whose start arguments carry
 * the key. On recreation the fragment manager restores the host, so the key is not read again.
 */
package com.zensavo.cookeat.pack.ui.detail

import android.os.Bundle
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.inject

/**
 * Host of the pack detail graph, opened by the tag PackDetailPath with the pack key as "id".
 */
class PackDetailV2Activity : CookeatThemeActivity() {

    private val uiThemeDelegate: UiThemeDelegate by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiThemeDelegate.configure(this, false, true)

        // The fragment transaction below finds the container by this id, and restored fragments
        // need the same id to be reattached after recreation.
        val container = FrameLayout(this).apply { id = R.id.fragment_container }
        setContentView(container)

        if (savedInstanceState == null) {
            val packKey = UriQueryParameterHelper.getStringQueryParameter(
                intent.data,
                CookeatNavigationDictionary.CktPackDetailPath.EXTRA_PACK_KEY,
                null
            ) ?: intent.getStringExtra(CookeatNavigationDictionary.CktPackDetailPath.EXTRA_PACK_KEY)
            if (packKey == null) {
                finish()
                return
            }
            // commit is asynchronous, so the NavHostFragment is attached after onCreate returns,
            // not during it.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    NavHostFragment.create(
                        R.navigation.nav_graph_pack_detail_v2,
                        PackDetailV2FragmentArgs.Builder(packKey).build().toBundle()
                    )
                )
                .commit()
        }
    }
}
