package com.zensavo.cookeat.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Provide a way to add testtag to a Compose node without force user to add a dummy test tag parameter.
 */
fun Modifier.withTestTagIfNotNull(tag : String?) : Modifier {
    // A null tag returns this modifier unchanged.
    return tag?.let { testTag(it) } ?: this
}
