/*
 * Serves news from bundled asset JSON instead of the network. The constructor flag picks the empty
 * or the full stub file, which is parsed with the same Gson setup the remote source uses.
 */
package com.zensavo.modnews.api.repository.remote

import android.content.Context

import com.google.gson.Gson
import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsDataRoot
import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsObjects
import com.zensavo.modnews.api.repository.remote.retrofit.NewsGsonBuilderFactory

import io.reactivex.Single

internal class NewsStubRemoteDataSource(private val context: Context,
                                        private val emptyResponse: Boolean) : NewsRemoteDataSource {

    private val gson: Gson by lazy { NewsGsonBuilderFactory().getGsonBuilder(context).create() }

    /**
     * fromCallable defers the asset read and parsing until subscription, and an IO or parse
     * exception becomes the Single's error.
     */
    override fun getNews(): Single<List<DcpNewsObjects>> =
            Single.fromCallable {
                val filename = if (emptyResponse) "stubEmpty.json" else "stubFull.json"
                val newsString = loadStringFromAssetFile(context, filename)
                gson.fromJson(newsString, DcpNewsDataRoot::class.java).objects
            }

    /**
     * use closes the reader even when reading throws.
     */
    private fun loadStringFromAssetFile(context: Context, filename: String): String =
            context.assets.open(filename).bufferedReader().use { it.readText() }
}
