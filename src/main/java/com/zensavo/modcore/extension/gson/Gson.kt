/*
 * Parses a JSON array into a typed List.
 */
package com.zensavo.modcore.extension.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reified T lets the TypeToken keep the element type at runtime.
 */
inline fun <reified T> Gson.fromJsonList(json: String): List<T> =
    fromJson(json, object : TypeToken<List<T>>() {}.type)
