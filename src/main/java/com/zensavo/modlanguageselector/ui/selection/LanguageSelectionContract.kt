/*
 * Pairs the language screen's view and presenter. The presenter loads regions and handles clicks
 * and dialog dismissal. The view shows regions or dialogs and reports, through isActive, whether
 * updates are still allowed.
 */
package com.zensavo.modlanguageselector.ui.selection

import com.zensavo.modlanguageselector.ui.selection.beans.Region

interface LanguageSelectionContract {
    interface View {

        fun isActive() : Boolean

        fun setPresenter(presenter: Presenter)

        fun displayDialogNoDataAvailable()

        fun displayDialogFragmentNoConnectivity()

        fun updateRegionsList(regions: List<Region>)
    }

    interface Presenter {
        fun start()

        fun pause()

        fun refreshRegionsList()

        fun onRegionItemClick(selectedRegion: Region, isConnected: Boolean)

        fun onUserDismissNoDataDialog()
    }
}
