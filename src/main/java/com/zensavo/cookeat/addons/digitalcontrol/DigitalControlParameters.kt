/*
 * Builds the duration, temperature, program name, program id and program image URL shown for a
 * recipe step, taken from the first operation that belongs to the given appliance group. A value
 * that cannot be found stays an empty string. If no operation can be read, every field is empty.
 */
package com.zensavo.cookeat.addons.digitalcontrol

import com.zensavo.cookeat.addons.utils.getProgramName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import io.realm.RealmList

class DigitalControlParameters(
        val duration: String = "",
        val temperature: String = "",
        val programName: String = "",
        val programId: String = "",
        val programIconUrl: String = "") {

  companion object {
    fun createDigitalControlParameters(
            step: RecipesStep?, applianceGroupId: String?, isInformationCardEnabled: Boolean): DigitalControlParameters {
      var imageUrl = ""

      val operationsForApplianceGroup = RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId)
      val operation: RecipesOperation
      val recipesParameters: RealmList<RecipesParameter>

      // Any exception while reading the first operation or its parameters, such as an empty
      // operation list, returns the all-empty result instead of propagating.
      try {
        operation = operationsForApplianceGroup[0]
        recipesParameters = operation.parameters
      } catch (e: Exception) {
        return DigitalControlParameters()
      }

      val duration: String = RecipesUtils.findParameterValue(recipesParameters, "DURATION")
      val temperature: String = RecipesUtils.findParameterValue(recipesParameters, "TEMPERATURE")

      val programName = operation.getProgramName(isInformationCardEnabled)
      val programId = operation.program.key
      // Only the first resource media is checked; its original URL becomes the image, otherwise
      // imageUrl stays empty.
      if (operation.program.resourceMedias != null && !operation.program.resourceMedias.isEmpty()) {
        val media = operation.program.resourceMedias.first()
        if (media?.media != null) {
          operation.program.resourceMedias.first()?.let {
            it.media?.original?.let {
              imageUrl = it
            }
          }
        }
      }
      // A null program key throws here, unlike the empty-result handling above.
      return DigitalControlParameters(duration, temperature, programName, programId!!, imageUrl)
    }
  }
}
