/*
 * Builds a Gson that stores any JSON value met for a DcpSpecificField as its compact text through
 * toString, and writes it back by parsing that text, so the free-form object passes through
 * unchanged.
 */
package com.zensavo.modconfiguration.api.service

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonParser
import com.google.gson.JsonSerializer
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpSpecificField

/**
 * Gson for the DCP payloads; free-form "specificFields" objects are kept as their JSON text.
 */
class GsonFactory {
    /**
     * Reading accepts arrays or primitives too; ConfigurationMapper's toJsonObject later turns
     * such non-object text into null.
     */
    fun createGson(): Gson = GsonBuilder()
        .registerTypeAdapter(DcpSpecificField::class.java, JsonDeserializer { json, _, _ ->
            DcpSpecificField().apply { this.json = json.toString() }
        })
        .registerTypeAdapter(DcpSpecificField::class.java, JsonSerializer<DcpSpecificField> { src, _, _ ->
            JsonParser.parseString(src.json)
        })
        .create()
}
