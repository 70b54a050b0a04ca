package com.zensavo.modnews.ui.config

/**
 * What the news screens take from the app; without a text source, the layouts' texts stay.
 */
class UiEnvironment(val newsUiTextSource: NewsUiTextSource?)
