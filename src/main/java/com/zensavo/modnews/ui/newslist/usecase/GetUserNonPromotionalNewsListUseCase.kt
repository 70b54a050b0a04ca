/*
 * Declares an invokable use case that emits one list of news.
 */
package com.zensavo.modnews.ui.newslist.usecase

import com.zensavo.modnews.api.repository.model.sharedmodel.News
import io.reactivex.Single

interface GetUserNonPromotionalNewsListUseCase {

    operator fun invoke(): Single<List<News>>
}
