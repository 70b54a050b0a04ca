/*
 * Defines the kitchenware catalogue's analytics events, each a type string plus a parameter map.
 * Button events build their map from an action entry and optional extra entries.
 */
package com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.analytics

sealed class KitchenwareCatalogueAnalyticsCustomEvent private constructor(
  val type: String,
  val params: Map<String, Any>
) {
  sealed class ButtonTouchedInside private constructor(
    action: String,
    private val additionalParams: Map<String, Any> = emptyMap()
  ) : KitchenwareCatalogueAnalyticsCustomEvent(
    type = "BUTTON_TOUCHED_INSIDE",
    params = mutableMapOf<String, Any>("action" to action).apply {
      putAll(additionalParams)
    }
  ) {
    object ListAccessoryBack : ButtonTouchedInside("list_accessory_back")
  }

  class KitchenwareCatalogueListConsultation(kitchenwareId: String) :
    KitchenwareCatalogueAnalyticsCustomEvent(
      type = "KITCHENWARE_LIST_CONSULT",
      params = mapOf("kitchenware_id" to kitchenwareId)
    )
}
