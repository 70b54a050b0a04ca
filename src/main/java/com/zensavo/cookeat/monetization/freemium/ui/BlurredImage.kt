/*
 * Renders a drawable resource blurred and cropped to fill its bounds, choosing the blur technique
 * by platform level. The resource is first decoded to a bitmap. Below API 31 the pixels are
 * blurred in place with RenderScript before display; from API 31 the bitmap is drawn with
 * Modifier.blur. When decoding yields null or preview mode is detected, the drawable is painted
 * through painterResource with the same 5.dp blur. All branches share ContentScale.Crop,
 * fillMaxSize and the optional colorFilter.
 */
package com.zensavo.cookeat.monetization.freemium.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modcore.ui.extension.isCalledFromPreviewMode

@Composable
fun BlurredImage(
    @DrawableRes drawableRes: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null
) {
    // decodeResource returns null for resources BitmapFactory can't decode, such as vector XML
    // drawables, which then fall through to the painter branch.
    val bitmap = BitmapFactory.decodeResource(LocalContext.current.resources, drawableRes)

    if (bitmap != null && !isCalledFromPreviewMode()) {
        // Modifier.blur only takes effect from API 31, older devices blur the bitmap with RenderScript
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // 25f is the RenderScript radius in pixels, the top of the range ScriptIntrinsicBlur
            // accepts.
            LegacyBlurredImage(
                bitmap,
                25f,
                contentDescription,
                modifier,
                colorFilter
            )
        } else {
            BitmapImage(
                bitmap,
                contentDescription,
                modifier.blur(
                    radiusX = 5.dp,
                    radiusY = 5.dp,
                    edgeTreatment = BlurredEdgeTreatment.Unbounded
                ),
                colorFilter
            )
        }
    } else {
        // The painter works for any drawable type, so this branch covers what the bitmap path
        // can't handle.
        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = contentDescription,
            modifier = modifier
                .blur(
                    radiusX = 5.dp,
                    radiusY = 5.dp,
                    edgeTreatment = BlurredEdgeTreatment.Unbounded
                )
                .fillMaxSize(),
            contentScale = ContentScale.Crop,
            colorFilter = colorFilter
        )
    }
}

/**
 * Shared by both bitmap branches; callers supply either an already blurred bitmap or a blurring
 * modifier, and this only adds fill and crop scaling.
 */
@Composable
private fun BitmapImage(
    bitmap: Bitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null
) {
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = contentDescription,
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        colorFilter = colorFilter
    )
}

@Suppress("DEPRECATION")
@Composable
private fun LegacyBlurredImage(
    bitmap: Bitmap,
    blurRadio: Float,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null
) {
    val context = LocalContext.current
    val rs = RenderScript.create(context)
    // The same allocation is both input and output, so forEach writes blurred pixels back into it
    // and copyTo then overwrites the caller's bitmap itself.
    val inputAllocation = Allocation.createFromBitmap(rs, bitmap)
    val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, inputAllocation.element)
    scriptIntrinsicBlur.setRadius(blurRadio)
    scriptIntrinsicBlur.setInput(inputAllocation)
    scriptIntrinsicBlur.forEach(inputAllocation)
    inputAllocation.copyTo(bitmap)

    // The RenderScript context is released once the pixels are copied out, before the bitmap is
    // drawn.
    rs.destroy()

    BitmapImage(bitmap, contentDescription, modifier, colorFilter)
}

@Preview
@Composable
private fun BlurredImagePreview() = AppTheme {
    // Exercises BlurredImage with the launcher mipmap, the default modifier and no colorFilter.
    BlurredImage(
        drawableRes = R.mipmap.ic_launcher,
        contentDescription = "Blurred Image"
    )
}
