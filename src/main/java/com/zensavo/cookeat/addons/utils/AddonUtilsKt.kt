/*
 * Extension helpers that decide whether an operation's program name is shown. A NO_TITLE parameter
 * hides it, but only when the information card is enabled.
 */
@file:JvmName("AddonUtilsKt")

package com.zensavo.cookeat.addons.utils

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep

fun RecipesOperation.getProgramName(isInformationCardEnabled: Boolean): String =
    if (isInformationCardEnabled && shouldHideProgramName()) {
        ""
    } else {
        program?.name ?: ""
    }

fun RecipesOperation.shouldHideProgramName(): Boolean = try {
    parameters?.any { it.commonKey == "NO_TITLE" } == true
} catch (e: Exception) {
    false
}

fun RecipesStep?.shouldHideProgramName() = try {
    // Only the first operation of the first sequence is checked. Any exception, such as first() on
    // an empty list, yields false.
    this?.sequences?.first()?.operations?.first()?.let {
        it.shouldHideProgramName()
    } == true
} catch (e: Exception) {
    false
}
