package com.zensavo.modnews.ui.newslist.usecase

import com.zensavo.modnews.api.repository.model.sharedmodel.News
import io.reactivex.Single

/**
 * The validated news of the user's appliances, the most recent first.
 */
interface GetUserNewsListUseCase {

    operator fun invoke(): Single<List<News>>
}
