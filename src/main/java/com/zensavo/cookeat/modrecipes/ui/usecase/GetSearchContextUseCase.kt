/*
 * Reads the current search context string, which may be null.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

interface GetSearchContextUseCase {
    operator fun invoke(): String?
}
