/*
 * Serves notebook data by forwarding calls to the remote source and turning DCP results into
 * shared models with toSharedModel. Only the plain notebook list, requested without a recipe id,
 * goes through cachedByMaybe, which receives the local source's read and save functions and a key
 * built from the appliance group ids. Creating, renaming or deleting a notebook, and adding or
 * removing its recipes, run invalidateCache after the remote call. That drops the "Notebooks"
 * cache entry and then wipes the local store, so the stored copy is gone before the next list
 * request.
 */
package com.zensavo.cookeat.modrecipes.api.notebook

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.notebook.local.NotebookLocalDataSource
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook
import com.zensavo.cookeat.modrecipes.api.notebook.model.mapper.toSharedModel
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.NotebookRecipesBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebooks
import com.zensavo.cookeat.modrecipes.api.notebook.remote.NotebookRemoteDataSource
import com.zensavo.modcore.extension.rx.andThen
import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.extension.cachedByMaybe

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

class NotebookRepositoryImpl(private val notebookLocalDataSource: NotebookLocalDataSource,
                             private val notebookRemoteDataSource: NotebookRemoteDataSource,
                             private val cacheSystem: CacheSystem) : NotebookRepository {

    /**
     * With a topRecipeId the list comes straight from the remote source and skips the cache.
     * Without one it is cached under a key computed from the group ids.
     */
    override fun getNotebooks(applianceGroupIds: Set<String>,
                              topRecipeId: String?): Single<Notebooks> =
        if (topRecipeId != null) notebookRemoteDataSource.getNotebooks(applianceGroupIds.toList(), topRecipeId).map {
            // Each of these remote results gets a fresh random id before mapping, so two calls for
            // the same recipe never share an id.
            it.id = UUID.randomUUID().toString()
            it.toSharedModel()
        }
        else {
            // cachedByMaybe receives the cache name, the key, the local read and write functions,
            // 0L and the validity duration.
            notebookRemoteDataSource.getNotebooks(applianceGroupIds.toList())
                    .cachedByMaybe(
                            "Notebooks",
                            applianceGroupIds.computeId(),
                            notebookLocalDataSource::getNotebooks,
                            notebookLocalDataSource::saveNotebooks,
                            0L,
                            CACHE_VALIDITY_DURATION_MS,
                            cacheSystem)
                    .map { it.toSharedModel() }
        }

    /**
     * Unlike the Completable methods, this keeps the created notebook as its result and chains
     * invalidateCache through the lambda form of andThen from modcore.
     */
    override fun createNotebook(notebookName: String, topRecipeIds: List<String>): Single<DcpNotebook> =
        notebookRemoteDataSource.createNotebook(notebookName, topRecipeIds).andThen { invalidateCache() }

    override fun addRecipeToNotebook(notebookFunctionalId: String, topRecipeId: String): Completable =
        notebookRemoteDataSource.addRecipeToNotebook(notebookFunctionalId, topRecipeId).andThen(invalidateCache())

    override fun deleteRecipesFromNotebook(notebookFunctionalId: String, topRecipeIds: Set<String>): Completable =
        notebookRemoteDataSource.deleteRecipesFromNotebook(notebookFunctionalId, topRecipeIds).andThen(invalidateCache())

    /**
     * This reads straight from the remote source, so no cached list is consulted.
     */
    override fun isRecipeInNotebook(topRecipeId: String): Single<Boolean> = notebookRemoteDataSource.isRecipeInNotebook(topRecipeId)

    override fun getRecipesFromNotebookId(notebookFunctionalId: String, searchBody: RecipesSearchBody): Observable<NotebookRecipesBody> =
            notebookRemoteDataSource.getRecipesFromNotebookId(notebookFunctionalId, searchBody).map { it.toSharedModel() }

    override fun getRecipesFromNotebookIdAndPageNumber(notebookFunctionalId: String, pageNumber: Int, searchBody: RecipesSearchBody): Single<NotebookRecipesBody> =
            notebookRemoteDataSource.getRecipesFromNotebookIdAndPageNumber(notebookFunctionalId, pageNumber, searchBody).map { it.toSharedModel() }

    override fun deleteNotebook(notebookFunctionalId: String): Completable = notebookRemoteDataSource.deleteNotebook(notebookFunctionalId).andThen(invalidateCache())

    override fun renameNotebook(notebookFunctionalId: String, newNotebookName: String): Completable = notebookRemoteDataSource.renameNotebook(notebookFunctionalId, newNotebookName).andThen(invalidateCache())

    /**
     * The cache entry is dropped first, then the local deleteAll runs, which clears the whole
     * store rather than only the notebook type that deleteNotebooks removes. If the first step
     * fails, the second is not run.
     */
    override fun invalidateCache(): Completable =
            cacheSystem.invalidateCache("Notebooks").andThen(notebookLocalDataSource.deleteAll())

    /**
     * Joins the ids with underscores and hashes the string, e.g. {"a","b"} becomes "a_b". The
     * set's iteration order decides the string, and different sets may collide on the same hash.
     */
    private fun Set<String>.computeId() = joinToString("_").hashCode().toLong()
}
