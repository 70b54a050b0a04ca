/*
 * Requested image size, either a named placeholder or explicit width and height.
 */
package com.zensavo.modimageloader.bean

sealed class RequestedSize {
    data class Placeholder(val placeholder: String) : RequestedSize()
    data class Dimensions(val width: Int, val height: Int) : RequestedSize()
}
