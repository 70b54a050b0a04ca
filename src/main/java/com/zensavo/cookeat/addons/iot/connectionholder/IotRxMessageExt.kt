package com.zensavo.cookeat.addons.iot.connectionholder

import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.modiot.api.rx.IotRxMessage

/**
 * True for the messages of an appliance's alert topic.
 */
internal fun IotRxMessage.isAlertMessage(): Boolean = topic.endsWith(IotApplianceService.alertTopic(""))
