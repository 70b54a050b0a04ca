/*
 * Resolves a domain key to its illustration set by handing the brand's appliance illustration and
 * the key to ProductDomainFactory.
 */
package com.zensavo.cookeat.productdomain.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.productdomain.ProductDomainFactory
import com.zensavo.cookeat.productdomain.ProductDomainIllustration

/**
 * Throws IllegalArgumentException for an unknown domain key.
 */
class GetProductDomainIllustrationUseCaseImpl(private val appConfigurationApi: AppConfigurationApi) :
    GetProductDomainIllustrationUseCase {
    /**
     * Builds a fresh factory and reads the brand on every call; nothing is cached here.
     */
    override fun invoke(domainKey: String): ProductDomainIllustration =
        ProductDomainFactory().build(appConfigurationApi.brand.applianceIllustration, domainKey)
}
