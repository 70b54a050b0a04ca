/*
 * Fetches grill programs over the network through a Retrofit interface, serving both as a
 * ProgramDataSource and as a cache Fetcher. The Fetcher entry point get checks the four query
 * fields and fails with MISSING_FIELD_ERROR if any is empty. Otherwise it calls getPrograms,
 * passing its cache callback wrapped in GetProgramsCallbackAdapter. getPrograms enqueues the
 * request asynchronously and reports each non-success outcome as REMOTE_ERROR. resetData holds no
 * state to clear.
 */
package com.zensavo.cookeat.addons.optigrill.program.data.remote

import com.zensavo.cookeat.addons.optigrill.program.data.ProgramDataSource
import com.zensavo.cookeat.addons.optigrill.program.data.local.cache.ProgramCacheError
import com.zensavo.cookeat.addons.optigrill.program.data.local.cache.ProgramCacheQuery
import com.zensavo.cookeat.addons.optigrill.program.data.local.cache.TYPE
import com.zensavo.cookeat.addons.optigrill.program.data.remote.bean.DcpProgram
import com.zensavo.modcache.contract.DataProviderCallback
import com.zensavo.modcache.contract.Fetcher
import io.reactivex.Completable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementation that fetches program from network
 */
class ProgramRemoteDataSource(private val programRetrofitInterface: ProgramRetrofitInterface) : ProgramDataSource<List<DcpProgram>>, Fetcher<ProgramCacheQuery, ProgramCacheError> {

    override fun getPrograms(applianceGroup: String, domain: String, market: String, lang: String, callback: ProgramDataSource.GetProgramsCallback<List<DcpProgram>>) {
        // The request is enqueued, so this method returns before the callback fires; results
        // arrive only through onProgramsLoaded or onError.
        programRetrofitInterface.getPrograms(applianceGroup, domain, market, lang).
                enqueue(object : Callback<List<DcpProgram>> {
                    override fun onResponse(call: Call<List<DcpProgram>>, response: Response<List<DcpProgram>>) {
                        val data = response.body()
                        // A successful status with a null body, such as an empty 204 reply, is
                        // reported as the same REMOTE_ERROR as an HTTP error status.
                        if (response.isSuccessful && data != null) {
                            callback.onProgramsLoaded(data)
                        } else {
                            callback.onError(ProgramCacheError(TYPE.REMOTE_ERROR, "Invalid response from remote"))
                        }
                    }

                    override fun onFailure(call: Call<List<DcpProgram>>, t: Throwable) {
                        // The throwable's message is used only when it is non-null and non-empty;
                        // otherwise the fixed fallback text is sent.
                        if (t.message != null && t.message!!.isNotEmpty()) {
                            callback.onError(ProgramCacheError(TYPE.REMOTE_ERROR, t.message))
                        } else {
                            callback.onError(ProgramCacheError(TYPE.REMOTE_ERROR, "Fail to get data from remote"))
                        }
                    }
                })
    }

    override fun get(query: ProgramCacheQuery, dataProviderCallback: DataProviderCallback<ProgramCacheError>) {
        val applianceGroup = query.applianceGroup
        val domain = query.domain
        val market = query.market
        val lang = query.lang
        // A single empty field, for example lang = "", is enough to stop the request before any
        // network call is made.
        if (applianceGroup.isEmpty() || domain.isEmpty() || market.isEmpty() || lang.isEmpty()) {
            dataProviderCallback.onFail(com
                    .zensavo.cookeat.addons.optigrill.program.data.local.cache.ProgramCacheError(com
                            .zensavo.cookeat.addons.optigrill.program.data.local.cache.TYPE.MISSING_FIELD_ERROR))
        } else {
            getPrograms(applianceGroup, domain, market, lang,
                    GetProgramsCallbackAdapter(dataProviderCallback))
        }
    }

    /**
     * This source keeps nothing locally, so the reset completes immediately.
     */
    override fun resetData(): Completable {
        return Completable.complete()
    }
}
