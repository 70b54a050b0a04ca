/*
 * Defines the analytics events for the personalized adaptation list. Each event object here is a
 * ButtonTouchedInside, so its type is BUTTON_TOUCHED_INSIDE and its params map starts with an
 * action entry.
 */
package com.zensavo.cookeat.personalizedadaptation.list.analytics

internal sealed class PersonalizedAdaptationListCustomEvent(
  val type: String,
  val params: Map<String, Any>
) {
  sealed class ButtonTouchedInside(
    action: String,
    private val additionalParams: Map<String, Any> = mapOf()
  ) : PersonalizedAdaptationListCustomEvent(
    type = "BUTTON_TOUCHED_INSIDE",
    params = mutableMapOf<String, Any>(
      "action" to action
    ).apply {
      /**
       * additionalParams is copied in after the action entry, so an additionalParams key named
       * "action" would replace the action value.
       */
      putAll(additionalParams)
    }
  ) {
    object Modify : ButtonTouchedInside(action = "adaptation_modify")
    object FindRecipe : ButtonTouchedInside(action = "create_adaptation")
    sealed class Deletion(action: String) : ButtonTouchedInside(action = action) {
      object Confirm : Deletion(action = "adaptation_confirm_deletion")
      object Cancel : Deletion(action = "adaptation_cancel_deletion")
    }
  }
}
