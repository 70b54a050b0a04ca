/*
 * Holds a client event whose type is set by the caller and whose parameters are added one at a
 * time. Accepted values are kept in insertion order. Any other value is dropped with a warning,
 * and is also reported to the injected DataTrackingApi in some cases.
 */
package com.zensavo.moddatatracking.api.events

import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moddatatracking.api.utils.DataTrackingException
import com.zensavo.moddatatracking.api.utils.DataTrackingLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.LinkedHashMap

class CustomEvent(override val type: String) : ClientEvent, KoinComponent {
    private val dataTrackingApi: DataTrackingApi by inject()

    override val paramValues: MutableMap<String, Any> = LinkedHashMap()

    fun addParams(paramName: String, paramValue: Any) {

        // Only the top-level type is checked: list and map contents are not inspected, and a Long
        // or Short value is rejected because only Int matches.
        when (paramValue) {
            is String, is Int, is Float, is Double, is Boolean, is List<*>, is Array<*>, is Map<*, *> -> {
                paramValues[paramName] = paramValue
            }
            else -> {
                DataTrackingLogger.w("javaClassType is not supported! Verify if the Event is well implemented and match with event int the event dictionary\"")

                // The error goes to the API only when it is initialized and debug mode is off;
                // otherwise the log warning is the only trace.
                if (dataTrackingApi.isInitialized && !dataTrackingApi.moduleConfig.isDebugModeEnabled) {
                    dataTrackingApi.onErrorOccurred(DataTrackingException("javaClassType is not supported! Verify if the Event is well implemented and match with event int the event dictionary\""))
                }
            }
        }
    }
}
