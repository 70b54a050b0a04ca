/*
 * Declares a no-argument check for whether the notebook service is enabled.
 */
package com.zensavo.cookeat.modrecipes.api.notebook.usecase

interface IsNoteBookServiceEnabledUseCase {
    operator fun invoke(): Boolean
}
