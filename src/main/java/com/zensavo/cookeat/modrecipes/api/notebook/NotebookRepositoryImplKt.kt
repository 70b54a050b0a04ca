/*
 * Notebook cache validity of one day, in milliseconds, and a named function form of the notebook
 * mapper.
 */
package com.zensavo.cookeat.modrecipes.api.notebook

import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook
import com.zensavo.cookeat.modrecipes.api.notebook.model.mapper.toSharedModel
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebook
import java.util.concurrent.TimeUnit

internal val CACHE_VALIDITY_DURATION_MS = TimeUnit.DAYS.toMillis(1)

/**
 * Calls the toSharedModel extension, giving a plain function usable as a function reference.
 */
internal fun createNotebookMapper(dcpNotebook: DcpNotebook): Notebook = dcpNotebook.toSharedModel()
