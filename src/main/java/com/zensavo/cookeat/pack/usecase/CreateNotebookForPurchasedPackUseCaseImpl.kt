/*
 * Creates the notebook by passing the name and recipe ids unchanged to NotebookApi and returning
 * its Single, so any error surfaces from that call.
 */
package com.zensavo.cookeat.pack.usecase

import com.zensavo.cookeat.modrecipes.api.notebook.NotebookApi
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebook
import io.reactivex.Single

internal class CreateNotebookForPurchasedPackUseCaseImpl(private val notebookApi: NotebookApi) :
    CreateNotebookForPurchasedPackUseCase {
    override fun invoke(notebookName: String, topRecipeIds: List<String>): Single<Notebook> =
        notebookApi.createNotebook(notebookName, topRecipeIds)
}
