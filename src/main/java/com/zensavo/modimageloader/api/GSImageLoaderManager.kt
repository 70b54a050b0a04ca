package com.zensavo.modimageloader.api

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.zensavo.modimageloader.bean.Fit
import com.zensavo.modimageloader.bean.RequestedSize
import com.zensavo.modimageloader.bean.Resolution.ResolutionType
import com.zensavo.modimageloader.contract.GSImageLoader
import com.zensavo.modimageloader.contract.GSImageLoaderCallback
import com.zensavo.modimageloader.contract.GSImageLoaderUrlFormatter
import com.zensavo.modimageloader.exception.NoSizeManagementConfiguredException
import com.zensavo.modimageloader.exception.WrongConfigurationException
import com.zensavo.modimageloader.extension.appendUrlParameters
import java.util.Locale
import timber.log.Timber

/**
 * Class to manage image loading through the library specific extensions.
 */
class GSImageLoaderManager private constructor(context: Context, configuration: GSImageLoaderConfiguration) {

    private val configuration: GSImageLoaderConfiguration?
    private val imageLoaderImpl: GSImageLoader?

    interface GetResolutionTypeCallback {
        fun result(resolutionType: ResolutionType?)
    }

    init {
        this.configuration = configuration
        this.imageLoaderImpl = configuration.imageLoaderImpl
        if (imageLoaderImpl != null) {
            // The underlying library is initialized once per manager construction, that is, on
            // every call to init.
            imageLoaderImpl.initializeLibrary(context)
        }
    }

    /**
     * Load an image from local resources into an imageView
     *
     * @param imageView the imageView to display
     * @param drawableId the drawable ressource id
     * @param withCrop allow you to specify if you want a circle crop or not
     */
    @JvmOverloads
    fun loadResource(imageView: ImageView, @DrawableRes drawableId: Int, withCrop: Boolean = false) {
        // Results are discarded, so callers of loadResource get no success or failure
        // notification.
        imageLoaderImpl?.loadResource(imageView, drawableId, withCrop, object : GSImageLoaderCallback {
            override fun onResourceReady(loadedDrawable: Drawable?) {
                // Not used
            }

            override fun onFailed() {
                // Not used
            }
        })
    }

    /**
     * Fetch a file using mediaUrl
     *
     * @param context the context
     * @param mediaUrl the url to load the media
     * @param callback the callback to notify user
     */
    fun fetch(context: Context, mediaUrl: String?, callback: GSImageLoaderCallback? = null) {

        // A null URL is logged and ignored rather than thrown, matching every other loading entry
        // point.
        if (mediaUrl == null) {
            Timber.e("GSImageLoaderManager # mediaUrl is null, can't fetch image")
            return
        }

        // Without a loader implementation in the configuration, fetch and all loads silently do
        // nothing.
        imageLoaderImpl?.fetch(context, mediaUrl, callback)
    }

