package com.zensavo.modnews.api.repository

import com.zensavo.modnews.api.repository.model.sharedmodel.News

/**
 * Display order of the news: by their order key, then the most recently published first.
 */
class NewsComparator : Comparator<News> by compareBy<News>({ it.order }).thenByDescending({ it.publicationStartDate })
