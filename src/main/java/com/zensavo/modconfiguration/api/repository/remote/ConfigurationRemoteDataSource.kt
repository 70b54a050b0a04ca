/*
 * Remote DCP source: one call matches a version, country and language, the other returns every
 * market of a version.
 */
package com.zensavo.modconfiguration.api.repository.remote

import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpConfiguration
import io.reactivex.Single

interface ConfigurationRemoteDataSource {
    fun getConfiguration(versionName: String, country: String, lang: String): Single<DcpConfiguration>
    fun getAll(versionName: String): Single<DcpConfiguration>
}
