/*
 * Adapts the appliance selection API to the news use case: it fetches the user's appliances and
 * converts them into a list of identifier strings with toApplianceIds.
 */
package com.zensavo.cookeat.news.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnews.ui.newslist.usecase.GetUserApplianceIdsUseCase

import io.reactivex.Single

class GetUserApplianceIdsUseCaseImpl(val applianceSelectionApi: ApplianceSelectionApi) : GetUserApplianceIdsUseCase {

    override fun invoke(): Single<List<String>> =
            applianceSelectionApi.getUserAppliances().map { it.toApplianceIds() }

}