    /**
     * Load image with a size management.
     * This method will return the first image with the first desired resolution, and after finish the download, it will download with the specific size desired.
     *
     * @param imageView  the ImageView to display
     * @param mediaUrl   the url to load the media
     * @param widthPx    width in pixels
     * @param heightPx   height in pixels
     */
    @JvmOverloads
    fun loadImageWithSize(imageView: ImageView, mediaUrl: String?, widthPx: Int, heightPx: Int, callback: GSImageLoaderCallback? = null) {
        if (mediaUrl == null) {
            Timber.e("GSImageLoaderManager # mediaUrl is null, can't load image")
            return
        }

        // This method requires size management. The resolution-free loadImage overload rejects it,
        // so the two configurations are mutually exclusive.
        if (configuration!!.resolution == null) {
            throw NoSizeManagementConfiguredException("You must configure ImageLoader with size management before use this method !")
        }

        val dimensions = RequestedSize.Dimensions(widthPx, heightPx)
        val mediaUrlAtFirstDesiredResolution = transformMediaUrl(mediaUrl, configuration.firstDesiredResolution)
        val mediaUrlAtSizeDesired = applyUrlFormatterWithCustomResolution(mediaUrl, dimensions)

        if (imageLoaderImpl != null) {
            // The cache is checked for the final sized URL. On a hit, the image is loaded directly
            // and the low-resolution preview step is skipped.
            imageLoaderImpl.isInCache(imageView.context, mediaUrlAtSizeDesired, object : GSImageLoader.InCacheCallback {
                override fun isInCache() {
                    imageLoaderImpl.load(imageView, mediaUrlAtSizeDesired, false, object : GSImageLoaderCallback {
                        override fun onResourceReady(loadedDrawable: Drawable?) {
                            manageResourceReady(String.format(
                                    "Size find in cache : size[%s], url[%s]", dimensions, mediaUrl), callback)
                        }

                        override fun onFailed() {
                            manageResourceFailed(String.format(
                                    "Fail to load size find in cache : size[%s], url[%s]", dimensions, mediaUrl), callback)
                        }
                    })
                }

                override fun isNotInCache() {
                    // The preview at the first desired resolution is shown first and then replaced
                    // in the same ImageView by the sized image. The caller's callback fires only
                    // for the second load. If the preview fails, the sized image is never
                    // requested.
                    imageLoaderImpl.load(imageView, mediaUrlAtFirstDesiredResolution, false, object : GSImageLoaderCallback {
                        override fun onResourceReady(loadedDrawable: Drawable?) {
                            log(
                                    String.format("DOWNLOAD SUCCESS : resolution [%s] and URL [%s]",
                                            configuration.firstDesiredResolution, mediaUrlAtFirstDesiredResolution),
                                    GSImageLoaderConfiguration.LogLevel.DEBUG)

                            imageLoaderImpl.load(imageView, mediaUrlAtSizeDesired, false, object : GSImageLoaderCallback {
                                override fun onResourceReady(loadedDrawable: Drawable?) {
                                    manageResourceReady(String.format(
                                            "DOWNLOAD SUCCESS : resolution [%s] and URL [%s]",
                                            dimensions, mediaUrlAtSizeDesired), callback)
                                }

                                override fun onFailed() {
                                    manageResourceFailed(String.format(
                                            "DOWNLOAD FAIL : resolution [%s] and URL [%s]",
                                            dimensions, mediaUrlAtSizeDesired), callback)
                                }
                            })
                        }

                        override fun onFailed() {
                            manageResourceFailed(String.format(
                                    "DOWNLOAD FAIL : resolution [%s] and URL [%s]",
                                    configuration.firstDesiredResolution, mediaUrlAtFirstDesiredResolution), callback)
                        }
                    })
                }
            })
        }
    }

    /**
     * Load image without crop and in JPEG format
     *
     * @param imageView  the ImageView to display
     * @param mediaUrl   the url to load the media
     * @param callback   the callback to notify user
     */
    fun loadImage(imageView: ImageView, mediaUrl: String?, callback: GSImageLoaderCallback?) {
        loadImage(imageView, mediaUrl, false, true, callback)
    }

    /**
     * Load image with a circleCrop as specified
     *
     * @param imageView  the ImageView to display
     * @param mediaUrl   the url to load the media
     * @param withCrop allow you to specify if you want a circle crop or not
     * @param jpegFormat allow you to specify if you want the picture in JPEG format or not
     */
    @JvmOverloads
    fun loadImage(imageView: ImageView, mediaUrl: String?, withCrop: Boolean = false, jpegFormat: Boolean = true, callback: GSImageLoaderCallback? = null) {
        if (mediaUrl == null) {
            Timber.e("GSImageLoaderManager # mediaUrl is null, can't load image")
            return
        }

        // This is the inverse of the size-managed overloads. A configuration with size management
        // must go through the ResolutionType variants.
        if (configuration!!.resolution != null) {
            throw WrongConfigurationException("You provide size management before, so you have to call loadImage method with ResolutionType !")
        }

        imageLoaderImpl?.load(imageView, mediaUrl.appendUrlParameters(jpegFormat), withCrop, object : GSImageLoaderCallback {
            override fun onResourceReady(loadedDrawable: Drawable?) {
                manageResourceReady(String.format("DOWNLOAD SUCCESS : resolution [%s] and URL [%s]", "NONE", mediaUrl), callback)
            }

            override fun onFailed() {
                manageResourceFailed(String.format("DOWNLOAD FAIL : resolution [%s] and URL [%s]", "NONE", mediaUrl), callback)
            }
        })
    }

