package com.zensavo.cookeat.modrecipes.api.notebook.remote

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * Settings of the notebook calls, each filled once the matching bus packet arrives.
 */
interface NotebookGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val lang: Observable<String>
    val market: Observable<String>
}
