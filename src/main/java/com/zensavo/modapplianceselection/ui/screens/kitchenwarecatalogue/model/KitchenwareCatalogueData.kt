/*
 * Holds the kitchenware catalogue's data: items inside and outside the pack, keys preselected up
 * front, and whether the info button shows, which defaults to shown.
 */
package com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.model

import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware

data class KitchenwareCatalogueData (
  val inPackKitchenwareList: List<Kitchenware>,
  val outPackKitchenwareList: List<Kitchenware>,
  val preselectedKitchenwareKeys: List<String>,
  val isButtonInfoShown: Boolean = true
)
