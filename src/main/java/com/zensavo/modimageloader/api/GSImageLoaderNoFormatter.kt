package com.zensavo.modimageloader.api

import com.zensavo.modimageloader.bean.RequestedSize
import com.zensavo.modimageloader.contract.GSImageLoaderUrlFormatter

/**
 * This class can be used if no resolution formatting wanted.
 */
class GSImageLoaderNoFormatter : GSImageLoaderUrlFormatter {

    /**
     * Doesn't do any formatting.
     * @param url URL to format
     * @param resolution Screen resolution to consider
     * @return [String] The unchanged URL
     */
    override fun formatUrl(url: String, resolution: RequestedSize) = url
}
