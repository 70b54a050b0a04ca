package com.zensavo.modimageloader.contract

import com.zensavo.modimageloader.bean.RequestedSize

/**
 * Formatter which transforms the url of an image with the given resolution.
 */
interface GSImageLoaderUrlFormatter {

    /**
     * Returns the url adapted to the requested placeholder or dimensions.
     */
    fun formatUrl(url: String, resolution: RequestedSize): String

}
