package com.zensavo.mod.content.util

object StringUtil {
    /**
     * Null-safe equality: two nulls are equal.
     */
    @JvmStatic
    fun equals(a: String?, b: String?): Boolean = a == b
}
