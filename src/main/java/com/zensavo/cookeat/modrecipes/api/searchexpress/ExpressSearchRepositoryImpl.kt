/*
 * Supplies express-search themes by fetching them remotely and converting the single emitted value
 * with ThemeListMapper; remote errors pass through unchanged.
 */
package com.zensavo.cookeat.modrecipes.api.searchexpress

import com.zensavo.cookeat.modrecipes.api.searchexpress.model.shared.ExpressSearchTheme
import com.zensavo.cookeat.modrecipes.api.searchexpress.remote.ExpressSearchRemoteDataSource

import io.reactivex.Single

class ExpressSearchRepositoryImpl(private val remoteDataSource: ExpressSearchRemoteDataSource)
    : ExpressSearchRepository {
    override fun getThemes(): Single<List<ExpressSearchTheme>> {
        return remoteDataSource.getThemes().map(ThemeListMapper)
    }
}