    /**
     * Load image with a size management as defined in the configuration
     * This will return the first image with the first desired resolution, and after finish the download, it will download with the resolution desired if super to FirstDesiredResolution.
     *
     * @param imageView         the ImageView to display
     * @param mediaUrl          the url to load the media
     * @param resolutionDesired the ResolutionType desired for the medias
     * @param withCrop          Allow you to specify if you want a circle crop or not
     * @param jpegFormat        Allow you to specify if you want the picture in JPEG format or not
     */
    @JvmOverloads
    fun loadImage(imageView: ImageView, mediaUrl: String?, resolutionDesired: ResolutionType, withCrop: Boolean = false, jpegFormat: Boolean = true, callback: GSImageLoaderCallback? = null) {
        if (mediaUrl == null) {
            Timber.e("GSImageLoaderManager # mediaUrl is null, can't load image")
            return
        }

        val configurationSizeManagement = configuration!!.resolution
                ?: throw NoSizeManagementConfiguredException("You must configure ImageLoader with size management before use this method !")

        // The desired resolution must be a key of the configured values map, even though the URL
        // is built from the fixed per-type fields in transformMediaUrl.
        if (!configurationSizeManagement.getValues().containsKey(resolutionDesired)) {
            throw WrongConfigurationException("Resolution desired is not contains in the Configuration...")
        }

        // Format parameters are appended before the resolution formatters run. Every URL built for
        // this request uses the same order, so cache lookups and loads match.
        val mediaUrlAtResolutionDesired = transformMediaUrl(mediaUrl.appendUrlParameters(jpegFormat), resolutionDesired)

        if (imageLoaderImpl != null) {
            imageLoaderImpl.isInCache(imageView.context, mediaUrlAtResolutionDesired, object : GSImageLoader.InCacheCallback {
                override fun isInCache() {
                    imageLoaderImpl.load(imageView, mediaUrlAtResolutionDesired, withCrop, object : GSImageLoaderCallback {
                        override fun onResourceReady(loadedDrawable: Drawable?) {
                            manageResourceReady(String.format("Resolution find in cache: res[%s], url[%s]",
                                    resolutionDesired, mediaUrl), callback)
                        }

                        override fun onFailed() {
                            manageResourceFailed(String.format("Failed to load resolution find in cache: res[%s], url[%s]",
                                    resolutionDesired, mediaUrl), callback)
                        }
                    })
                }

                override fun isNotInCache() {

                    var secondResolution: ResolutionType? = null
                    val firstResolution = configuration.firstDesiredResolution
                    // Only three cases are possible here. If the desired resolution is the first
                    // one, it is loaded once. If its priority is exactly one above the first, the
                    // first is loaded and then replaced by the desired one. Any other gap goes
                    // through the cache probe below before loading.
                    if (firstResolution == resolutionDesired) {
                        //First & Second desired resolution are the same
                        secondResolution = null
                    } else if (firstResolution != null && resolutionDesired.priority - firstResolution.priority == 1) {
                        //first & second resolutions are consecutive (example low & quarter)
                        secondResolution = resolutionDesired
                    } else {
                        // This branch is reached when the priorities differ by anything other than
                        // 0 or 1. That includes a desired resolution ranked below the first one,
                        // and a null first resolution.
                        val bestResolutions = findBestResolutions(firstResolution, resolutionDesired)
                        foundResolutionInCache(imageView.context, mediaUrl.appendUrlParameters(jpegFormat), bestResolutions, object : GetResolutionTypeCallback {
                            override fun result(resolutionType: ResolutionType?) {
                                // If the probe finds nothing cached, the first desired resolution
                                // is used as the preview. When that is null, transformMediaUrl
                                // leaves the URL unformatted, so the preview is the raw URL with
                                // only the format parameters appended.
                                val bestResolutionAvailableInCache = resolutionType ?: firstResolution
                                loadImages(imageView, mediaUrl, bestResolutionAvailableInCache, resolutionDesired, withCrop, jpegFormat, callback)
                            }
                        })
                        // Loading continues asynchronously from the cache callback, so the direct
                        // loadImages call below must not also run.
                        return
                    }


                    loadImages(imageView, mediaUrl, firstResolution, secondResolution, withCrop, jpegFormat, callback)
                }
            })
        }
    }

    /**
     * Load image with a size management as defined in the configuration, without crop and in JPEG format
     *
     * @param imageView         the ImageView to display
     * @param mediaUrl          the url to load the media
     * @param resolutionDesired the ResolutionType desired for the medias
     * @param callback          the callback to notify user
     */
    fun loadImage(imageView: ImageView, mediaUrl: String?, resolutionDesired: ResolutionType, callback: GSImageLoaderCallback?) {
        loadImage(imageView, mediaUrl, resolutionDesired, false, true, callback)
    }

