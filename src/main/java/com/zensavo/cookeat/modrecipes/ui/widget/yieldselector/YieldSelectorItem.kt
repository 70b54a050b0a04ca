/*
 * Holds the label and icon visibility for one yield selector entry.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.yieldselector

data class YieldSelectorItem(
    var text: String,
    var isIconVisible: Boolean
)
