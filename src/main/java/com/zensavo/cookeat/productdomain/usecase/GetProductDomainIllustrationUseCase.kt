package com.zensavo.cookeat.productdomain.usecase

import com.zensavo.cookeat.productdomain.ProductDomainIllustration

/**
 * The pictures of the product domain [domainKey] in the app's brand look.
 */
interface GetProductDomainIllustrationUseCase {
    operator fun invoke(domainKey: String): ProductDomainIllustration
}
