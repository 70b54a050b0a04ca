package com.zensavo.cookeat.productdomain.illustration.optigrill

import com.zensavo.cookeat.productdomain.IotIllustration
import com.zensavo.cookeat.productdomain.NoIotIllustration
import com.zensavo.cookeat.productdomain.ProductDomainIllustration

/**
 * OptiGrill pairs over Bluetooth only.
 */
abstract class OptiGrillIllustration : ProductDomainIllustration, IotIllustration by NoIotIllustration
