/*
 * Finds the Program constant whose technical identifier equals the given string by checking each
 * constant in turn, returning null when none match.
 */
package com.zensavo.cookeat.addons.digitalcontrol

object DigitalControlMapper {
  enum class Program(val technicalId: String) {
    BROWNING_LOW("PROGRAM_201901");

    companion object {
      fun getProgramFromTechnicalName(technicalName: String): Program? {
        for (program in values()) {
          if (program.technicalId == technicalName) return program
        }
        return null
      }
    }
  }
}
