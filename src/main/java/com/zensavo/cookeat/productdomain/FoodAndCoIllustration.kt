/*
 * Supplies the FoodAndCo product domain's icon and illustration drawables, and delegates its IoT
 * and BLE members to NoIotIllustration and NoBleIllustration.
 */
package com.zensavo.cookeat.productdomain

import com.zensavo.cookeat.R
import com.zensavo.cookeat.brand.BrandType

object FoodAndCoIllustration : ProductDomainIllustration,
        IotIllustration by NoIotIllustration,
        BleIllustration by NoBleIllustration {
  override val productIcon: Int = R.drawable.ic_food_and_co
  override val illustration: Int = R.drawable.illu_branded_products_view_foodandco
}
