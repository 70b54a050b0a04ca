/*
 * Shows a NotebookListFragment inside fragment_container and sends a page-load event to the
 * injected event collector. Both the toolbar home item and the support up action end in
 * onBackPressed.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.list

import android.os.Bundle
import android.view.MenuItem
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import org.koin.android.ext.android.inject

class NotebookListActivity : BaseActivity() {

    private val eventCollector: GSEventCollector by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_notebook_list)

        // A fragment already registered under the tag, such as one the fragment manager restored
        // after recreation, is used before a new one is built with true.
        var fragment: NotebookListFragment =
            supportFragmentManager.findFragmentByTag(NotebookListFragment.TAG) as? NotebookListFragment
                ?: NotebookListFragment.newInstance(true)

        // Replace puts the fragment back under the same tag, so the tag lookup above finds it
        // again next time.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, NotebookListFragment.TAG).commit()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on creation, so each return to this screen logs
        // another page load.
        collectPageLoadEvent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else              ->
            super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun collectPageLoadEvent() {
        val event = GSPageLoadEvent("ACCOUNT", "Account_My_Notebooks")
        eventCollector.collectPageLoad(event)
    }

}
