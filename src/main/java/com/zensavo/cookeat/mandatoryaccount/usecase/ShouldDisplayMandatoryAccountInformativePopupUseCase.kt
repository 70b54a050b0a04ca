/*
 * Single-method contract that answers whether the informative popup should be shown now.
 */
package com.zensavo.cookeat.mandatoryaccount.usecase

fun interface ShouldDisplayMandatoryAccountInformativePopupUseCase {
    operator fun invoke(): Boolean
}
