package com.zensavo.cookeat.ui.common

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A shape drawn from SVG path [data] given in a [viewBox] of its own units, scaled into the
 * requested size with [scale].
 */
open class SvgShape(
    private val data: String,
    viewPortSize: Size,
    contentScale: ContentScale = ContentScale.Fit,
) : Shape {

    constructor(svgPath: String, size: Size) : this(data = svgPath, viewPortSize = size)

    val viewBox: Size = viewPortSize
    val scale: ContentScale = contentScale

    /**
     * The path scaled to [size] and moved by [offset].
     */
    fun getResizedPath(size: Size, layoutDirection: LayoutDirection, density: Density, offset: Offset = Offset.Zero): Path {
        val path = PathParser().parsePathString(data).toPath()
        val scaleFactor = scale.computeScaleFactor(viewBox, size)
        path.transform(Matrix().apply { scale(scaleFactor.scaleX, scaleFactor.scaleY) })
        path.translate(offset)
        return path
    }

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(getResizedPath(size, layoutDirection, density))
}
