package com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel

/**
 * The user's notebooks; id tells one loaded list from another.
 */
data class Notebooks(val id: String, val notebooksList: List<Notebook>)
