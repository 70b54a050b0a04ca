/*
 * Builds a fixed set of bottom-bar entries once and wires them into a Material
 * BottomNavigationView each time configure runs. Each run adds menu items with animated icons,
 * adjusts label padding, marks the entry that matches the current activity, and routes taps to
 * redirection and a click listener. In the constructor, the badge flags of every activity entry
 * are merged into a BehaviorRelay, and each configure call subscribes the bar's item views to that
 * relay on the main thread. The last selected entry id is kept across configure calls, so an
 * activity without its own entry keeps the previous selection.
 */
package com.zensavo.cookeat.bottomnavigation.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationEntry
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationInspirationEntry
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationMealPlanningEntry
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationMyUniverseEntry
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationRecipesEntry
import com.zensavo.cookeat.bottomnavigation.entry.wrapper.BottomNavigationEntryWrapper
import com.zensavo.cookeat.bottomnavigation.listener.BottomNavigationClickListener
import com.zensavo.cookeat.bottomnavigation.usecase.GetBottomNavigationIllustrationUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GetAllShoppingListRelayUseCase
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modimageloader.ImageLoaderUtils
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class BottomNavigationManager(getAllShoppingList: GetAllShoppingListRelayUseCase,
                              isMealPlanningEnabled: IsMealPlanningServiceEnabledUseCase,
                              eventCollector: GSEventCollector,
                              getBottomNavigationIllustration: GetBottomNavigationIllustrationUseCase) {

    /**
     * Entries are appended in a fixed sequence with an Empty placeholder in the middle slot, and
     * each activity entry gets its illustration from a separate use case call. The id and order of
     * each entry come from the builder.
     */
    private val entries = with(BottomNavigationEntries.Builder()) {
        appendEntry(BottomNavigationInspirationEntry(getBottomNavigationIllustration.invoke()))
        appendEntry(BottomNavigationRecipesEntry(getBottomNavigationIllustration.invoke()))
        appendEntry(BottomNavigationEntry.Empty)
        appendEntry(BottomNavigationMyUniverseEntry(getBottomNavigationIllustration.invoke()))
        appendEntry(BottomNavigationMealPlanningEntry(getAllShoppingList,
                                                      getBottomNavigationIllustration.invoke(),
                                                      isMealPlanningEnabled,
                                                      eventCollector))
        build()
    }

    /**
     * Holds the latest list of (order, show) pairs. Because it is a BehaviorRelay, a subscriber
     * that joins later, such as a bar that resubscribes after reattachment, receives the current
     * list at once.
     */
    private val shouldShowBadge: Relay<List<Pair<Int, Boolean>>> = BehaviorRelay.create()

    /**
     * Only the subscription from the most recent configure call stays in here, because
     * listenToBadgeObservables clears it before adding a new one.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Survives across configure calls and stays null until a configure call finds an entry to
     * select.
     */
    private var lastSelectedEntryId: Int? = null

    init {
        // Merges the badge state of every activity entry into a list of (order, visible) pairs
        entries.asSequence()
                .filter { it.entry is BottomNavigationEntry.Activity }
                .map {
                    // Pairs each badge flag with the entry's order, which the badge subscriber
                    // later uses as the index of the item view inside the menu view.
                    return@map (it.entry as BottomNavigationEntry.Activity).shouldShowBadgeObservable()
                            .map { showBadge -> it.order to showBadge }
                }
                .toList()
                .let {
                    // combineLatest emits only after every activity entry's observable has
                    // produced at least one value. After that it emits the full list again on each
                    // change.
                    Observable.combineLatest(it) { badgeStates ->
                        @Suppress("UNCHECKED_CAST")
                        badgeStates.map { badgeState -> badgeState as Pair<Int, Boolean> }
                    }
                }
                .subscribeBy(onNext = shouldShowBadge::accept,
                             onError = Timber::e)
                .ignoreDisposable()
    }

    @SuppressLint("RestrictedApi")
    fun configure(currentActivity: Activity,
                  bottomNavigation: BottomNavigationView,
                  clickListener: BottomNavigationClickListener) {

        // Menu items must exist before padding, selection and badge updates look up their child
        // views.
        feedWithEntries(bottomNavigation)

        bottomNavigation.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED

        updateLabelsPaddings(bottomNavigation)

        // Selection runs before the item listener is installed, so setting selectedItemId here
        // does not reach the click listener or trigger a redirection.
        selectCurrentItem(bottomNavigation, currentActivity)

        setOnNavigationItemSelectedListener(bottomNavigation, clickListener, currentActivity)

        val bottomNavigationMenuView = getBottomNavigationMenuView(bottomNavigation)

        listenToBadgeObservables(bottomNavigationMenuView)

    }

    /**
     * The first pass adds one menu item per entry, and Menu.add places items by their order
     * argument. Empty gets a blank title, so it takes a slot without a label.
     */
    @SuppressLint("RestrictedApi")
    private fun feedWithEntries(bottomNavigation: BottomNavigationView) {
        entries.forEach {
            val (id, order, enabledEntry) = it
            when (enabledEntry) {
                is BottomNavigationEntry.Activity -> bottomNavigation.menu.add(
                    Menu.NONE,
                    id,
                    order,
                    enabledEntry.titleResourceId)
                is BottomNavigationEntry.Empty -> bottomNavigation.menu.add(
                    Menu.NONE,
                    id,
                    order,
                    "")
            }
        }

        // Icons are attached in a second pass, after every item exists, so findItem(id) can locate
        // each one.
        entries.forEach {
            val (id, _, enabledEntry) = it
            if (enabledEntry is BottomNavigationEntry.Activity) {
                // The Lottie drawable is initialised with the bar's context before it is read as
                // the item icon.
                enabledEntry.initLottieDrawable(bottomNavigation.context)
                bottomNavigation.menu.findItem(id).icon = enabledEntry.lottieDrawable
            }
        }
    }

    private fun updateLabelsPaddings(bottomNavigation: BottomNavigationView) {
        val bottomNavigationMenuView = getBottomNavigationMenuView(bottomNavigation)

        // The range is inclusive, so it reaches one index past the last child. getChildAt returns
        // null there and the safe casts skip it. The small and the large label of each item get
        // the same treatment.
        val menuSize: Int = bottomNavigationMenuView.childCount

        (0..menuSize).forEach {
            (bottomNavigationMenuView.getChildAt(it) as? BottomNavigationItemView)
                    ?.let { itemView ->
                        updateLabelPaddings(itemView, R.id.navigation_bar_item_small_label_view)
                    }
            (bottomNavigationMenuView.getChildAt(it) as? BottomNavigationItemView)
                    ?.let { itemView ->
                        updateLabelPaddings(itemView, R.id.navigation_bar_item_large_label_view)
                    }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun updateLabelPaddings(itemView: BottomNavigationItemView, viewId: Int) {
        // The lookup result is cast without a null check, so an item view without the given label
        // id throws here.
        val label = itemView.findViewById(viewId) as TextView
        label.setPadding(NAVIGATION_ITEM_LABEL_PADDING_HORIZONTAL_PX,
                         label.paddingTop,
                         NAVIGATION_ITEM_LABEL_PADDING_HORIZONTAL_PX,
                         label.paddingBottom)
        label.ellipsize = TextUtils.TruncateAt.END
    }

    @SuppressLint("RestrictedApi", "PrivateResource")
    private fun setOnNavigationItemSelectedListener(bottomNavigation: BottomNavigationView,
                                                    clickListener: BottomNavigationClickListener,
                                                    currentActivity: Activity) {

        // The tapped menu item is matched back to its entry by order, not by id. The value
        // returned decides whether the bar marks the item as selected.
        bottomNavigation.setOnItemSelectedListener { selectedItem ->
            getSelectedEntryFromOrder(selectedItem.order)
                    ?.let { handleSelectedEntry(it, clickListener, currentActivity) }
                    ?.let { return@setOnItemSelectedListener it }
            // Reached only when no entry has the tapped order, so the tap leaves the selection
            // unchanged.
            return@setOnItemSelectedListener false
        }
    }

    private fun handleSelectedEntry(selectedEntry: BottomNavigationEntryWrapper,
                                    clickListener: BottomNavigationClickListener,
                                    currentActivity: Activity): Boolean {
        // Empty returns false, so the placeholder slot never becomes the selected item, but the
        // click listener still hears about the tap.
        return when (selectedEntry.entry) {
            is BottomNavigationEntry.Empty -> {
                clickListener.onEntryClicked(selectedEntry.entry)
                false
            }
            is BottomNavigationEntry.Activity -> {
                // Redirection happens only when the tapped entry targets a different activity
                // class. Tapping the current screen's entry only notifies the listener and keeps
                // it selected.
                if (currentActivity.javaClass != selectedEntry.entry.activityClass) {
                    (selectedEntry.entry as? BottomNavigationEntry.Activity)
                            ?.onClickRedirection(currentActivity)
                }
                clickListener.onEntryClicked(selectedEntry.entry)
                true
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun selectCurrentItem(bottomNavigation: BottomNavigationView,
                                  currentActivity: Activity) {

        // Resets the animation of the previously selected entry before this or another entry plays
        // its own.
        entries.find { lastSelectedEntryId != null && it.id == lastSelectedEntryId }
                ?.let {
                    if (it.entry is BottomNavigationEntry.Activity) {
                        it.entry.resetAnimation()
                    }
                }

        // Prefers the entry whose activity class equals the current activity. When none matches,
        // it falls back to the last selected id, so a screen without an entry keeps the previous
        // tab highlighted.
        val id = entries.find {
            it.entry is BottomNavigationEntry.Activity && it.entry.activityClass == currentActivity.javaClass
        }?.id ?: lastSelectedEntryId

        entries.find { id != null && it.id == id }
                ?.let {
                    if (it.entry is BottomNavigationEntry.Activity) {
                        it.entry.playAnimation(currentActivity)
                    }
                }

        // When neither lookup yields an id, both the bar's selection and lastSelectedEntryId stay
        // as they were.
        id?.let {
            bottomNavigation.selectedItemId = it
            lastSelectedEntryId = it
        }
    }

    @SuppressLint("RestrictedApi")
    private fun listenToBadgeObservables(bottomNavigationMenuView: BottomNavigationMenuView) {
        // One badge view is inflated per configure call, and that same instance is added to or
        // removed from each item view.
        val badge = createBadgeView(bottomNavigationMenuView)

        // Disposes the subscriptions left by earlier configure calls before the new one is added.
        compositeDisposable.clear()

        // Because the relay replays its latest list, each new subscription applies the current
        // badge state immediately.
        fun subscribeToBadges(): Disposable = shouldShowBadge.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            it.forEach {
                                // The pair's first value is the entry order, used directly as the
                                // child index in the menu view.
                                val position = it.first

                                if (it.second) {
                                    (bottomNavigationMenuView.getChildAt(position) as BottomNavigationItemView)
                                            .addView(badge)
                                } else {
                                    (bottomNavigationMenuView.getChildAt(position) as BottomNavigationItemView)
                                            .removeView(badge)
                                }
                            }
                        },
                        onError = Timber::e
                ).also { it.addToDisposables() }

        // Stops updating the bar while its views are detached and resumes once they are attached
        // again, unless a later configure call has already replaced this subscription.
        var subscription: Disposable? = subscribeToBadges()
        bottomNavigationMenuView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Resubscribes only after a detach has cleared the handle.
                if (subscription == null) subscription = subscribeToBadges()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // CompositeDisposable.remove also disposes the subscription. A handle already
                // disposed by a later configure call is left in place, so a reattach will not
                // resubscribe.
                subscription?.takeIf { !it.isDisposed }?.let {
                    compositeDisposable.remove(it)
                    subscription = null
                }
            }
        })
    }

    /**
     * Returns null when no entry has that order.
     */
    private fun getSelectedEntryFromOrder(selectedOrder: Int) =
            entries.find { it.order == selectedOrder }

    private fun createBadgeView(parent: ViewGroup) = LayoutInflater.from(parent.context)
            .inflate(com.zensavo.cookeat.R.layout.view_bottom_navigation_badge, parent, false)

    /**
     * Expects the menu view to be the bar's first child, and the cast throws otherwise.
     */
    private fun getBottomNavigationMenuView(bottomNavigation: BottomNavigationView) =
            bottomNavigation.getChildAt(0) as BottomNavigationMenuView

    /**
     * The Boolean result of add is discarded.
     */
    private fun Disposable.addToDisposables() = compositeDisposable.add(this)

    companion object {
        // Two dp are converted to pixels once, when the companion object is initialised.
        private val NAVIGATION_ITEM_LABEL_PADDING_HORIZONTAL_PX = ImageLoaderUtils.dpToPx(2f)
    }
}
