/*
 * Wraps the notebook repository and adds inputs or reporting to a few calls. It scopes notebook
 * listings to the selected appliance groups and narrows notebook recipe searches to personal
 * recipes. It also reports listing failures to the event collector, while the other methods pass
 * straight through. Appliance group keys are read again from the use case on every call, so they
 * follow the current selection.
 */
package com.zensavo.cookeat.modrecipes.api.notebook

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.RecipeSearchBodyFromSearchBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebook
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.NotebookRecipesBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebooks
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException

class NotebookApi(
    private val notebookRepository: NotebookRepository,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    private val recipesSearchApi: RecipesSearchApi,
    private val eventCollector: GSEventCollector
) {
    /**
     * Collects the groupId of each selected appliance into a set, so appliances that share a group
     * yield one key, and no selection yields an empty set.
     */
    private fun getSelectedApplianceGroupKeys(): Set<String> = HashSet<String>().apply {
        getSelectedApplianceUseCase.invoke().forEach { appliance ->
            this.add(appliance.groupId)
        }
    }

    fun resetAndReconfigure() {
        notebookRepository.invalidateCache()
    }

    fun deleteAllData(): Completable {
        return notebookRepository.invalidateCache()
    }

    /**
     * When a topRecipeId is given, it is passed to the repository and recorded in any error event.
     */
    fun getNotebooks(topRecipeId: String? = null): Single<Notebooks> {
        val notebooks = notebookRepository.getNotebooks(
            getSelectedApplianceGroupKeys(), topRecipeId
        )

        // doOnError only reports the failure, and the error still reaches the subscriber.
        return notebooks.doOnError { sendErrorEvent(location = "getNotebooks(withTopRecipeId)", throwable = it, topRecipeId = topRecipeId) }
    }

    fun createNotebook(notebookName: String, topRecipeIds: List<String>): Single<Notebook> =
        notebookRepository.createNotebook(notebookName, topRecipeIds)
            .map { createNotebookMapper(it) }

    fun getRecipesFromNotebookIdAndPageNumber(
        notebookFunctionalId: String,
        pageNumber: Int
    ): Single<NotebookRecipesBody> {
        val recipesSearchBody = getRecipesSearchBody()

        // Starts from the MY_NOTEBOOK search body and adds a STATUS filter with the PERSONAL value
        // before building the request body.
        val recipeSearchBody = RecipeSearchBodyFromSearchBody(recipesSearchBody)
            .addFilterValue(FilterType.STATUS, RecipesConstants.Status.PERSONAL.value)
            .build()

        return notebookRepository.getRecipesFromNotebookIdAndPageNumber(
            notebookFunctionalId, pageNumber, recipeSearchBody
        )
    }

    fun addRecipeToNotebook(notebookId: String, topRecipeId: String): Completable =
        notebookRepository.addRecipeToNotebook(notebookId, topRecipeId)

    fun deleteRecipesFromNotebook(notebookId: String, topRecipeIds: Set<String>): Completable =
        notebookRepository.deleteRecipesFromNotebook(notebookId, topRecipeIds)

    fun isRecipeInNotebook(topRecipeId: String): Single<Boolean> =
        notebookRepository.isRecipeInNotebook(topRecipeId)

    fun deleteNotebook(notebookId: String): Completable =
        notebookRepository.deleteNotebook(notebookId)

    fun renameNotebook(notebookId: String, newNotebookName: String): Completable =
        notebookRepository.renameNotebook(notebookId, newNotebookName)

    private fun getRecipesSearchBody() = recipesSearchApi.getSearchBody(RecipesSearchApi.SearchBodyType.MY_NOTEBOOK)

    /**
     * Builds a flat string map of error details and sends it with the throwable wrapped in
     * NotebookErrorException.
     */
    private fun sendErrorEvent(location: String, throwable: Throwable, topRecipeId: String? = null) {
        val params = mutableMapOf(
            "ERROR_LOCATION" to location,
            "ERROR_APPLIANCE_GROUP" to getSelectedApplianceGroupKeys().toString()
        ).apply {
            // The top recipe id key is added only when an id was given.
            topRecipeId?.let {
                put("ERROR_TOP_RECIPE_ID", topRecipeId)
            }

            // HTTP failures record the full exception text plus the status code, so a 404 gives
            // ERROR_CODE "404", while other errors record only their localized message.
            when (throwable) {
                is HttpException -> {
                    this["ERROR_MESSAGE"] = throwable.toString()
                    this["ERROR_CODE"] = throwable.code().toString()
                }
                else -> this["ERROR_MESSAGE"] = throwable.localizedMessage
            }
        }

        eventCollector.collectEvent(NotebookErrorCustomEvent(params = params, throwable = NotebookErrorException(throwable)))
    }
}
