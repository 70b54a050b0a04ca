/*
 * Fetches the raw express search themes; ThemeListMapper turns them into shared themes.
 */
package com.zensavo.cookeat.modrecipes.api.searchexpress.remote

import com.zensavo.cookeat.modrecipes.api.searchexpress.model.dcp.DcpExpressSearch
import io.reactivex.Single

interface ExpressSearchRemoteDataSource {
    fun getThemes(): Single<DcpExpressSearch>
}
