/*
 * Wraps Hawk boolean storage so that before Hawk is built, writes are dropped and reads return
 * false.
 */
@file:JvmName("CookeatKt")

package com.zensavo.cookeat.brand

import com.orhanobut.hawk.Hawk

fun hawkPutSafe(key: String, value: Boolean) {
    if (Hawk.isBuilt()) Hawk.put(key, value)
}

fun hawkGetSafe(key: String, defaultValue: Boolean): Boolean =
    if (Hawk.isBuilt()) {
        Hawk.get(key, defaultValue)
    } else {
        false
    }
