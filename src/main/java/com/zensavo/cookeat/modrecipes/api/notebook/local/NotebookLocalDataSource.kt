/*
 * Declares local storage of notebook lists, saved and read under a numeric id, with two ways to
 * clear them.
 */
package com.zensavo.cookeat.modrecipes.api.notebook.local

import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebooks
import io.reactivex.Completable
import io.reactivex.Maybe

interface NotebookLocalDataSource {
    fun saveNotebooks(id: Long, notebooks: DcpNotebooks): Completable
    fun getNotebooks(id: Long): Maybe<DcpNotebooks>
    fun deleteNotebooks(): Completable
    fun deleteAll(): Completable
}
