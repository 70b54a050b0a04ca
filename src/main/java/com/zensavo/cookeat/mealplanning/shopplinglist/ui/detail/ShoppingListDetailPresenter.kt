/*
 * start subscribes to the list stream. Every emission updates currentShoppingList, the title and
 * the share button, but the pages only once. The share and rename actions read that cached list,
 * so they have nothing to act on before the first emission. Every view call goes through the view
 * getter, which swaps in NullView once the fragment reports it is inactive. stop clears only the
 * compositeDisposable subscriptions; the flag update and the deletion are not tied to it.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail

import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.mealplanning.shopplinglist.analytics.ShoppingListAnalyticsDetailPageLoad
import com.zensavo.cookeat.mealplanning.shopplinglist.analytics.ShoppingListCustomEvent
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ShoppingListDetailPage
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.usecase.GetShoppingListIllustrationUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GetShoppingListUseCase
import com.zensavo.cookeat.modrecipes.ui.widget.actionbottomsheet.ActionsBottomSheetFragment
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Ids given to the action sheet entries in onEditClick and matched in onActionClick.
 */
private const val ACTION_RENAME = "ACTION_RENAME"
private const val ACTION_DELETE = "ACTION_DELETE"

/**
 * Presenter of a shopping list's detail: its title, pages, sharing, renaming and deletion.
 */
