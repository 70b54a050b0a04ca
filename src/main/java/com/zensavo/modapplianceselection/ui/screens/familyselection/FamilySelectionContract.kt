/*
 * Defines the screen's two sides: a presenter with only the base subscription calls, and a view
 * that receives either the family rows to list or the signal that none could be loaded.
 */
package com.zensavo.modapplianceselection.ui.screens.familyselection

import com.zensavo.modapplianceselection.ui.screens.core.BasePresenter
import com.zensavo.modapplianceselection.ui.screens.core.BaseView
import com.zensavo.modapplianceselection.ui.screens.familyselection.adapter.FamilySelectionAdapter

/**
 * Contract of the family selection screen.
 */
interface FamilySelectionContract {

    interface View : BaseView<Presenter> {

        fun showAppliances(appliancesFamilies: List<FamilySelectionAdapter.AppliancesFamilyAdapterData>)

        fun showNoAppliance()
    }

    interface Presenter : BasePresenter
}
