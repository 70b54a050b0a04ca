/*
 * Contract for a callable use case that maps a Uri to a new Uri.
 */
package com.zensavo.moddatatracking.api.usecase

import android.net.Uri

interface GetUriWithTrackingContextAsQueryParamUseCase {
    operator fun invoke(uri: Uri): Uri
}
