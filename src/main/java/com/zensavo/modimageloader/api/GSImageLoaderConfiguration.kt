package com.zensavo.modimageloader.api

import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modimageloader.contract.GSImageLoader
import com.zensavo.modimageloader.contract.GSImageLoaderUrlFormatter
import com.zensavo.modimageloader.contract.GlideImageLoaderImplementation

/**
 * This class holds all the configuration informations about the image loading implementation.
 */
class GSImageLoaderConfiguration private constructor(builder: Builder) {

    val isTablet = builder.isTablet
    val imageLoaderImpl = builder.imageLoaderImpl
    @Deprecated("")
    val sizePlaceholder = builder.sizePlaceholder
    val phoneResolution = builder.phoneResolution
    val tabletResolution = builder.tabletResolution
    @get:JvmName("resolutionOfDevice")
    val resolution = if (isTablet) tabletResolution else phoneResolution
    val firstDesiredResolution = builder.firstDesiredResolution
    val logLevel = builder.logLevel

    /**
     * This is the builder's own list, not a copy, so formatters added through the builder after
     * build() also show up here.
     */
    val urlFormatters = builder.urlFormatters

    /**
     * Builder class to allow the creation of an [GSImageLoaderConfiguration].
     */
    class Builder {
        var imageLoaderImpl: GSImageLoader? = null

        var logLevel: LogLevel = LogLevel.NONE

        @Deprecated("")
        var sizePlaceholder: String? = null

        var firstDesiredResolution: Resolution.ResolutionType? = null

        var phoneResolution: Resolution? = null
        var tabletResolution: Resolution? = null

        var isTablet: Boolean = false

        var urlFormatters = mutableListOf<GSImageLoaderUrlFormatter>()

        /**
         * Use default (Glide) implementation to load images.
         */
        fun useDefaultImpl(): Builder {
            imageLoaderImpl = GlideImageLoaderImplementation()
            return this
        }

        /**
         * Set a custom [imageLoaderImpl] implementation.
         */
        fun useCustomImpl(imageLoaderImpl: GSImageLoader?): Builder {
            this.imageLoaderImpl = imageLoaderImpl
            return this
        }

        /**
         * Set the log level of the ImageLoader.
         * Defaults value is NONE
         */
        fun logLevel(logLevel: LogLevel): Builder {
            this.logLevel = logLevel
            return this
        }

        /**
         * Activate the size management between phone and tabletResolution.
         * Provide the current [isTablet] and the string placeholder comprised in the URL which will be
         * replaced by the target dimensions.
         */
        @Deprecated("")
        fun withSizeManagement(isTablet: Boolean, sizePlaceholder: String?, phoneResolution: Resolution?, tabletResolution: Resolution?, firstDesiredResolution: Resolution.ResolutionType?): Builder {

            this.isTablet = isTablet
            this.sizePlaceholder = sizePlaceholder
            this.firstDesiredResolution = firstDesiredResolution

            this.phoneResolution = phoneResolution
            this.tabletResolution = tabletResolution

            // Appends to the existing formatters instead of replacing them, so each call adds one
            // more formatter. A null placeholder adds nothing.
            sizePlaceholder?.run { urlFormatters.add(GSImageLoaderSimpleSizeReplaceUrlFormatter(sizePlaceholder)) }

            return this
        }

        /**
         * Activate the size management between phone and tabletResolution.
         * Provide the current [isTablet], and the list of UrlFormatter to applied to the URLs
         * (If no UrlFormatter provided, the URLs will not be formatted).
         */
        fun withSizeManagement(isTablet: Boolean, urlFormatters: List<GSImageLoaderUrlFormatter>, phoneResolution: Resolution?, tabletResolution: Resolution?, firstDesiredResolution: Resolution.ResolutionType?): Builder {

            this.isTablet = isTablet
            this.firstDesiredResolution = firstDesiredResolution

            this.phoneResolution = phoneResolution
            this.tabletResolution = tabletResolution

            // An empty list keeps every formatter added before and appends a no-op one. A
            // non-empty list replaces them all with a private copy, so the caller's list is not
            // changed by later addUrlFormatter calls.
            if (urlFormatters.isEmpty()) this.urlFormatters.add(GSImageLoaderNoFormatter())
            else this.urlFormatters = urlFormatters.toMutableList()

            return this
        }

        /**
         * Add a new UrlFormatter (at the end of the others)
         */
        fun addUrlFormatter(urlFormatter: GSImageLoaderUrlFormatter): Builder {
            // Formatters keep insertion order, so this one comes after any set by
            // withSizeManagement.
            this.urlFormatters.add(urlFormatter)
            return this
        }

        /**
         * Build the [GSImageLoaderConfiguration].
         * @return [GSImageLoaderConfiguration]
         */
        fun build(): GSImageLoaderConfiguration {
            // Only the implementation is required. Resolutions and formatters may stay unset.
            if (imageLoaderImpl == null) {
                throw IllegalStateException("You have to provide ImageLoaderImpl (default or custom).")
            }
            return GSImageLoaderConfiguration(this)
        }
    }

    /**
     * Returns null when the resolution for the current device type was never provided.
     */
    fun getResolution(): Resolution? = if (isTablet) tabletResolution else phoneResolution

    /**
     * Defines the log level of the ImageLoader
     */
    enum class LogLevel {
        ALL,
        DEBUG,
        ERROR,
        NONE
    }

}
