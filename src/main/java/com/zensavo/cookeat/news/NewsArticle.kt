package com.zensavo.cookeat.news

/**
 * The article a news link opens.
 */
data class NewsArticle(val id: String, val title: String, val body: String?)
