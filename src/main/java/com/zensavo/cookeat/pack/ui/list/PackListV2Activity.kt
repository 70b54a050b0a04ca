/*
 * Shows the pack list screen: it applies the injected theme setup, sets an inflated view binding
 * as its content, and closes itself when a pack detail result comes back OK with the binary
 * transfer flag set.
 */
package com.zensavo.cookeat.pack.ui.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.databinding.ActivityPackListV2Binding
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import org.koin.android.ext.android.inject

class PackListV2Activity : CookeatThemeActivity() {

    private val uiThemeDelegate: UiThemeDelegate by inject()

    companion object {
        // Request code that onActivityResult checks before reading the transfer flag.
        const val REQUEST_PACK_DETAIL = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        uiThemeDelegate.configure(this, false, true)

        val binding = ActivityPackListV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Leave the list when the pack detail screen reports a running binary transfer
        if (requestCode == REQUEST_PACK_DETAIL && resultCode == Activity.RESULT_OK) {
            // A null intent, missing extras or an absent key all read as not true, so the list
            // stays open.
            if (data?.extras?.getBoolean("BINARY_TRANSFER_IN_PROGRESS") == true) {
                finish()
            }
        }
        // Super runs for every result, including one that has just finished the activity.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
