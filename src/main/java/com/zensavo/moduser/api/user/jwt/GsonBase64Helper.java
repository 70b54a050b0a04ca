/*
 * Gives the app one shared Gson instance that writes every byte array as a URL-safe Base64 JSON
 * string and reads such strings back into byte arrays.
 */
package com.zensavo.moduser.api.user.jwt;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class GsonBase64Helper {

    /**
     * One adapter object covers both directions because it implements both the serializer and
     * deserializer interfaces for byte[].
     */
    public static final Gson customGson = new GsonBuilder()
            .registerTypeHierarchyAdapter(byte[].class, new ByteArrayToBase64TypeAdapter())
            .create();

    private GsonBase64Helper() {
    }

    /**
     * This deserializer and serializer convert a byte array to a URL-safe Base64 String and
     * the URL-safe Base64 String back to a byte array.
     */
    private static class ByteArrayToBase64TypeAdapter implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {

        public byte[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // URL_SAFE expects '-' and '_' where standard Base64 has '+' and '/'. Android's
            // decoder throws IllegalArgumentException on malformed input.
            return Base64.decode(json.getAsString(), Base64.URL_SAFE);
        }

        public JsonElement serialize(byte[] src, Type typeOfSrc, JsonSerializationContext context) {
            // The flags omit NO_WRAP and NO_PADDING, so the output keeps '=' padding and a
            // trailing line break. For example, 2 bytes (16 bits) encode to three characters plus
            // one '='.
            return new JsonPrimitive(Base64.encodeToString(src, Base64.URL_SAFE));
        }
    }
}
