package com.zensavo.modnews.ui.newslist.usecase

import io.reactivex.Single

/**
 * The ids of the appliances the user owns, given by the app.
 */
interface GetUserApplianceIdsUseCase {

    operator fun invoke(): Single<List<String>>
}
