/*
 * Answers the notebook-enabled check by reading the flag straight from the freemium
 * digital-service local data source.
 */
package com.zensavo.cookeat.modrecipes.api.notebook.usecase

import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSource

class IsNoteBookServiceEnabledUseCaseImpl(private val localDataSource: DigitalServiceLocalDataSource) : IsNoteBookServiceEnabledUseCase {

    override fun invoke(): Boolean {
        return localDataSource.isNotebookEnabled()
    }
}
