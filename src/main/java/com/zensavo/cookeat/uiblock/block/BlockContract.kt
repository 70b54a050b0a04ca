/*
 * A passive page view and the presenter driving it; BlockFragment hands itself over with setView
 * before start and calls stop when its view goes.
 */
package com.zensavo.cookeat.uiblock.block

interface BlockContract {

    interface View {
        val isActive: Boolean

        fun enableFooter()

        fun enableBackground()

        fun enableToolbar(title: String)

        fun showLoading()

        fun hideLoading()

        fun showError()

        fun hideBlocks()

        fun showPlaceholder()

        fun display(uis: List<BlockUi>)
    }

    interface Presenter {
        fun setView(view: View)

        fun start()

        fun stop()

        fun refresh()
    }
}
