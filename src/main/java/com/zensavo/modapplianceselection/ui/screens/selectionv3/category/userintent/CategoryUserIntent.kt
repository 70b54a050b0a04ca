/*
 * Sealed set of category-screen user actions; selection carries an id, and the not-found product
 * click carries a URL.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.category.userintent

sealed class CategoryUserIntent {
    class DataSelected(val selectedDataId: String) : CategoryUserIntent()

    data class NotFoundProductClicked(val url: String) : CategoryUserIntent()

    object PageResumed : CategoryUserIntent()

    object DiscoverClicked : CategoryUserIntent()
}
