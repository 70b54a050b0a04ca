/*
 * Returns a fixed list of ten marketing foods without any network call, satisfying the same
 * contract as the remote implementation. Each call builds a fresh wrapper holding one page of ten
 * items, and each food has a single name entry. The isMixMain flag has no effect on the result.
 */
package com.zensavo.cookeat.modrecipes.api.marketingfood.remote

import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFood
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodName
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodPage
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper

import io.reactivex.Single
import io.realm.RealmList

internal class MarketingFoodStubDataSourceImpl : MarketingFoodRemoteDataSource {
    /**
     * A new object graph is built on every call, so changing one result does not affect later
     * calls.
     */
    override fun getIngredients(isMixMain: Boolean): Single<DcpMarketingFoodWrapper> {
        val dcpMarketingFoodWrapper = DcpMarketingFoodWrapper()
        // The wrapper id is fixed at 0.
        dcpMarketingFoodWrapper.id = 0
        // The page metadata matches the content set below: size 10 and totalElements 10 give
        // totalPages 1, and number 0 is the first page. Update these together if items are added
        // or removed.
        val dcpMarketingFoodPage = DcpMarketingFoodPage()
        dcpMarketingFoodPage.size = 10
        dcpMarketingFoodPage.totalElements = 10
        dcpMarketingFoodPage.totalPages = 1
        dcpMarketingFoodPage.number = 0
        dcpMarketingFoodWrapper.page = dcpMarketingFoodPage
        val dcpMarketingFood1 = DcpMarketingFood()
        // Keys are STUB_MARKETING_FOOD_ followed by a two-digit index from 00 to 09, in the same
        // order as the content list.
        dcpMarketingFood1.key = "STUB_MARKETING_FOOD_00"
        // Each name list holds exactly one entry, with lang fr_FR and market GS_FR. No food has a
        // name entry for any other language or market.
        dcpMarketingFood1.name = RealmList<DcpMarketingFoodName>(DcpMarketingFoodName().apply {
            value = "Fraise"
            lang = "fr_FR"
            market = "GS_FR"
        })
        val dcpMarketingFood2 = DcpMarketingFood()
        dcpMarketingFood2.key = "STUB_MARKETING_FOOD_01"
        dcpMarketingFood2.name = RealmList<DcpMarketingFoodName>(DcpMarketingFoodName().apply {
            value = "Abricot"
            lang = "fr_FR"
            market = "GS_FR"
        })
        val dcpMarketingFood3 = DcpMarketingFood()
        dcpMarketingFood3.key = "STUB_MARKETING_FOOD_02"
        dcpMarketingFood3.name = RealmList<DcpMarketingFoodName>(DcpMarketingFoodName().apply {
            value = "Pêche"
            lang = "fr_FR"
            market = "GS_FR"
        })
        val dcpMarketingFood4 = DcpMarketingFood()
        dcpMarketingFood4.key = "STUB_MARKETING_FOOD_03"
        dcpMarketingFood4.name = RealmList<DcpMarketingFoodName>(DcpMarketingFoodName().apply {
            value = "Amande"
            lang = "fr_FR"
            market = "GS_FR"
        })
        val dcpMarketingFood5 = DcpMarketingFood()
        dcpMarketingFood5.key = "STUB_MARKETING_FOOD_04"
        dcpMarketingFood5.name = RealmList<DcpMarketingFoodName>(DcpMarketingFoodName().apply {
            value = "Pomme"
            lang = "fr_FR"
            market = "GS_FR"
        })
        // Items 05 to 09 repeat the same shape: a new food, a sequential key, and one fr_FR /
        // GS_FR name.
        val dcpMarketingFood6 = DcpMarketingFood()
        dcpMarketingFood6.key = "STUB_MARKETING_FOOD_05"
        dcpMarketingFood6.name = RealmList<DcpMarketingFoodName>(DcpMarketingFoodName().apply {
            value = "Poire"
            lang = "fr_FR"
            market = "GS_FR"
        })
        val dcpMarketingFood7 = DcpMarketingFood()
        dcpMarketingFood7.key = "STUB_MARKETING_FOOD_06"
        dcpMarketingFood7.name = RealmList<DcpMarketingFoodName>(DcpMarketingFoodName().apply {
            value = "Bananne"
            lang = "fr_FR"
            market = "GS_FR"
        })
        val dcpMarketingFood8 = DcpMarketingFood()
        dcpMarketingFood8.key = "STUB_MARKETING_FOOD_07"
        dcpMarketingFood8.name = RealmList<DcpMarketingFoodName>(DcpMarketingFoodName().apply {
            value = "Groseille"
            lang = "fr_FR"
            market = "GS_FR"
        })
        val dcpMarketingFood9 = DcpMarketingFood()
        dcpMarketingFood9.key = "STUB_MARKETING_FOOD_08"
        dcpMarketingFood9.name = RealmList<DcpMarketingFoodName>(DcpMarketingFoodName().apply {
            value = "Raisin"
            lang = "fr_FR"
            market = "GS_FR"
        })
        val dcpMarketingFood10 = DcpMarketingFood()
        dcpMarketingFood10.key = "STUB_MARKETING_FOOD_09"
        dcpMarketingFood10.name = RealmList<DcpMarketingFoodName>(DcpMarketingFoodName().apply {
            value = "Framboise"
            lang = "fr_FR"
            market = "GS_FR"
        })

        // This order sets the list order callers see, keys 00 through 09. Its length must stay
        // equal to totalElements above.
        dcpMarketingFoodWrapper.content = RealmList(dcpMarketingFood1, dcpMarketingFood2, dcpMarketingFood3, dcpMarketingFood4, dcpMarketingFood5, dcpMarketingFood6, dcpMarketingFood7, dcpMarketingFood8, dcpMarketingFood9, dcpMarketingFood10)
        // Single.just emits the prebuilt wrapper at subscription time on the subscribing thread
        // and never errors.
        return Single.just(dcpMarketingFoodWrapper)
    }
}
