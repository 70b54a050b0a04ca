/*
 * Enum of image fit modes; toString returns each constant's technical name.
 */
package com.zensavo.modimageloader.bean

enum class Fit private constructor(private val technicalName: String) {
    CROP("CROP"),
    FILL("FILL"),
    SCALE("SCALE");


    override fun toString(): String {
        return technicalName
    }
}
