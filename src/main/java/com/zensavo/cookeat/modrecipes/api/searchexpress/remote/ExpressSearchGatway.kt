package com.zensavo.cookeat.modrecipes.api.searchexpress.remote

import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * Settings of the express search call, each filled once the matching bus packet arrives, and the
 * user's appliances.
 */
interface ExpressSearchGatway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val lang: Observable<String>
    val market: Observable<String>
    val selectedAppliances: Observable<Set<Appliance>>
}
