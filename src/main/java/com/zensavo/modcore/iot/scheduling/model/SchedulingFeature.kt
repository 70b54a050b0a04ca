/*
 * Declares three constants, METHOD, POWER and MOTOR_SPEED, with an empty companion.
 */
package com.zensavo.modcore.iot.scheduling.model

@Suppress("EnumEntryName")
enum class SchedulingFeature {
  METHOD,
  POWER,
  MOTOR_SPEED;

  companion object
}
