/*
 * Fills the current shopping-list store from version-1 data as a Realm transaction. It waits for
 * the gateway's market and language, reads every V1 list, maps each one with that market and
 * language, and copies the results into the Realm passed to execute.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.gateway.ShoppingListGateway
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.rxkotlin.zipWith
import io.realm.Realm

class SLV1RecoveryRealmTransaction (
        private val gateway: ShoppingListGateway,
        private val mapper: SLV1RecoveryMapper = SLV1RecoveryMapper(),
        private val shoppingListV1DataSource: ShoppingListV1DataSource = ShoppingListV1DataSource()): Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.copyToRealm(extractSLV1Data())
    }

    /**
     * blockingGet holds the transaction thread until both sources emit and rethrows any error. In
     * the zipped pair, first.first is the market, first.second the language and second the V1
     * lists.
     */
    private fun extractSLV1Data() =
            getMarketAndLanguage()
                    .zipWith(shoppingListV1DataSource.allShoppingListV1)
                    .map { mapToSLV2(it.second, it.first.first, it.first.second) }
                    .blockingGet()

    private fun getMarketAndLanguage() =
            gateway.market
                    .withLatestFrom(gateway.language)
                    .firstOrError()

    private fun mapToSLV2(list: List<ShoppingListObject>, market: String, lang: String): List<ShoppingListRealmObject> =
                list.map { mapper.toSLV2(it, market, lang) }


}
