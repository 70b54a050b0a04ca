/*
 * Returns express-search themes from the repository when the local data source reports express
 * search as enabled, and an empty list otherwise.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.modrecipes.api.searchexpress.ExpressSearchRepository
import com.zensavo.cookeat.modrecipes.api.searchexpress.model.shared.ExpressSearchTheme
import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSource

import io.reactivex.Single

internal class GetExpressSearchThemesUseCaseImpl(
    private val repository: ExpressSearchRepository,
    private val localDataSource: DigitalServiceLocalDataSource
) : GetExpressSearchThemesUseCase {
    override fun invoke(): Single<List<ExpressSearchTheme>> {
        // The flag is read when invoke() is called, not when the Single is subscribed.
        return if (localDataSource.isExpressSearchEnabled()) {
            repository.getThemes()
        } else {
            Single.just(emptyList())
        }
    }
}
