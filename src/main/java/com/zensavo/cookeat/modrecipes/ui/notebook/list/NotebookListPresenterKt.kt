/*
 * Fetches all notebooks and emits the first one whose name exactly equals the given name; if none
 * matches, first throws and the Single fails.
 */
@file:JvmName("NotebookListPresenterKt")

package com.zensavo.cookeat.modrecipes.ui.notebook.list

import com.zensavo.cookeat.modrecipes.api.notebook.NotebookApi
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebook
import io.reactivex.Single

internal fun NotebookApi.getNotebookByName(
        notebookName: String
): Single<Notebook> =
        getNotebooks().map {
            it.notebooksList.first { notebook -> notebook.name == notebookName }
        }
