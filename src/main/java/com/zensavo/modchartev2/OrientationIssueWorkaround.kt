/*
 * Always reports that asking for a screen orientation is allowed.
 */
@file:JvmName("OrientationIssueWorkaround")

package com.zensavo.modchartev2

fun requestingOrientationIsAllowed(): Boolean {
    return when {
        else -> true
    }
}
