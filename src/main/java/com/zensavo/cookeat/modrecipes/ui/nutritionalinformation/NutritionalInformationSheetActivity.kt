/*
 * Hosts the nutritional information sheet screen. It inflates a layout with a container, reads the
 * sheet data from the launching intent under INTENT_DATA_EXTRA, and adds a
 * NutritionalInformationSheetFragment built from that data.
 */
package com.zensavo.cookeat.modrecipes.ui.nutritionalinformation

import android.os.Bundle
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.NutritionalInformationSheetFragment
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetData
import timber.log.Timber

internal class NutritionalInformationSheetActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_nutritional_information_sheet)

        // When the extra is absent, the error is logged and onCreate returns, leaving the
        // container empty.
        val data = intent?.getParcelableExtra<NutritionalInformationSheetData>(INTENT_DATA_EXTRA)
        if (data == null) {
            Timber.e("The given data can't be null")
            return
        }

        // Adds the fragment only when the container doesn't already hold one, so a restored
        // fragment isn't stacked twice.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) !is NutritionalInformationSheetFragment) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.flContainer, NutritionalInformationSheetFragment.newInstance(data))
                    .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow act like the back button and reports the event as handled.
        onBackPressed()
        return true
    }

    companion object {
        const val INTENT_DATA_EXTRA = "INTENT_DATA_EXTRA"
    }
}
