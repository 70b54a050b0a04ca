/*
 * Pairs the list screen with its presenter: the presenter loads and stops, and reports back
 * through one of three result states.
 */
package com.zensavo.cookeat.modrecipes.ui.imagecelllist

import com.zensavo.cookeat.modrecipes.ui.core.BasePresenter
import com.zensavo.cookeat.modrecipes.ui.core.BaseView

interface ImageCellListContract {

    interface View : BaseView<Presenter> {

        fun showResults(items: List<ImageCellItem>)

        fun showNoResult()

        fun showResultError()
    }

    interface Presenter : BasePresenter {

        fun loadList()

        fun stop()
    }
}
