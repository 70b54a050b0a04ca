/*
 * Declares the remote source, which gives the raw news list as one Single.
 */
package com.zensavo.modnews.api.repository.remote

import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsObjects
import io.reactivex.Single

interface NewsRemoteDataSource {

    fun getNews(): Single<List<DcpNewsObjects>>
}