class ShoppingListDetailPresenter(
    private val _view: ShoppingListDetailContract.View,
    private val shoppingListId: String?,
    private val shoppingListRepository: ShoppingListRepository,
    private val getShoppingList: GetShoppingListUseCase,
    private val getShoppingListIllustration: GetShoppingListIllustrationUseCase,
    private val appConfigurationApi: AppConfigurationApi,
    private val eventCollector: GSEventCollector
) : ShoppingListDetailContract.Presenter {

    /**
     * Checked on every call, so a result arriving after the view is gone goes to the no-op
     * NullView.
     */
    private val view: ShoppingListDetailContract.View
        get() = if (_view.isActive()) _view else NullView()

    private val compositeDisposable = CompositeDisposable()

    /** Last emitted state of the list, read by the share and rename actions. */
    private var currentShoppingList: ShoppingListItem? = null
    /**
     * Stays true across stop and start, so later emissions only update the title and the share
     * button.
     */
    private var arePagesSet = false

    override fun start() {
        // With no id the screen shows a fatal error, and the fragment leaves once it is
        // acknowledged.
        val shoppingListId = shoppingListId ?: return view.showError(isFatal = true)
        view.setUpHeader(appConfigurationApi.brand.shoppingListV2HeaderResId)
        // Any error in the stream is fatal and ends the subscription.
        getShoppingList(shoppingListId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(isFatal = true)
                },
                onNext = { shoppingList ->
                    currentShoppingList = shoppingList
                    view.setTitle(shoppingList.title)
                    if (!arePagesSet) {
                        // Pages are given in enum order, which onPageLoad relies on to map
                        // positions back to pages.
                        view.setPages(ShoppingListDetailPage.values().toList(), shoppingListId)
                        arePagesSet = true
                    }
                    if (shoppingList.ingredients.isNotEmpty()) view.showShare() else view.hideShare()
                }
            )
            .addTo(compositeDisposable)
        // The list was seen, so it is no longer new.
        shoppingListRepository.updateShoppingListsNewContentFlag(false)
            .subscribeBy(onError = Timber::e)
            .ignoreDisposable()
    }

    override fun stop() {
        // Clears the list stream and any pending rename; a later start subscribes again.
        compositeDisposable.clear()
    }

    override fun onPageLoad(position: Int) {
        // A position is mapped through the same enum order used by setPages. Out-of-range
        // positions are ignored.
        ShoppingListDetailPage.values().getOrNull(position)?.let { page ->
            eventCollector.collectPageLoad(
                when (page) {
                    ShoppingListDetailPage.INGREDIENTS -> ShoppingListAnalyticsDetailPageLoad.Ingredients
                    ShoppingListDetailPage.RECIPES -> ShoppingListAnalyticsDetailPageLoad.Recipes
                }
            )
        }
    }

    /**
     * Offers to rename or delete the list.
     */
    override fun onEditClick() {
        // Supplies the same icons the toolbar uses for the actions.
        val illustration = getShoppingListIllustration()
        view.showActionsDialog(
            listOf(
                ActionsBottomSheetFragment.Entry(ACTION_RENAME, R.string.common_shoppinglist_title_edition_dialog_title, illustration.editResId),
                ActionsBottomSheetFragment.Entry(ACTION_DELETE, R.string.common_shoppinglist_detail_delete_list, illustration.deleteResId)
            ),
            object : ActionsBottomSheetFragment.OnActionListener {
                override fun onActionClick(actionId: String) {
                    when (actionId) {
                        ACTION_RENAME -> {
                            // Only renaming is logged here; deletion is logged when it is
                            // confirmed.
                            eventCollector.collectEvent(ShoppingListCustomEvent.Detail.ButtonTouchedInside.EditTitle.toCustomEvent())
                            // Prefilled with the last emitted title, or empty before any emission.
                            view.showRenamingDialog(currentShoppingList?.title.orEmpty())
                        }
                        ACTION_DELETE -> view.showDeletionConfirmation()
                    }
                }
            }
        )
    }

    override fun onMenuButtonsCreate() {
        val illustration = getShoppingListIllustration()
        view.setToolbarBackIcon(illustration.backResId)
        view.setToolbarEditIcon(illustration.editResId)
        view.setToolbarShareIcon(illustration.shareResId)
    }

    /**
     * Shares the ingredients still to buy, one a line.
     */
    override fun onShareClick() {
        // Does nothing until the stream has emitted once.
        val shoppingList = currentShoppingList ?: return
        eventCollector.collectEvent(ShoppingListCustomEvent.Detail.ButtonTouchedInside.Share.toCustomEvent())
        val hasAggregatedIngredients = shoppingList.ingredients.any { it is ShoppingListIngredient.AggregatedIngredient }
        val content = shoppingList.ingredients
            .filterNot { it.isChecked }
            // Aggregated ingredients stand for the recipe ingredients when there are some.
            .filterNot { hasAggregatedIngredients && it is ShoppingListIngredient.RecipeIngredient }
            .joinToString("\n") { "- ${it.name}" }
        view.showShareDialog(shoppingList.title, content)
    }

    override fun onNewShoppingListNameValidate(newTitle: String) {
        // Without an id nothing is saved, not even the event.
        val shoppingListId = shoppingListId ?: return
        eventCollector.collectEvent(ShoppingListCustomEvent.Rename.ButtonTouchedInside.Validation.toCustomEvent())
        // The title on screen is not changed here. A failure only shows a non-fatal error.
        shoppingListRepository.updateShoppingListTitle(shoppingListId, newTitle)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                Timber.e(it)
                view.showError(isFatal = false)
            })
            .addTo(compositeDisposable)
    }

    override fun onNewShoppingListNameCancel() {
        // Only logs the cancellation.
        eventCollector.collectEvent(ShoppingListCustomEvent.Rename.ButtonTouchedInside.Cancel.toCustomEvent())
    }

    override fun onShoppingListDeletionConfirm() {
        val shoppingListId = shoppingListId ?: return
        eventCollector.collectEvent(ShoppingListCustomEvent.Master.ButtonTouchedInside.Trash.toCustomEvent())
        // Uses ignoreDisposable, so stop does not cancel the deletion. On completion view.leave
        // goes to NullView if the fragment is gone. A failure is shown as non-fatal.
        shoppingListRepository.deleteShoppingList(shoppingListId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.showError(isFatal = false)
                },
                onComplete = { view.leave() }
            )
            .ignoreDisposable()
    }

    /**
     * Every method does nothing and isActive is false, so late results from the presenter touch no
     * view.
     */
    private class NullView : ShoppingListDetailContract.View {
        override fun showShareDialog(title: String?, content: String?) {}
        override fun setTitle(title: String) {}
        override fun showError(isFatal: Boolean) {}
        override fun showDeletionConfirmation() {}
        override fun setPages(pages: List<ShoppingListDetailPage>, shoppingListId: String) {}
        override fun isActive(): Boolean = false
        override fun showShare() {}
        override fun hideShare() {}
        override fun showRenamingDialog(currentShoppingListTitle: String) {}
        override fun leave() {}
        override fun setToolbarBackIcon(backDrawableResId: Int) {}
        override fun setToolbarShareIcon(shareDrawableResId: Int) {}
        override fun setToolbarEditIcon(editDrawableResId: Int) {}
        override fun showActionsDialog(
            entries: List<ActionsBottomSheetFragment.Entry>,
            onActionListener: ActionsBottomSheetFragment.OnActionListener
        ) {}
        override fun setUpHeader(imageResourceId: Int) {}
    }
}
