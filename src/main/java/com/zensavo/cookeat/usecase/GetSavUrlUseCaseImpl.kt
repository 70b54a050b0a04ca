package com.zensavo.cookeat.usecase

import com.zensavo.mod_android_sav.api.SavApi
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.GetSavUrlUseCase
import io.reactivex.Single

/**
 * The market's after-sales page: the link of the first after-sales entry that the after-sales service gives for the
 * user's language, market and domains ("" when it gives none).
 */
class GetSavUrlUseCaseImpl : GetSavUrlUseCase {

    override operator fun invoke(): Single<String> = SavApi.getInstance().fetchExternalLink()
}
