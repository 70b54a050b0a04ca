/*
 * Supplies the values the legal layer needs: key, app version, base URL, language, country and
 * WebView version, each as an Observable of String.
 */
package com.zensavo.moddatatracking.api.legal.gateway

import io.reactivex.Observable

interface LegalGateway {

    fun getApiKey(): Observable<String>

    fun getAppVersion(): Observable<String>

    fun getLegalBaseUrl(): Observable<String>

    fun getLang(): Observable<String>

    fun getCountry(): Observable<String>

    fun getLegalWebViewVersion(): Observable<String>


}
