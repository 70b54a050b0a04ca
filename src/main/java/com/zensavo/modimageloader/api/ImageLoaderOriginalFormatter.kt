package com.zensavo.modimageloader.api

import com.zensavo.modimageloader.bean.RequestedSize
import com.zensavo.modimageloader.bean.RequestedSize.Dimensions
import com.zensavo.modimageloader.bean.RequestedSize.Placeholder
import com.zensavo.modimageloader.contract.GSImageLoaderUrlFormatter
import com.zensavo.modimageloader.extension.appendUrlParameters

private const val ORIGINAL_PLACEHOLDER = "/original/"

/**
 * This class defines the rule to format the size of the request (for dynamic and responsive image
 * service for example).
 */
class ImageLoaderOriginalFormatter : GSImageLoaderUrlFormatter {

    /**
     * Format the [url] to load with the [resolution] to consider.
     */
    override fun formatUrl(url: String, resolution: RequestedSize): String {
        // A placeholder swaps the path segment. For example, "a/original/b.jpg" with placeholder
        // "small" becomes "a/small/b.jpg".
        return when (resolution) {
            is Placeholder ->
                url.replace(ORIGINAL_PLACEHOLDER, "/${resolution.placeholder}/")
            is Dimensions ->
                if (url.contains(ORIGINAL_PLACEHOLDER)) {
                    // The segment collapses to a single "/" and the size is carried by the
                    // appended width and height parameters instead.
                    url.replace(ORIGINAL_PLACEHOLDER, "/")
                            .appendUrlParameters(false, widthValue = resolution.width, heightValue = resolution.height)
                } else {
                    url
                }
        }
    }
}
