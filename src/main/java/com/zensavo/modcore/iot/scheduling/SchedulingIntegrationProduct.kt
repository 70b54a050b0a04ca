package com.zensavo.modcore.iot.scheduling

/**
 * @property iotId id of the IoT product
 * @property iotThingType thing type registered for this appliance
 * @property iotThingName name of the thing
 * @property nickname nickname of the product
 * @property applianceId id of the appliance
 * @property showStopTime True if you want to show stop time
 * @property showReminder True if you want to show reminder
 * @property isRecurrenceNoRepeatAvailable True if the no-repeat recurrence option is available
 */
@Suppress("unused")
data class SchedulingIntegrationProduct(val iotId: String, val iotThingType: String?, val iotThingName: String?, val nickname: String, val applianceId: String, val showStopTime: Boolean = true, val showReminder: Boolean = false, val isRecurrenceNoRepeatAvailable: Boolean = true)
