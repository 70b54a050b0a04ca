/*
 * Hosts the comments navigation graph in a full-screen, edge-to-edge activity. onCreate configures
 * the theme, sets the layout, then starts the graph with arguments built from the launching
 * intent's URI query parameters. Those arguments carry the variant id, raters, rate and yield unit
 * to the comments list.
 */
package com.zensavo.cookeat.comments.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.navigation.fragment.NavHostFragment
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.comments.ui.list.CommentsFragmentArgs
import com.zensavo.cookeat.databinding.ActivityCommentsBinding
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.getKoinScope

class CommentsActivity : CookeatThemeActivity() {
    /**
     * Resolved from the activity's Koin scope on first use, which is the configure call in
     * onCreate.
     */
    private val uiThemeDelegate: UiThemeDelegate by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        uiThemeDelegate.configure(this, isDialogForTablet = false, isFullScreen = true)

        val view = ActivityCommentsBinding.inflate(layoutInflater)
        setContentView(view.root)

        // This lookup only works after setContentView, since the fragment lives in the inflated
        // layout; a missing entry, or one that is not a NavHostFragment, makes the cast throw.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        navHostFragment.navController.setGraph(
            R.navigation.nav_graph_comments,
            getArgument(),
        )
    }

    // Navigation arguments are read from the query parameters of the intent data URI
    private fun getArgument(): Bundle = CommentsFragmentArgs.Builder(
        UriQueryParameterHelper.getStringQueryParameter(intent.data, "extra_variantId", ""),
        UriQueryParameterHelper.getIntQueryParameter(intent.data, "extra_raters", 0),
        UriQueryParameterHelper.getFloatQueryParameter(intent.data, "extra_rate", 0.0f),
        UriQueryParameterHelper.getStringQueryParameter(intent.data, "extra_yield_unit", "")
    ).build().toBundle()
}
