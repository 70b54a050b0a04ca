package com.zensavo.cookeat.productdomain

/**
 * Every picture of a product domain.
 */
interface ProductDomainIllustration : ProductIllustration, IotIllustration, BleIllustration
