/*
 * Streams the language, market and API key that Purchasely needs.
 */
package com.zensavo.cookeat.monetization.purchasely.gateway

import io.reactivex.Observable

interface PurchaselyGateway {
    val lang: Observable<String>
    val market: Observable<String>
    val apiKey: Observable<String>
}
