/*
 * Turns an Event into JSON by writing its Expose-annotated fields with a fresh Gson, then
 * replacing "params" with a flat object built from the event's parameter list. The nested
 * serializer turns that list into name-to-value pairs, writing whole-number doubles as integers.
 * Gson picks the nested serializer only because it is registered under the same list type token
 * that serialize passes explicitly.
 */
package com.zensavo.moddatatracking.api.data.sender

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.zensavo.moddatatracking.api.data.beans.Event
import com.zensavo.moddatatracking.api.data.beans.EventParam
import java.lang.reflect.Type

class EventSerializer : JsonSerializer<Event> {

    override fun serialize(src: Event, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // The adapter applies only to values serialized with this exact type, so the params call
        // below must pass it rather than let Gson infer a type.
        val eventParamType: Type = object : TypeToken<List<EventParam<Any>>>() {}.type
        // A new Gson is built on every call, and any Event field without Expose is left out of the
        // output.
        val gson: Gson = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(eventParamType, EventParamListDeserializer())
                .create()

        val jsonObject: JsonObject = gson.toJsonTree(src, typeOfSrc) as JsonObject
        // Overwrites any "params" entry from the reflected tree.
        jsonObject.add("params", gson.toJsonTree(src.eventParams, eventParamType))
        return jsonObject
    }

    class EventParamListDeserializer : JsonSerializer<List<EventParam<Any>>> {

        @Throws(JsonParseException::class)
        override fun serialize(eventParams: List<EventParam<Any>>, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            val jsonObject = JsonObject()
            // Each entry is split into name and value; an empty list gives {}, and a repeated name
            // keeps only its last value.
            for ((paramName, paramValue) in eventParams) {
                // Whole-number doubles are written as integers
                if (paramValue is Number && paramValue == paramValue.toInt().toDouble()) {
                    // For example 3.0 becomes 3, while 2.5, or 1e10 (whose toInt saturates at
                    // Int.MAX_VALUE and so fails the check), goes through context.serialize.
                    jsonObject.addProperty(paramName, paramValue.toInt())
                    continue
                }
                jsonObject.add(paramName, context.serialize(paramValue))
            }

            return jsonObject
        }
    }

}
