/*
 * Maps a fetched URL string to a LoadSavUrl result, so an empty URL becomes the Empty case.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary

import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryViewModel.ApplianceSelectionV3SummaryActionResult

private object UrlToActionResult : (String) -> ApplianceSelectionV3SummaryActionResult {

    override fun invoke(url: String): ApplianceSelectionV3SummaryActionResult {
        // Only a zero-length string counts as empty, so a blank string such as " " still yields
        // Set.
        return if (url.isNotEmpty()) {
            ApplianceSelectionV3SummaryActionResult.LoadSavUrl.Set(url)
        } else {
            ApplianceSelectionV3SummaryActionResult.LoadSavUrl.Empty
        }
    }

}
