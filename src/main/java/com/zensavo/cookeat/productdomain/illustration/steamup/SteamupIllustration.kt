package com.zensavo.cookeat.productdomain.illustration.steamup

import com.zensavo.cookeat.productdomain.BleIllustration
import com.zensavo.cookeat.productdomain.IotIllustration
import com.zensavo.cookeat.productdomain.NoBleIllustration
import com.zensavo.cookeat.productdomain.NoIotIllustration
import com.zensavo.cookeat.productdomain.ProductDomainIllustration

/**
 * Steam'up doesn't pair.
 */
abstract class SteamupIllustration : ProductDomainIllustration,
    IotIllustration by NoIotIllustration,
    BleIllustration by NoBleIllustration
