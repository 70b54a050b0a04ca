package com.zensavo.modimageloader.api

import com.zensavo.modimageloader.bean.RequestedSize
import com.zensavo.modimageloader.bean.RequestedSize.Dimensions
import com.zensavo.modimageloader.bean.RequestedSize.Placeholder
import com.zensavo.modimageloader.contract.GSImageLoaderUrlFormatter

/**
 * This class defines the rule to format the size of the request (for dynamic and responsive image service for example)
 * The [size] parameter is the string in the URL which will be replaced by the concrete size of the final resolution chosen
 */
class GSImageLoaderSimpleSizeReplaceUrlFormatter @Deprecated("") constructor(private val size: String) : GSImageLoaderUrlFormatter {

    /**
     * Format the [url] to load with the [resolution] to consider.
     */
    override fun formatUrl(url: String, resolution: RequestedSize): String {
        // Every occurrence of the size token is replaced. For example, with token "{s}" and
        // Dimensions 200 by 100, "img/{s}.jpg" becomes "img/200x100.jpg".
        return when (resolution) {
            is Placeholder -> url.replace(size, resolution.placeholder)
            is Dimensions -> url.replace(size, "${resolution.width}x${resolution.height}")
        }
    }
}
