/*
 * Declares the notebook operations: listing, creating, renaming and deleting notebooks, adding and
 * removing recipes, checking whether a recipe is in a notebook, and paging through a notebook's
 * recipes with a search body.
 */
package com.zensavo.cookeat.modrecipes.api.notebook

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.NotebookRecipesBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebooks
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The user's notebooks (collections of recipes). The full list is kept in cache; any change
 * clears it.
 */
interface NotebookRepository {
    /**
     * topRecipeId may be null; when given, each returned notebook can tell, through
     * hasRequestedRecipe, whether it holds that recipe.
     */
    fun getNotebooks(applianceGroupIds: Set<String>, topRecipeId: String?): Single<Notebooks>
    fun createNotebook(notebookName: String, topRecipeIds: List<String>): Single<DcpNotebook>
    fun addRecipeToNotebook(notebookFunctionalId: String, topRecipeId: String): Completable
    /**
     * Takes a set of recipe ids, so the same id cannot be asked for twice in one call.
     */
    fun deleteRecipesFromNotebook(notebookFunctionalId: String, topRecipeIds: Set<String>): Completable
    fun isRecipeInNotebook(topRecipeId: String): Single<Boolean>
    /**
     * Returns an Observable, which can emit several bodies; the page-number variant returns a
     * Single for a single page.
     */
    fun getRecipesFromNotebookId(notebookFunctionalId: String, searchBody: RecipesSearchBody): Observable<NotebookRecipesBody>
    fun getRecipesFromNotebookIdAndPageNumber(notebookFunctionalId: String, pageNumber: Int, searchBody: RecipesSearchBody): Single<NotebookRecipesBody>
    fun deleteNotebook(notebookFunctionalId: String): Completable
    fun renameNotebook(notebookFunctionalId: String, newNotebookName: String): Completable
    fun invalidateCache(): Completable
}