    /**
     * Load image with a size management as defined in the configuration and a specified Fit policy.
     * This will return the first image with the first desired resolution, and after finish the download, it will download with the resolution desired if super to FirstDesiredResolution
     *
     * @param context  the context used to check the cache
     * @param view  the ImageView to display
     * @param mediaUrl   the url to load the media
     * @param fit   the crop type to apply on the image
     */
    @JvmOverloads
    fun loadImageWithFit(context: Context, view: ImageView, mediaUrl: String?, fit: Fit, widthPx: Int?, heightPx: Int?, callback: GSImageLoaderCallback? = null) {
        if (mediaUrl == null) {
            Timber.e("GSImageLoaderManager # mediaUrl is null, can't load image")
            return
        }

        if (configuration!!.resolution == null) {
            throw NoSizeManagementConfiguredException("You must configure ImageLoader with size management before use this method !")
        }

        val mediaUrlAtFirstDesiredResolution =
                transformMediaUrl(mediaUrl, configuration.firstDesiredResolution)

        // The formatters receive a placeholder size instead of fixed dimensions. Fit, width and
        // height are then added as URL parameters, with the JPEG flag passed as false.
        val placeholderUrl = applyUrlFormatterWithCustomResolution(mediaUrl, RequestedSize.Placeholder(""))

        val mediaUrlAtSizeDesired = placeholderUrl?.appendUrlParameters(false, fit, widthPx, heightPx)

        if(imageLoaderImpl != null) {
            // The cache lookup uses the caller-supplied context rather than the view's context,
            // unlike the other loaders.
            imageLoaderImpl.isInCache(context, mediaUrlAtSizeDesired, object : GSImageLoader.InCacheCallback {
                override fun isInCache() {
                    imageLoaderImpl.load(view, mediaUrlAtSizeDesired, false, object : GSImageLoaderCallback {
                        override fun onResourceReady(loadedDrawable: Drawable?) {
                            manageResourceReady(String.format(Locale.getDefault(),
                                    "Size find in cache : fit[%s], w[%d], h[%d], url[%s]", fit.name, widthPx, heightPx, mediaUrl), callback)                        }

                        override fun onFailed() {
                            manageResourceFailed(String.format(Locale.getDefault(),
                                    "Fail to load size find in cache : fit[%s], w[%d], h[%d], url[%s]", fit.name, widthPx, heightPx, mediaUrl), callback)                       }
                    })
                }

                override fun isNotInCache() {
                    imageLoaderImpl.load(view, mediaUrlAtFirstDesiredResolution, false, object : GSImageLoaderCallback {
                        override fun onResourceReady(loadedDrawable: Drawable?) {
                            log(String.format("DOWNLOAD SUCCESS : resolution [%s] and URL [%s]", configuration.firstDesiredResolution, mediaUrlAtFirstDesiredResolution), GSImageLoaderConfiguration.LogLevel.DEBUG)
                            imageLoaderImpl.load(view, mediaUrlAtSizeDesired, false, object : GSImageLoaderCallback {
                                override fun onResourceReady(loadedDrawable: Drawable?) {
                                    manageResourceReady(String.format(Locale.getDefault(),
                                            "Download succeeded for : fit[%s], w[%d], h[%d], url[%s]", fit.name, widthPx, heightPx, mediaUrl), callback)                                }

                                override fun onFailed() {
                                    manageResourceFailed(String.format(Locale.getDefault(),
                                            "Download failed for : fit[%s], w[%d], h[%d], url[%s]", fit.name, widthPx, heightPx, mediaUrl), callback)                                }
                            })
                        }

                        override fun onFailed() {
                            manageResourceFailed(String.format("DOWNLOAD FAIL : resolution [%s] and URL [%s]",
                                    configuration.firstDesiredResolution, mediaUrlAtFirstDesiredResolution), callback)
                        }
                    })
                }

            })
        }
    }

