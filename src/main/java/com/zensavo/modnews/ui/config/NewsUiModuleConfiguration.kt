/*
 * Builds the settings of the news screens with a fluent builder. The setters store the text source
 * and the event listener, and build copies them into read-only properties.
 */
package com.zensavo.modnews.ui.config

import com.zensavo.modnews.ui.OnNewsEventListener

/**
 * The app's settings of the news screens; a listener that is not set logs the chosen news.
 */
class NewsUiModuleConfiguration private constructor(builder: Builder) {

    /**
     * Stays null when no text source was set on the builder.
     */
    val mNewsUiTextSource: NewsUiTextSource? = builder.newsUiTextSource
    /**
     * When no listener was set, the logging one is used instead, so this property is never null.
     */
    val onNewsEventListener: OnNewsEventListener = builder.onNewsEventListener ?: LoggingOnNewsEventListener()

    /**
     * Each setter returns the same builder so calls can be chained; a setter called twice keeps
     * the last value.
     */
    class Builder {
        internal var newsUiTextSource: NewsUiTextSource? = null
        internal var onNewsEventListener: OnNewsEventListener? = null

        fun setUiTextSource(newsUiTextSource: NewsUiTextSource): Builder {
            this.newsUiTextSource = newsUiTextSource
            return this
        }

        fun setOnNewsEventListener(onNewsEventListener: OnNewsEventListener): Builder {
            this.onNewsEventListener = onNewsEventListener
            return this
        }

        fun build() = NewsUiModuleConfiguration(this)
    }
}
