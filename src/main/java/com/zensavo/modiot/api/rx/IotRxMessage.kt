/*
 * Immutable pair of a topic and its message payload as text.
 */
package com.zensavo.modiot.api.rx

data class IotRxMessage(val topic: String,
                        val message: String)
