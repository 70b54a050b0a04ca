package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpCategory
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpCategories
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpShoppingListIngredientBody
import io.reactivex.Single

/**
 * Aggregates recipe ingredients into ingredients to buy, by food category.
 */
internal interface ShoppingListRemoteDataSource {
    fun aggregateIngredient(body: DcpShoppingListIngredientBody): Single<List<DcpCategory>>
}

/**
 * The categories of the answer; none when it holds none.
 */
internal fun aggregateIngredientMapper(categories: DcpCategories): List<DcpCategory> = categories.categories.orEmpty()
