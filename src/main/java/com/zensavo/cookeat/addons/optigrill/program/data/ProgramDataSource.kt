package com.zensavo.cookeat.addons.optigrill.program.data

import com.zensavo.cookeat.addons.optigrill.program.data.local.cache.ProgramCacheError
import io.reactivex.Completable

/**
 * A source of OptiGrill programs, local (T is the cached form) or remote (T is the server's form).
 */
interface ProgramDataSource<T> {

    fun getPrograms(applianceGroup: String, domain: String, market: String, lang: String, callback: GetProgramsCallback<T>)

    /**
     * Deletes whatever this source keeps.
     */
    fun resetData(): Completable

    interface GetProgramsCallback<T> {
        /**
         * @param data the programs, or null when the source has none
         */
        fun onProgramsLoaded(data: T?)

        fun onError(error: ProgramCacheError) {
            // Sources that cannot fail need not handle errors
        }
    }
}
