/*
 * Maps each product illustration to a view illustration holding its drawable, keeping list order.
 */
package com.zensavo.cookeat.widget.brandedProductView

import com.zensavo.cookeat.productdomain.ProductIllustration

fun List<ProductIllustration>.toBrandedProductViewIllustration(): List<BrandedProductViewIllustration> =
    map { BrandedProductViewIllustration(it.illustration) }
