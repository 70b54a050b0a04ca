package com.zensavo.cookeat.appliance

import com.zensavo.moduser.api.error.GSNetworkError
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product

/**
 * The outcome of saving one user appliance as a product of the profile.
 */
sealed class ProductCreationEvent

class ProductCreatedEvent(val product: Product) : ProductCreationEvent()

class ProductCreationFailed(val error: GSNetworkError? = null) : ProductCreationEvent()
