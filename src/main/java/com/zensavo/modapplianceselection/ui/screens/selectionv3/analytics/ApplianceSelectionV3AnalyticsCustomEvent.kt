package com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics

/**
 * Class which abstract different business events to be sent to the analytics manager.
 */
sealed class ApplianceSelectionV3AnalyticsCustomEvent private constructor(
  val type: String,
  val params: Map<String, Any>
) {

  /**
   * Class representing a validation action for an inputted nickname during an appliance edition.
   *
   * @param applianceNickname the appliance nickname.
   */
  class ApplianceEditionValidation(
    applianceNickname: String
  ) : ApplianceSelectionV3AnalyticsCustomEvent(
    "APPLIANCE_NICKNAME",
    mapOf("nickname" to applianceNickname)
  )

  /**
   * Class representing an appliance being selected.
   *
   * @param applianceId the appliance id.
   * @param applianceName the appliance name.
   */
  data class ApplianceSelection(
    val applianceId: String,
    val applianceName: String
  ) : ApplianceSelectionV3AnalyticsCustomEvent(
    "APPLIANCE_MY_APPLIANCE",
    mapOf(
      "appliance_id" to applianceId,
      "appliance_name" to applianceName
    )
  )

  /**
   * Class representing different new data events.
   *
   * @param type the element type.
   * @param dataIdFieldName the name of the field used to save the data id.
   * @param dataId the data id.
   */
  sealed class NewData private constructor(
    type: String,
    dataIdFieldName: String,
    dataId: String
  ) : ApplianceSelectionV3AnalyticsCustomEvent(
    type,
    mapOf(dataIdFieldName to dataId)
  ) {

    /**
     * Class representing an appliance domain new data.
     *
     * @param dataId the ID of the new data.
     */
    data class Domain(val dataId: String) : NewData(
      "APPLIANCE_DOMAIN",
      "domain_key",
      dataId
    )

    /**
     * Class representing an appliance family new data.
     *
     * @param dataId the ID of the new data.
     */
    data class Family(val dataId: String) : NewData(
      "APPLIANCE_FAMILY",
      "appliance_family_id",
      dataId
    )
  }

  /**
   * Class representing a button touched inside event.
   */
  sealed class ButtonTouchedInside private constructor(
    action: String,
    private val additionalParams: Map<String, Any> = emptyMap()
  ) : ApplianceSelectionV3AnalyticsCustomEvent("BUTTON_TOUCHED_INSIDE",
      mutableMapOf<String, Any>("action" to action).apply {
        /**
         * Extra entries are merged after "action", so an extra entry keyed "action" would replace
         * the action value. The constructor is private, so the only subclasses are the nested ones
         * here, and none of them passes extra parameters. Each event's map therefore holds just
         * one entry. For example, Detail.Rename yields {"action": "rename_product"} and Discover
         * yields {"action": "appliance_no_appliance"}, both under the type
         * "BUTTON_TOUCHED_INSIDE". Edition.Manual and Detail.Manual both send "manual", so the two
         * cannot be told apart from these parameters alone.
         */
        putAll(additionalParams)
      }
  ) {

    /**
     * Class representing the discover button touch.
     */
    object Discover : ButtonTouchedInside("appliance_no_appliance")

    /**
     * Class representing an edition button touch event.
     */
    sealed class Edition private constructor(action: String) : ButtonTouchedInside(action) {

      /**
       * Class representing a manual click.
       */
      object Manual : Edition("manual")
    }

    /**
     * Class representing a detail button touch event.
     */
    sealed class Detail private constructor(action: String) : ButtonTouchedInside(action) {

      /**
       * Class representing an appliance rename.
       */
      data object Rename : Detail("rename_product")

      /**
       * Class representing a pairing event initialized from the detail view.
       */
      data object Pairing : Detail("pairing_from_product_detail")

      /**
       * Class representing a firmware upgrade event.
       */
      data object FirmwareUpdate : Detail("firmware_update")

      /**
       * Class representing a manual consultation event.
       */
      data object Manual : Detail("manual")

      /**
       * Class representing a product deletion event.
       */
      data object Delete : Detail("delete_product")
    }
  }
}
