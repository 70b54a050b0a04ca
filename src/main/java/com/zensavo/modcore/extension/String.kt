/*
 * Converts identifiers between camelCase and snake_case by regex replacement.
 */
package com.zensavo.modcore.extension

import java.util.Locale

/**
 * Matches a capital preceded by a letter, so "fooBar" becomes "foo_bar" but a leading capital gets
 * no underscore.
 */
private val camelRegex = "(?<=[a-zA-Z])[A-Z]".toRegex()
/**
 * Matches an underscore plus a letter, so "foo_bar" becomes "fooBar".
 */
private val snakeRegex = "_[a-zA-Z]".toRegex()

/**
 * camelCase to snake_case
 */
fun String.camelToSnakeCase(): String = camelRegex.replace(this) { "_${it.value}" }.lowercase(Locale.ROOT)

/**
 * snake_case to uncapitalizedCamelCase
 */
fun String.snakeToUncapitalizedCamelCase(): String = snakeRegex.replace(this) {
    (it.value.replace("_", "")).uppercase(Locale.ROOT)
}

/**
 * snake_case to CapitalizedCamelCase
 */
fun String.snakeToCapitalizedCamelCase(): String = snakeToUncapitalizedCamelCase()
    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
