package com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition

import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.state.ApplianceEditionState
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.userintent.ApplianceEditionUserIntent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket

import io.reactivex.Observable

/**
 * Pairs the edition screen's View with the Presenter that drives it.
 */
interface ApplianceSelectionV3ApplianceEditionContract {

  interface View {
    /**
     * Navigate to user manual
     */
    fun goToManual(applianceId: String)

    /**
     *  Navigate to kitchenware catalogue
     */
    fun goToKitchenwareCatalogue(applianceId: String, currentlySelectedKitchenwareList: List<Kitchenware>)

    /**
     * Publish Navigation action
     */
    fun publishNavigationAction(action: ApplianceSelectionV3NavigationPacket.Action)

    /**
     * Value indicating if View is currently active or not.
     *
     * @return boolean for View visibility.
     */
    fun isActive(): Boolean

  }

  /**
   * User intents go in through dispatchIntent, and rendered state comes out as an observable
   * stream.
   */
  interface Presenter {

    fun dispatchIntent(intent: ApplianceEditionUserIntent)

    val stateObservable: Observable<ApplianceEditionState>

  }

}
