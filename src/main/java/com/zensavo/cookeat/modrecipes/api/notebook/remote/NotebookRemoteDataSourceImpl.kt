/*
 * Runs the notebook API calls over Retrofit and RxJava, using connection settings, language and
 * market read from the gateway's streams. A Retrofit service is rebuilt whenever the base URL or
 * HTTP client emits. Most calls combine the latest service with the latest language and market,
 * keep only the first combination with firstOrError, and then subscribe to the request it
 * produced. A request therefore uses the values current when it was subscribed, and fails with an
 * error if a gateway stream completes before emitting. Notebook recipes are fetched in pages of
 * 50, with the page count taken from the first page.
 */
package com.zensavo.cookeat.modrecipes.api.notebook.remote

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookCreationBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookRecipesBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookRenamingBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookTopRecipeIdBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookTopRecipeIdsBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebooks

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NotebookRemoteDataSourceImpl(private val gateway: NotebookGateway) : NotebookRemoteDataSource {

    /**
     * combineLatest emits only after both the base URL and the client have emitted at least once,
     * then builds a new service on every later emission of either. This is a cold Observable, so
     * each subscriber resubscribes to both gateway streams and gets its own built service.
     */
    private val retrofitInterface: Observable<RetrofitNotebookInterface> =
            Observable
                    .combineLatest(
                            gateway.baseUrl,
                            gateway.httpClient,
                            BiFunction<String, OkHttpClient, RetrofitNotebookInterface> { url, client ->
                                return@BiFunction buildRetrofit(baseUrl = url, httpClient = client)
                                        .create(RetrofitNotebookInterface::class.java)
                            })


    /**
     * The call adapter subscribes the returned Rx types on Schedulers.io(), so network calls do
     * not run on the subscribing thread. Gson converts request and response bodies.
     */
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()

    }


    /**
     * firstOrError keeps only the first service, language and market triple, and flatMap then runs
     * the Single built from it. A null topRecipeId is passed through to the request as is, and the
     * list is wrapped in DcpNotebooks.
     */
    override fun getNotebooks(applianceGroupIds: MutableList<String>, topRecipeId: String?)
            : Single<DcpNotebooks>
            = Observable
                .combineLatest(
                        retrofitInterface
                        , gateway.lang
                        , gateway.market
                        , Function3<RetrofitNotebookInterface, String, String, Single<List<DcpNotebook>>> { valueA, valueB, valueC ->
                    valueA.getNotebooks(
                             lang = valueB
                            , market = valueC
                            , topRecipeId = topRecipeId
                            , applianceGroupIds = applianceGroupIds
                    )
                })
                .firstOrError()
                .flatMap { it }
                .map { DcpNotebooks(it) }

    /**
     * The creation body pairs the new name with the initial recipe ids. The created notebook is
     * returned as the server sends it.
     */
    override fun createNotebook(notebookName: String, topRecipeIds: MutableList<String>): Single<DcpNotebook>
            = Observable
                .combineLatest(
                        retrofitInterface
                        , gateway.lang
                        , gateway.market
                        , Function3<RetrofitNotebookInterface, String, String, Single<DcpNotebook>> { valueA, valueB, valueC ->
                    valueA.createNotebook(
                            lang = valueB
                            , market = valueC
                            , notebookCreationBody = DcpNotebookCreationBody(notebookName, topRecipeIds)
                    )
                })
                .firstOrError()
                .flatMap { it }

    /**
     * flatMapCompletable subscribes to the request's Completable, so the result completes or fails
     * together with the request.
     */
    override fun addRecipeToNotebook(notebookId: String, topRecipeId: String): Completable
            = Observable
                .combineLatest(
                        retrofitInterface
                        , gateway.lang
                        , gateway.market
                        , Function3<RetrofitNotebookInterface, String, String, Completable> { valueA, valueB, valueC ->
                    valueA.addRecipeToNotebook(
                         notebookId = notebookId
                        , lang = valueB
                        , market = valueC
                        , notebookAddToBody = DcpNotebookTopRecipeIdBody(topRecipeId)
                    )
                })
                .firstOrError()
                .flatMapCompletable { it }

    /**
     * The set is copied into a list for the body, so the ids follow the set's iteration order.
     */
    override fun deleteRecipesFromNotebook(notebookId: String, topRecipeIds: Set<String>): Completable
            = Observable
                .combineLatest(
                        retrofitInterface
                        , gateway.lang
                        , gateway.market
                        , Function3<RetrofitNotebookInterface, String, String, Completable> { valueA, valueB, valueC ->
                    valueA.deleteRecipeToNotebook(
                        notebookId = notebookId
                        , lang = valueB
                        , market = valueC
                        , notebookAddToBody = DcpNotebookTopRecipeIdsBody(topRecipeIds.toMutableList())
                    )
                })
                .firstOrError()
                .flatMapCompletable { it }

    /**
     * Unlike the calls above, this one sends no language or market and needs only the service. A
     * recipe counts as present when the server's response is non-empty.
     */
    override fun isRecipeInNotebook(topRecipeId: String): Single<Boolean>
            = retrofitInterface
                .subscribeOn(Schedulers.io())
                .firstOrError()
                .flatMap { it.isRecipeInNotebook(topRecipeId) }
                .map { it.isNotEmpty() }

    // Emits the first page, then requests the following pages; stops silently on error.
    override fun getRecipesFromNotebookId(notebookId: String, searchBody: RecipesSearchBody): Observable<DcpNotebookRecipesBody> {
        // The page count rounds up: totalElements 120 gives (120 + 49) / 50 = 3, so pages 1 and 2
        // follow page 0. At 50 elements, (50 + 49) / 50 = 1, and at 0 elements it is 0; in both
        // cases the range is empty and only the first page is emitted. startWith puts the first
        // page ahead of the others. flatMapSingle runs the later requests concurrently, so pages 1
        // onward can arrive out of order. An error on a later page ends the stream and keeps the
        // pages already emitted. An error on page 0 happens outside onErrorResumeNext and reaches
        // the subscriber.
        return getRecipesFromNotebookIdAndPageNumber(notebookId, 0, searchBody).flatMapObservable { firstPage ->
            Observable.fromIterable(1 until (firstPage.page.totalElements + 49) / 50)
                    .flatMapSingle { pageNumber ->
                        getRecipesFromNotebookIdAndPageNumber(notebookId, pageNumber, searchBody)
                    }
                    .startWith(firstPage)
                    .onErrorResumeNext(Observable.empty())
        }
    }

    /**
     * The page size of 50 has to match the divisor in getRecipesFromNotebookId, or pages would be
     * skipped or requested past the end.
     */
    override fun getRecipesFromNotebookIdAndPageNumber(notebookId: String, pageNumber: Int, searchBody: RecipesSearchBody): Single<DcpNotebookRecipesBody>
            = Observable.combineLatest(
            retrofitInterface
            , gateway.lang
            , gateway.market
            , Function3<RetrofitNotebookInterface, String, String, Single<DcpNotebookRecipesBody>> { valueA, valueB, valueC ->
        valueA.getRecipesFromNotebookId(
                notebookId = notebookId
                , lang = valueB
                , market = valueC
                , page = pageNumber
                , size = 50
                , searchBody = searchBody
        )
    })
            .firstOrError()
            .flatMap { it }

    /**
     * The gateway subscription runs on the io scheduler. The deletion needs only the service, not
     * the language or market.
     */
    override fun deleteNotebook(notebookId: String): Completable =
            retrofitInterface
                    .subscribeOn(Schedulers.io())
                    .firstOrError()
                    .flatMapCompletable { it.deleteCollection(notebookId) }

    /**
     * The new name is sent in the body, and the notebook id identifies the collection.
     */
    override fun renameNotebook(notebookId: String, newNotebookName: String): Completable =
            retrofitInterface
                    .subscribeOn(Schedulers.io())
                    .firstOrError()
                    .flatMapCompletable { it.renameCollection(notebookId, DcpNotebookRenamingBody(newNotebookName)) }
}
