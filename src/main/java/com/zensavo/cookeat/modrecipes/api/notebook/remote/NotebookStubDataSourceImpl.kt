/*
 * Implements NotebookRemoteDataSource entirely from in-memory constants, with no request made
 * anywhere. getNotebooks parses the JSON array in the companion object with Gson into DcpNotebook
 * items and wraps them in DcpNotebooks. The paged recipe query builds one fixed page from
 * StubRecipesUtils.getFakeSearchRecipes, and the unpaged query delegates to it with page 1. Write
 * and check calls ignore their arguments and either complete at once or emit a fixed value. No
 * state is kept between calls, so creates, adds, deletes and renames never show up in later reads.
 */
package com.zensavo.cookeat.modrecipes.api.notebook.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.data.StubRecipesUtils
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookRecipesBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookRecipesPage
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebooks
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.RealmList

class NotebookStubDataSourceImpl : NotebookRemoteDataSource {

    /**
     * Both arguments are ignored, so every call yields the same four notebooks. Parsing runs
     * inside fromCallable, meaning it happens at subscription time on the subscribing thread. A
     * parse error, or the NullPointerException from content!! if Gson returns null, reaches the
     * subscriber as onError rather than being thrown from this method.
     */
    override fun getNotebooks(applianceGroupIds: List<String>, topRecipeId: String?): Single<DcpNotebooks> {
        return Single.fromCallable {
            // The anonymous TypeToken subclass keeps the generic List<DcpNotebook> type at
            // runtime, so Gson builds DcpNotebook elements instead of generic maps.
            val type = object : TypeToken<List<DcpNotebook>>() {}.type
            val content: List<DcpNotebook>? = Gson().fromJson<List<DcpNotebook>>(json, type)
            DcpNotebooks(content!!)
        }
    }

    override fun createNotebook(notebookName: String, topRecipeIds: List<String>): Single<DcpNotebook> {
        // The name and recipe ids are ignored; the caller gets whatever defaults the no-argument
        // DcpNotebook constructor sets.
        return Single.just(DcpNotebook())
    }

    /**
     * Completes immediately without recording anything, so a later isRecipeInNotebook or
     * getNotebooks result is unchanged.
     */
    override fun addRecipeToNotebook(notebookId: String, topRecipeId: String): Completable {
        return Completable.complete()
    }

    override fun deleteRecipesFromNotebook(notebookId: String, topRecipeIds: Set<String>): Completable {
        return Completable.complete()
    }

    override fun isRecipeInNotebook(topRecipeId: String): Single<Boolean> {
        // Reports true for any id, including ones never added.
        return Single.just(true)
    }

    override fun getRecipesFromNotebookId(notebookId: String, searchBody: RecipesSearchBody): Observable<DcpNotebookRecipesBody> {
        // Fixes pageNumber at 1 and turns the Single into an Observable that emits one item and
        // completes.
        return getRecipesFromNotebookIdAndPageNumber(notebookId, 1, searchBody).toObservable()
    }

    /**
     * notebookId, pageNumber and searchBody are all ignored, so every request returns the same
     * body, described as page 1 of 1 with size 10.
     */
    override fun getRecipesFromNotebookIdAndPageNumber(notebookId: String, pageNumber: Int, searchBody: RecipesSearchBody): Single<DcpNotebookRecipesBody> {
        val recipesList = DcpNotebookRecipesBody()
        recipesList.page = DcpNotebookRecipesPage(
                number = 1,
                size = 10,
                totalPages = 1,
                totalElements = 0
        )
        // addAll copies the returned recipes into a new RealmList before it is assigned to
        // content.
        val recipes: RealmList<RecipesSearchRecipe> = RealmList()
        recipes.addAll(StubRecipesUtils.getFakeSearchRecipes())
        recipesList.content = recipes
        return Single.just(recipesList)
    }

    override fun deleteNotebook(notebookId: String): Completable {
        return Completable.complete()
    }

    override fun renameNotebook(notebookId: String, newNotebookName: String): Completable {
        return Completable.complete()
    }

    companion object {
        private const val json = """
[
    {
        "identifier": {
            "functionalId": "2554011",
            "sourceSystem": "PRO"
        },
        "name": "STUB Favoris",
        "type": "DFT",
        "numberOfRecipes": 0,
        "numberOfRecipesByDomainMarket": 0,
        "hasRequestedRecipe": false
    },
    {
        "identifier": {
            "functionalId": "2555145",
            "sourceSystem": "PRO"
        },
        "name": "STUB toto",
        "type": "OTH",
        "numberOfRecipes": 1,
        "numberOfRecipesByDomainMarket": 1,
        "hasRequestedRecipe": false,
        "resourceMedias": [
            {
                "identifier": "/v1/recipes/106972/#RM##/v1/medias/61115/",
                "isCover": false,
                "media": {
                    "type": "PHOTO",
                    "original": "https://media.example/statics/original/b31bbd08328c53f70fb04eab4cf487c249a7d62f.jpg",
                    "thumbnail": "https://media.example/statics/thumb/b31bbd08328c53f70fb04eab4cf487c249a7d62f.jpg"
                }
            }
        ]
    },
    {
        "identifier": {
            "functionalId": "2555144",
            "sourceSystem": "PRO"
        },
        "name": "STUB \uD83D\uDE31",
        "type": "OTH",
        "numberOfRecipes": 2,
        "numberOfRecipesByDomainMarket": 2,
        "hasRequestedRecipe": false,
        "resourceMedias": [
            {
                "identifier": "/v1/recipes/106938/#RM##/v1/medias/61081/",
                "isCover": false,
                "media": {
                    "type": "PHOTO",
                    "original": "https://media.example/statics/original/dbee5f75bdbbe5fcd691fcb31ed4041edca49522.jpg",
                    "thumbnail": "https://media.example/statics/thumb/dbee5f75bdbbe5fcd691fcb31ed4041edca49522.jpg"
                }
            },
            {
                "identifier": "/v1/recipes/106864/#RM##/v1/medias/61007/",
                "isCover": false,
                "media": {
                    "type": "PHOTO",
                    "original": "https://media.example/statics/original/1c1a85ac4708c50061dd3f29f3623426983c12ea.jpg",
                    "thumbnail": "https://media.example/statics/thumb/1c1a85ac4708c50061dd3f29f3623426983c12ea.jpg"
                }
            }
        ]
    },
    {
        "identifier": {
            "functionalId": "2555185",
            "sourceSystem": "PRO"
        },
        "name": "STUB \uD83D\uDE31\uD83D\uDE2C",
        "type": "OTH",
        "numberOfRecipes": 1,
        "numberOfRecipesByDomainMarket": 1,
        "hasRequestedRecipe": false,
        "resourceMedias": [
            {
                "identifier": "/v1/recipes/106972/#RM##/v1/medias/61115/",
                "isCover": false,
                "media": {
                    "type": "PHOTO",
                    "original": "https://media.example/statics/original/b31bbd08328c53f70fb04eab4cf487c249a7d62f.jpg",
                    "thumbnail": "https://media.example/statics/thumb/b31bbd08328c53f70fb04eab4cf487c249a7d62f.jpg"
                }
            }
        ]
    }
]"""

    }
}
