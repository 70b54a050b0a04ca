/*
 * Contract for a callable use case that turns one Uri into another.
 */
package com.zensavo.moddatatracking.api.usecase

import android.net.Uri

interface GetUriWithSSIDAsQueryParamUseCase {
    operator fun invoke(uri: Uri): Uri
}
