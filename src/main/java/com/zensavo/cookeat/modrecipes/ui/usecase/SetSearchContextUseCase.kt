/*
 * Stores the search context string, and null is an accepted value.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

interface SetSearchContextUseCase {
    operator fun invoke(value: String?)
}
