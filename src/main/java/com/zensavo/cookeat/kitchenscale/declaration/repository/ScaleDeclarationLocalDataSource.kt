/*
 * Keeps the declaration flag in a private shared preferences file. A missing key reads as false,
 * so a fresh install reports the declaration as not handled.
 */
package com.zensavo.cookeat.kitchenscale.declaration.repository

import android.content.Context

class ScaleDeclarationLocalDataSource(context: Context) : ScaleDeclarationDataSource {
    private val preferences = context.getSharedPreferences("scale_declaration", Context.MODE_PRIVATE)

    override fun isScaleDeclared(): Boolean = preferences.getBoolean(KEY_SCALE_DECLARED, false)

    override fun setScaleDeclarationState(isDeclared: Boolean) {
        // apply updates the in-memory value at once and writes to disk in the background.
        preferences.edit().putBoolean(KEY_SCALE_DECLARED, isDeclared).apply()
    }

    private companion object {
        const val KEY_SCALE_DECLARED = "KEY_SCALE_DECLARED"
    }
}
