/*
 * Declares the Retrofit endpoints for the notebook "collections" API under /common-api/v4;
 * Retrofit generates the implementation at runtime. With an RxJava call adapter in place, calls
 * that return data give a Single, and calls where only success matters give a Completable. Most
 * calls send lang and market as query parameters. Calls that address one notebook put its id into
 * the path after the fixed PRO segment.
 */
package com.zensavo.cookeat.modrecipes.api.notebook.remote

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookCheck
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookCreationBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookRecipesBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookRenamingBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookTopRecipeIdBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookTopRecipeIdsBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitNotebookInterface {

    /**
     * Retrofit repeats applianceGroups once per list element and leaves topRecipeId out of the URL
     * when it is null. The response body is a bare JSON array mapped to List<DcpNotebook>.
     */
    @GET("/common-api/v4/collections")
    @Headers("Authorization: ")
    fun getNotebooks(@Query("lang") lang: String,
                     @Query("market") market: String,
                     @Query("topRecipeId") topRecipeId: String?,
                     @Query("applianceGroups") applianceGroupIds: List<String>)
            : Single<List<DcpNotebook>>

    /**
     * The name and initial recipes travel in the JSON body, and the created notebook comes back as
     * the response.
     */
    @POST("/common-api/v4/collections")
    @Headers("Authorization: ")
    fun createNotebook(@Query("lang") lang: String,
                       @Query("market") market: String,
                       @Body notebookCreationBody: DcpNotebookCreationBody)
            : Single<DcpNotebook>

    /**
     * notebookId fills {collectionId}, which Retrofit URL-encodes by default. The recipe to add is
     * sent in the body, not the URL.
     */
    @POST("/common-api/v4/collections/PRO/{collectionId}/recipes")
    @Headers("Authorization: ")
    fun addRecipeToNotebook(@Path("collectionId") notebookId: String,
                            @Query("lang") lang: String,
                            @Query("market") market: String,
                            @Body notebookAddToBody: DcpNotebookTopRecipeIdBody)
            : Completable

    @HTTP(method = "DELETE", path = "/common-api/v4/collections/PRO/{collectionId}/recipes", hasBody = true)
    @Headers("Authorization: ")
    fun deleteRecipeToNotebook(@Path("collectionId") notebookId: String,
                               @Query("lang") lang: String,
                               @Query("market") market: String,
                               @Body notebookAddToBody: DcpNotebookTopRecipeIdsBody)
            : Completable

    /**
     * Unlike most calls here, it sends neither lang nor market.
     */
    @GET("/common-api/v4/collections/recipes/check")
    @Headers("Authorization: ")
    fun isRecipeInNotebook(@Query("topRecipeId") topRecipeId: String)
            : Single<DcpNotebookCheck>

    /**
     * page and size pass straight through as query parameters. The order of annotations does not
     * matter to Retrofit.
     */
    @Headers("Authorization: ")
    @POST("/common-api/v4/collections/PRO/{functionalId}/recipes/search")
    fun getRecipesFromNotebookId(@Path("functionalId") notebookId: String,
                                 @Query("lang") lang: String,
                                 @Query("market") market: String,
                                 @Query("page") page: Int,
                                 @Query("size") size: Int,
                                 @Body searchBody: RecipesSearchBody)
            : Single<DcpNotebookRecipesBody>

    /**
     * Removes a whole notebook, addressed only by its id in the path.
     */
    @HTTP(method = "DELETE", path = "/common-api/v4/collections/PRO/{functionalId}", hasBody = true)
    @Headers("Authorization: ")
    fun deleteCollection(@Path("functionalId") notebookId: String)
            : Completable

    /**
     * PATCH sends only the renaming body; lang and market are not passed.
     */
    @PATCH("/common-api/v4/collections/PRO/{functionalId}")
    @Headers("Authorization: ")
    fun renameCollection(@Path("functionalId") notebookId: String,
                         @Body notebookCreationBody: DcpNotebookRenamingBody)
            : Completable

}
