/*
 * Answers the recipes module's pairing illustration queries by resolving the domain key through
 * GetProductDomainIllustrationUseCase and reading one resource id off the result; each call
 * resolves the domain anew.
 */
package com.zensavo.cookeat.recipes.uiservices

import com.zensavo.cookeat.modrecipes.ui.service.RecipeProductDomainService
import com.zensavo.cookeat.productdomain.usecase.GetProductDomainIllustrationUseCase

/**
 * Reads the dashboard illustrations from the app's product domain illustrations.
 */
class CktRecipeProductDomainService(
    private val getProductDomainIllustration: GetProductDomainIllustrationUseCase
) : RecipeProductDomainService {

    /**
     * Returns null when the domain's illustration has no such resource id.
     */
    override fun getIotPairingIllustrationResId(domain: String): Int? =
        getProductDomainIllustration(domain).pairingIotApplianceResId

    override fun getPairingConnectIllustrationResId(domain: String): Int? =
        getProductDomainIllustration(domain).pairingConnectIllustrationResId

    override fun getPairingDisconnectIllustrationResId(domain: String): Int? =
        getProductDomainIllustration(domain).pairingDisconnectIllustrationResId
}
