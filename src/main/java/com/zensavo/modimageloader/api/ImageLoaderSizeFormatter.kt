package com.zensavo.modimageloader.api

import com.zensavo.modimageloader.bean.RequestedSize
import com.zensavo.modimageloader.bean.RequestedSize.Dimensions
import com.zensavo.modimageloader.bean.RequestedSize.Placeholder
import com.zensavo.modimageloader.contract.GSImageLoaderUrlFormatter
import com.zensavo.modimageloader.extension.appendUrlParameters

private const val SIZE_PLACEHOLDER = "{size}"

/**
 * This class defines the rule to format the size of the request (for dynamic and responsive image
 * service for example).
 */
class ImageLoaderSizeFormatter : GSImageLoaderUrlFormatter {
    
    /**
     * Format the [url] to load with the [resolution] to consider.
     */
    override fun formatUrl(url: String, resolution: RequestedSize): String {
        // A placeholder replaces every "{size}" token. A URL without the token is returned
        // unchanged.
        return when (resolution) {
            is Placeholder ->
                url.replace(SIZE_PLACEHOLDER, resolution.placeholder)
            is Dimensions ->
                if (url.contains(SIZE_PLACEHOLDER)) {
                    // The token is removed entirely and the size is sent as width and height
                    // parameters. URLs without "{size}" get no parameters.
                    url.replace(SIZE_PLACEHOLDER, "")
                            .appendUrlParameters(false, widthValue = resolution.width, heightValue = resolution.height)
                } else {
                    url
                }
        }
    }
}
