package com.zensavo.modimageloader.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit
import com.zensavo.modimageloader.bean.RequestedSize
import com.zensavo.modimageloader.bean.Resolution.ResolutionType
import com.zensavo.modimageloader.extension.appendUrlParameters
import com.zensavo.modimageloader.ui.model.GSImagePlaceholder

/**
 * These defaults are shared by both composables; GSAsyncImageWithFit sends SCALE in the URL unless
 * a fit is given.
 */
private val DefaultPlaceholder = GSImagePlaceholder.None
private val DefaultFit = Fit.SCALE

/**
 * Invoke [AsyncImage] while applying the URL formatters to the given [data].
 *
 * @param data The data to load.
 * @param contentDescription A string used to describe the composable.
 * @param isJpegFormat Set to true if the server can render jpg. False will generate a png
 * @param resolutionType Optional resolution type used to transform the media URL.
 * @param modifier Modifier used to adjust the layout or drawing content.
 * @param placeHolder Optional placeholder to display while loading or if request failed.
 * @param error An optional painter that is displayed when [ImageRequest.data] or [ImageRequest.placeholder] is
 * null, the request fails, or [ImageRequest.fallback] is null.
 * @param fallback An optional painter that is displayed when [ImageRequest.data] is null.
 * @param onLoading A callback that is invoked when the request starts loading.
 * @param onSuccess A callback that is invoked when the request succeeds.
 * @param onError A callback that is invoked when the request fails.
 * @param alignment Optional alignment parameter used to place the [AsyncImagePainter] in the
 * given bounds defined by the width and height.
 * @param contentScale Optional scale parameter used to determine the aspect ratio scaling to be
 * used if the bounds are a different size from the intrinsic size of the [AsyncImagePainter].
 * @param alpha Optional opacity to be applied to the [AsyncImagePainter] when it is rendered
 * onscreen.
 * @param colorFilter Optional [ColorFilter] to apply for the [AsyncImagePainter] when it is
 * rendered onscreen.
 * @param filterQuality Sampling algorithm applied to a bitmap when it is scaled and drawn into
 * the destination.
 * @param clipToBounds Whether to clip the content to the layout bounds which is inferred from the
 * [AsyncImagePainter] and not changed by [contentScale].
 * @param withCrossfade Set to true to have a fade animation when displayed
 */
@Composable
@NonRestartableComposable
fun GSAsyncImage(
    data: Any,
    contentDescription: String,
    isJpegFormat: Boolean,
    modifier: Modifier = Modifier,
    resolutionType: ResolutionType? = null,
    placeHolder: GSImagePlaceholder = DefaultPlaceholder,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    clipToBounds: Boolean = true,
    withCrossfade: Boolean = false
) {
    // The placeholder is built from the original data, not from the transformed URL, so it carries
    // no resolution transform from this call.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(data.applyTransformations(resolutionType, isJpegFormat))
            .crossfade(withCrossfade)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = convertToPlaceholder(placeHolder, data, isJpegFormat, contentScale),
        error = error,
        fallback = fallback,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = filterQuality,
        clipToBounds = clipToBounds
    )
}

/**
 * Invoke [AsyncImage] while applying the URL formatters with the given [data], [fit], [width] and [height].
 *
 * @param data The data to load.
 * @param contentDescription A string used to describe the composable.
 * @param isJpegFormat Set to true if the server can render jpg. False will generate a png
 * @param fit Fit type which define whether the image is resize to fit its client dimensions or not
 * @param width Theoretical client width within which the image will fit. Null means unconstrained
 * @param height Theoretical client height within which the image will fit. Null means unconstrained
 * @param modifier Modifier used to adjust the layout or drawing content.
 * @param placeHolder Optional placeholder to display while loading or if request failed.
 * @param error An optional painter that is displayed when [ImageRequest.data] or [ImageRequest.placeholder] is
 * null, the request fails, or [ImageRequest.fallback] is null.
 * @param fallback An optional painter that is displayed when [ImageRequest.data] is null.
 * @param onLoading A callback that is invoked when the request starts loading.
 * @param onSuccess A callback that is invoked when the request succeeds.
 * @param onError A callback that is invoked when the request fails.
 * @param alignment Optional alignment parameter used to place the [AsyncImagePainter] in the
 * given bounds defined by the width and height.
 * @param alpha Optional opacity to be applied to the [AsyncImagePainter] when it is rendered
 * onscreen.
 * @param colorFilter Optional [ColorFilter] to apply for the [AsyncImagePainter] when it is
 * rendered onscreen.
 * @param filterQuality Sampling algorithm applied to a bitmap when it is scaled and drawn into
 * the destination.
 * @param clipToBounds Whether to clip the content to the layout bounds which is inferred from the
 * [AsyncImagePainter] and not changed by the content scale.
 * @param withCrossfade Set to true to have a fade animation when displayed
 */
