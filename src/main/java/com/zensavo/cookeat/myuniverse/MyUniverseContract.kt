/*
 * Declares the view and presenter pair for the My Universe screen. The view shows a loading state,
 * a header and one of two content states, and the presenter handles loading, stopping and tab or
 * page selection.
 */
package com.zensavo.cookeat.myuniverse

import com.zensavo.cookeat.base.BasePresenter
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget
import com.zensavo.cookeat.myuniverse.adapter.MyUniversePage
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance

interface MyUniverseContract {
  interface View {
    fun redirectToOnBoarding()
    fun setUpHeader(imageResourceId: Int, settingsDrawableResId: Int)
    fun isActive(): Boolean
    fun showLoadingMyUniverseState(state: LoadingWidget.STATE)
    fun showMyUniverseNotConnected(
      ownedAppliances: List<Appliance>,
      pages: List<MyUniversePage>
    )

    /**
     * Unlike the not-connected state, this also takes a user alias, which may be null.
     */
    fun showMyUniverseConnected(
      ownedAppliances: List<Appliance>,
      userAlias: String?,
      pages: List<MyUniversePage>
    )
  }

  interface Presenter : BasePresenter {
    /**
     * Picks between the connected and not-connected view states.
     */
    fun loadMyUniverseStateDependingOnUserConnectionState()
    fun stop()
    fun onTabSelected(position: Int)
    fun onPageSelected(position: Int)
  }
}
