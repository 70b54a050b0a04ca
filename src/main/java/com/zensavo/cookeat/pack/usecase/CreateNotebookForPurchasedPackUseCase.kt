package com.zensavo.cookeat.pack.usecase

import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebook
import io.reactivex.Single

/**
 * Creates the notebook [notebookName] holding the recipes [topRecipeIds] of a purchased pack.
 */
interface CreateNotebookForPurchasedPackUseCase {
    operator fun invoke(notebookName: String, topRecipeIds: List<String>): Single<Notebook>
}
