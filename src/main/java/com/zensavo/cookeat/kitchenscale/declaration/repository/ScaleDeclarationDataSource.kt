package com.zensavo.cookeat.kitchenscale.declaration.repository

/**
 * Whether the kitchen scale declaration was already handled (declared, asked or cancelled).
 */
interface ScaleDeclarationDataSource {
    fun isScaleDeclared(): Boolean

    fun setScaleDeclarationState(isDeclared: Boolean)
}
