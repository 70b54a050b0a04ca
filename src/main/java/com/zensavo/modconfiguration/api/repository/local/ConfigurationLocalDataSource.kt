/*
 * Local store of DcpConfiguration keyed by a Long id. Reads come as a Maybe that may be empty, or
 * synchronously as a nullable value.
 */
package com.zensavo.modconfiguration.api.repository.local

import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpConfiguration
import io.reactivex.Completable
import io.reactivex.Maybe

interface ConfigurationLocalDataSource {
    fun getConfiguration(id: Long): Maybe<DcpConfiguration>
    fun getSynchronousConfiguration(id: Long): DcpConfiguration?
    fun hasData(id: Long): Boolean
    fun saveConfiguration(id: Long, configuration: DcpConfiguration): Completable
    fun invalidateCache(): Completable
}
