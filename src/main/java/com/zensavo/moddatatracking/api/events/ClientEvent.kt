package com.zensavo.moddatatracking.api.events

/**
 * An event built by the app: its type and its parameters, turned into a stored event by EventProvider.
 */
interface ClientEvent {
    val type: String
    val paramValues: MutableMap<String, Any>
}
