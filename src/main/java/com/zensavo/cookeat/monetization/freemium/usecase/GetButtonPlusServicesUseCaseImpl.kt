/*
 * Combines the status of three services into one ButtonPlusServices value.
 */
package com.zensavo.cookeat.monetization.freemium.usecase

import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

internal class GetButtonPlusServicesUseCaseImpl(
    private val getServiceStatus: GetServiceStatusUseCase
) : GetButtonPlusServicesUseCase {

    /**
     * Singles.zip subscribes to the three status requests and emits once all of them have
     * succeeded; if any one fails, the result fails with that error and no partial value is built.
     * The lambda keeps the constructor order: notebook, meal planning, shopping list.
     */
    override fun invoke(): Single<ButtonPlusServices> =
        Singles.zip(
            getServiceStatus(ServiceType.NoteBook.key),
            getServiceStatus(ServiceType.MealPlanning.key),
            getServiceStatus(ServiceType.ShoppingList.key)
        ) { notebook, mealPlanning, shoppingList -> ButtonPlusServices(notebook, mealPlanning, shoppingList) }
}