@Composable
@NonRestartableComposable
fun GSAsyncImageWithFit(
    data: Any,
    contentDescription: String,
    width: Int?,
    height: Int?,
    isJpegFormat: Boolean,
    modifier: Modifier = Modifier,
    fit: Fit = DefaultFit,
    placeHolder: GSImagePlaceholder = DefaultPlaceholder,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    clipToBounds: Boolean = true,
    withCrossfade: Boolean = false
) {
    // Fit sets both the URL parameter and the content scale, which keeps the server-side resize
    // and on-screen scaling aligned. Example: Fit.CROP requests "fit=CROP" and draws with
    // ContentScale.Crop.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(data.applyTransformations(width, height, isJpegFormat, fit))
            .crossfade(withCrossfade)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = convertToPlaceholder(placeHolder, data, isJpegFormat, toContentScale(fit)),
        error = error,
        fallback = fallback,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        contentScale = toContentScale(fit),
        alignment = alignment,
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = filterQuality,
        clipToBounds = clipToBounds
    )
}

/**
 * This must stay composable because LowResolution remembers a painter inside the caller's
 * composition. The low resolution preview is a separate request built from the untransformed data
 * with ResolutionType.LOW and the same jpeg flag. It uses the same content scale as the main image
 * so both are framed alike.
 */
@Composable
private fun convertToPlaceholder(
    placeHolder: GSImagePlaceholder,
    data: Any,
    isJpegFormat: Boolean,
    contentScale: ContentScale,
): Painter? = when (placeHolder) {
    // With no placeholder, nothing is drawn until the request finishes.
    GSImagePlaceholder.None -> null
    GSImagePlaceholder.LowResolution -> rememberAsyncImagePainter(
        model = data.applyTransformations(ResolutionType.LOW, isJpegFormat),
        contentScale = contentScale
    )
    is GSImagePlaceholder.Placeholder -> placeHolder.painter
}

/**
 * The when has no else branch, so adding a Fit value will not compile until it is mapped here.
 */
private fun toContentScale(fit: Fit): ContentScale = when (fit) {
    Fit.FILL -> ContentScale.FillBounds
    Fit.SCALE -> ContentScale.Fit
    Fit.CROP -> ContentScale.Crop
}

/**
 * Only String data is rewritten; any other model is passed to Coil unchanged. The jpeg parameter
 * is appended before transformMediaUrl sees the URL, and a null resolutionType is passed on as is.
 */
private fun Any.applyTransformations(resolutionType: ResolutionType?, isJpegFormat: Boolean): Any =
    if (this is String) {
        GSImageLoaderManager.instance.let { ImageLoaderManager ->
            ImageLoaderManager.transformMediaUrl(this.appendUrlParameters(isJpegFormat), resolutionType)
        } ?: this
    } else this

private fun Any.applyTransformations(
    w: Int?,
    h: Int?,
    isJpegFormat: Boolean,
    fit: Fit? = null,
): Any {
    return if (this is String) {
        GSImageLoaderManager.instance.let {
            it.applyUrlFormatterWithCustomResolution(this.appendUrlParameters(isJpegFormat, fit, w, h), RequestedSize.Placeholder(""))
        } ?: this
    } else this
}