    private fun loadImages(imageView: ImageView, mediaUrl: String, firstResolution: ResolutionType?, secondResolution: ResolutionType?, withCrop: Boolean, jpegFormat: Boolean, callback: GSImageLoaderCallback?) {
        val firstMediaUrl = transformMediaUrl(mediaUrl.appendUrlParameters(jpegFormat), firstResolution)
        // The first resolution is loaded, then replaced by the second in the same view. When a
        // second step follows, success of the first step is only logged and the caller is notified
        // from the second step.
        imageLoaderImpl?.load(imageView, firstMediaUrl, withCrop, object : GSImageLoaderCallback {
            override fun onResourceReady(loadedDrawable: Drawable?) {
                log(String.format("DOWNLOAD SUCCESS : resolution [%s] and URL [%s]",
                        firstResolution, firstMediaUrl), GSImageLoaderConfiguration.LogLevel.DEBUG)

                if (secondResolution != null) {
                    val secondMediaUrl = transformMediaUrl(mediaUrl.appendUrlParameters(jpegFormat), secondResolution)
                    imageLoaderImpl.load(imageView, secondMediaUrl, withCrop, object : GSImageLoaderCallback {
                        override fun onResourceReady(loadedDrawable: Drawable?) {
                            manageResourceReady(String.format(
                                    "DOWNLOAD SUCCESS : resolution [%s] and URL [%s]",
                                    secondResolution, secondMediaUrl), callback)
                        }

                        override fun onFailed() {
                            manageResourceFailed(String.format(
                                    "DOWNLOAD FAIL : resolution [%s] and URL [%s]",
                                    secondResolution, secondMediaUrl), callback)
                        }
                    })
                } else {
                    callback?.onResourceReady()
                }
            }

            // A failed first load ends the sequence, and the second resolution is not attempted.
            override fun onFailed() {
                manageResourceFailed(String.format(
                        "DOWNLOAD FAIL : resolution [%s] and URL [%s]",
                        firstResolution, firstMediaUrl), callback)
            }
        })
    }

    /**
     * The caller callback is optional. Logging still happens when it is null.
     */
    private fun manageResourceReady(logMessage: String, callback: GSImageLoaderCallback?) {
        log(logMessage, GSImageLoaderConfiguration.LogLevel.DEBUG)
        if (callback != null) {
            callback.onResourceReady()
        }
    }

    private fun manageResourceFailed(logMessage: String, callback: GSImageLoaderCallback?) {
        log(logMessage, GSImageLoaderConfiguration.LogLevel.ERROR)
        if (callback != null) {
            callback.onFailed()
        }
    }

    /**
     * Formatters are applied in configuration order, and each one receives the previous one's
     * output. With two formatters and LOW, the second formats the URL already rewritten by the
     * first.
     */
    fun transformMediaUrl(mediaUrl: String?, resolutionType: ResolutionType?): String? {
        var mediaUrlTransform: String? = mediaUrl
        for (urlFormatter in configuration!!.urlFormatters) {
            val configurationSizeManagement = configuration.resolution

            // A null resolutionType, or a type whose resolution is not configured, leaves the URL
            // unchanged for that formatter.
            when (resolutionType) {
                ResolutionType.LOW -> mediaUrlTransform = formatUrl(urlFormatter, mediaUrlTransform, configurationSizeManagement?.getLowResolution())
                ResolutionType.QUARTER -> mediaUrlTransform = formatUrl(urlFormatter, mediaUrlTransform, configurationSizeManagement?.getQuarterResolution())
                ResolutionType.THIRD -> mediaUrlTransform = formatUrl(urlFormatter, mediaUrlTransform, configurationSizeManagement?.getThirdResolution())
                ResolutionType.HALF -> mediaUrlTransform = formatUrl(urlFormatter, mediaUrlTransform, configurationSizeManagement?.getHalfResolution())
                ResolutionType.FULL -> mediaUrlTransform = formatUrl(urlFormatter, mediaUrlTransform, configurationSizeManagement?.getFullResolution())
                else -> {
                }
            }
        }
        return mediaUrlTransform
    }

    /**
     * Either value being null makes this a pass-through, so a missing resolution never reaches a
     * formatter.
     */
    private fun formatUrl(urlFormatter: GSImageLoaderUrlFormatter, url: String?, resolution: RequestedSize?): String? {
        if (resolution != null && url != null) {
            return urlFormatter.formatUrl(url, resolution)
        }

        return url
    }

    /**
     * Every formatter receives the same RequestedSize, chained like in transformMediaUrl. A null
     * input URL stays null through all of them, and an empty formatter list returns the input as
     * is.
     */
    fun applyUrlFormatterWithCustomResolution(mediaUrl: String?, resolution: RequestedSize): String? {
        var mediaUrlTransform: String? = mediaUrl
        for (urlFormatter in configuration!!.urlFormatters) {
            mediaUrlTransform = mediaUrlTransform?.let {
                urlFormatter.formatUrl(it, resolution)
            }
        }
        return mediaUrlTransform
    }

