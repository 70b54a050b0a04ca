/*
 * Returns a fixed, in-memory excluded-food list with the same contract as the remote source.
 * getExcludedFoods builds six top-level entries. Only MEAT has children: five entries, one level
 * deep. generateExcludedFood creates each entry and wraps its children in a RealmList.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood.remote

import com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood
import io.reactivex.Single
import io.realm.RealmList

internal class GetExcludedFoodStubDataSourceImpl : GetExcludedFoodRemoteDataSource {
    override fun getExcludedFoods(): Single<List<DcpExcludedFood>> {
        // Single.just takes a ready value, so the list and all its entries are created anew on
        // every call, before anyone subscribes.
        return Single.just(
                listOf(
                        generateExcludedFood("CHEESE", "Fromages"),
                        generateExcludedFood("FISH", "Poissons"),
                        generateExcludedFood("LIQUOR", "Alcools"),
                        generateExcludedFood(
                                "MEAT",
                                "Viandes",
                                listOf(
                                        generateExcludedFood("GIBLET", "Abats"),
                                        generateExcludedFood("PORK", "Porc"),
                                        generateExcludedFood("PROCESSED_MEAT", "Charcuterie"),
                                        generateExcludedFood("EGG", "Œufs"),
                                        generateExcludedFood("RED_MEAT", "Viandes rouges")
                                )
                        ),
                        generateExcludedFood("SEAFOOD", "Fruits de mer"),
                        generateExcludedFood("DAIRY", "Produits laitiers")
                )
        )
    }

    private fun generateExcludedFood(key: String, translatedName: String, children: List<DcpExcludedFood> = emptyList()): DcpExcludedFood {
        val food = DcpExcludedFood()
        food.key = key
        food.translatedName = translatedName
        // Copies the children into a new unmanaged RealmList, so entries without children get an
        // empty list rather than null.
        val realmList = RealmList<DcpExcludedFood>()
        realmList.addAll(children)
        food.children = realmList
        return food
    }
}
