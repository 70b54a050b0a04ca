package com.zensavo.modeventcollector.events

/**
 * [GSEvent] whose parameters are added by the subclasses.
 */
open class GSEventImpl(
    override val type: String,
    override val destination: String
) : GSEvent {

    override val parameters: MutableMap<String, Any> = mutableMapOf()
}