    /**
     * Find the resolutions between firstRes and secondRes, highest priority first
     */
    private fun findBestResolutions(firstRes: ResolutionType?, secondRes: ResolutionType): List<ResolutionType> {
        val resolutions = ArrayList<ResolutionType>()

            when {
                // A gap of 1 or less, including a negative gap when the desired resolution ranks
                // below firstRes, yields only firstRes. For example, a firstRes priority of 3 and
                // a secondRes priority of 2 give the list [firstRes].
                firstRes != null && secondRes.priority - firstRes.priority <= 1 -> resolutions.add(firstRes)
                else -> {
                    // This takes the enum entries declared strictly between firstRes and
                    // secondRes. With a null firstRes, indexOf returns -1, so the range starts at
                    // 0 and covers every entry declared before secondRes. For example, firstRes at
                    // index 0 and secondRes at index 3 take indices 1 and 2.
                    resolutions.addAll(ResolutionType.values().toList()
                            .subList(ResolutionType.values().toList().indexOf(firstRes) + 1,
                                    ResolutionType.values().toList().indexOf(secondRes)))
                    // The sort is descending by priority, so the richest intermediate resolution
                    // is probed first.
                    resolutions.sortWith(kotlin.Comparator { o1, o2 -> o2.priority - o1.priority })
                }
            }
        return resolutions
    }

    private fun foundResolutionInCache(context: Context,mediaUrl: String?, bestResolutions: List<ResolutionType>, callback: GetResolutionTypeCallback) {
        val listIterator = bestResolutions.listIterator()
        if (listIterator.hasNext()) {
            val resolutionToFind = listIterator.next()
            val url = transformMediaUrl(mediaUrl, resolutionToFind)
            imageLoaderImpl?.isInCache(context, url, object : GSImageLoader.InCacheCallback {
                override fun isInCache() {
                    callback.result(resolutionToFind)
                }

                override fun isNotInCache() {
                    foundResolutionInCache(context, mediaUrl, bestResolutions.drop(1), callback)
                }
            })
        } else {
            // An empty candidate list reports null, which makes the caller fall back to the first
            // desired resolution.
            callback.result(null)
        }
    }

    /**
     * NONE suppresses everything before any level comparison. ALL sends every message through
     * Timber.d.
     */
    internal fun log(msg: String, logLevel: GSImageLoaderConfiguration.LogLevel) {
        //Nothing to send
        if (configuration!!.logLevel == GSImageLoaderConfiguration.LogLevel.NONE) {
            return
        }

        // Outside ALL, a message is printed only when its level equals the configured DEBUG or
        // ERROR level.
        if (configuration.logLevel == GSImageLoaderConfiguration.LogLevel.ALL
                || configuration.logLevel == GSImageLoaderConfiguration.LogLevel.DEBUG && logLevel == GSImageLoaderConfiguration.LogLevel.DEBUG) {
            Timber.d(msg)
        } else if (configuration.logLevel == GSImageLoaderConfiguration.LogLevel.ERROR && logLevel == GSImageLoaderConfiguration.LogLevel.ERROR) {
            Timber.e(msg)
        }
    }

    /**
     * Remove the image loading on the specified ImageView
     *
     * @param imageView the ImageView whose loading is cancelled
     */
    fun cancelLoad(imageView: ImageView) {
        // Cancellation is delegated per ImageView. It affects whichever step of a multi-resolution
        // sequence is in flight for that view.
        imageLoaderImpl?.cancelLoad(imageView)
    }

    companion object {

        private var sInstance: GSImageLoaderManager? = null

        /**
         * Method to initialize the configuration to use.
         * @param configuration the configuration of the library
         */
        @JvmStatic
        @Synchronized
        fun init(context: Context, configuration: GSImageLoaderConfiguration) {
            // Calling init again replaces the previous instance, and later calls to instance see
            // the new configuration.
            sInstance = GSImageLoaderManager(context, configuration)
        }

        /**
         * @return the sInstance.
         */
        @JvmStatic
        val instance: GSImageLoaderManager
            get() {
                // Accessing the instance before init throws instead of returning null.
                if (sInstance == null) {
                    throw IllegalArgumentException("Impossible to load the instance. This class must be initialized before")
                }
                return sInstance!!
            }
    }

}
