/*
 * Pairs a Presenter, which receives lifecycle calls and user events, with a View that the
 * presenter drives to show the title, pages, toolbar icons, sharing and the rename, delete and
 * actions dialogs.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail

import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ShoppingListDetailPage
import com.zensavo.cookeat.modrecipes.ui.widget.actionbottomsheet.ActionsBottomSheetFragment

interface ShoppingListDetailContract {

    interface Presenter {

        fun start()

        fun stop()

        fun onPageLoad(position: Int)

        fun onEditClick()

        fun onMenuButtonsCreate()

        fun onShareClick()

        /**
         * These two calls answer the dialog opened by View.showRenamingDialog; the validate call
         * carries the new title and the cancel call carries nothing.
         */
        fun onNewShoppingListNameValidate(newTitle: String)

        fun onNewShoppingListNameCancel()

        /**
         * This call is the counterpart to View.showDeletionConfirmation.
         */
        fun onShoppingListDeletionConfirm()
    }

    interface View {

        fun showShareDialog(title: String?, content: String?)

        fun setTitle(title: String)

        fun showError(isFatal: Boolean)

        fun showDeletionConfirmation()

        /**
         * The pages are given together with the id of the shopping list they belong to.
         */
        fun setPages(pages: List<ShoppingListDetailPage>, shoppingListId: String)

        fun isActive(): Boolean

        fun showShare()

        fun hideShare()

        fun showRenamingDialog(currentShoppingListTitle: String)

        fun leave()

        fun setToolbarBackIcon(backDrawableResId: Int)

        fun setToolbarShareIcon(shareDrawableResId: Int)

        fun setToolbarEditIcon(editDrawableResId: Int)

        /**
         * The listener is passed along with the entries it reacts to.
         */
        fun showActionsDialog(
            entries: List<ActionsBottomSheetFragment.Entry>,
            onActionListener: ActionsBottomSheetFragment.OnActionListener
        )

        fun setUpHeader(imageResourceId: Int)
    }
}
