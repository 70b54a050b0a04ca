/* Stand-in for Purchasely's Google Play store module, 4.x (io.purchasely:google-play is not served): no Play billing here. */
package io.purchasely.google

import io.purchasely.ext.Store

class GoogleStore : Store
