package com.zensavo.modpairingiotcore.extension

import android.app.Activity
import android.content.Intent

/**
 * Result extra telling whether the appliance id given at the start of the pairing was the right one.
 */
const val EXTRA_WAS_INITIAL_APPLIANCE_ID_CORRECT: String = "extra_was_initial_appliance_id_correct"

/**
 * Finishes the activity with [Activity.RESULT_OK] when [isSuccessful], [Activity.RESULT_CANCELED]
 * otherwise.
 */
fun Activity.finishForResult(isSuccessful: Boolean, wasInitialApplianceIdCorrect: Boolean) {
    setResult(
        if (isSuccessful) Activity.RESULT_OK else Activity.RESULT_CANCELED,
        Intent().putExtra(EXTRA_WAS_INITIAL_APPLIANCE_ID_CORRECT, wasInitialApplianceIdCorrect)
    )
    finish()
}
