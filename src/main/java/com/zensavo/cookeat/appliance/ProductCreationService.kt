package com.zensavo.cookeat.appliance

import io.reactivex.Observable

/**
 * Tells the products created in the profile while the user's appliances are synchronized.
 */
interface ProductCreationService {
    fun observeProductsCreation(): Observable<ProductCreationEvent>
}
