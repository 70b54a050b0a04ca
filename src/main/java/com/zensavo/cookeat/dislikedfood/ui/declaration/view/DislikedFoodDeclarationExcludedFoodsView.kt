/*
 * A custom ConstraintLayout that shows two lists of excluded foods: a horizontal list and a
 * vertical list with children. Both are fed by a Koin view model scoped to the hosting activity.
 * Subscriptions to the view model's streams are made in onAttachedToWindow and cleared in
 * onDetachedFromWindow, so data, loading state, errors and remove-all clicks reach the UI only
 * while the view is attached. Loading toggles two progress bars, while Error and information-view
 * events go to the one registered listener. Selected foods and remove-all clicks are exposed as
 * the view model's own observables.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewDislikedFoodDeclarationExcludedFoodsBinding
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categories.DislikedFoodDeclarationCategoriesAdapter
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categorywithchildren.DislikedFoodDeclarationCategoryWithChildrenAdapter
import com.zensavo.cookeat.dislikedfood.ui.decorator.MarginItemDecoration
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class DislikedFoodDeclarationExcludedFoodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The context must be an AppCompatActivity, otherwise this cast throws; the view model is
     * resolved lazily and tied to that activity, not to this view.
     */
    private val viewModel by (context as AppCompatActivity).viewModel<DislikedFoodDeclarationExcludedFoodsViewModel>()
    private val excludedFoodsAdapter = DislikedFoodDeclarationCategoriesAdapter()
    private val excludedFoodsWithChildrenAdapter = DislikedFoodDeclarationCategoryWithChildrenAdapter()
    private val binding: ViewDislikedFoodDeclarationExcludedFoodsBinding
    private var listener: DislikedFoodDeclarationExcludedFoodsViewListener? = null
    /**
     * Holds every subscription made on attach; clear() disposes them but keeps the container
     * usable, so a later re-attach can subscribe again.
     */
    private val disposables = CompositeDisposable()

    init {
        // Passing this with attachToParent true makes the inflated layout a child of this
        // ConstraintLayout.
        binding = ViewDislikedFoodDeclarationExcludedFoodsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rvExcludedFoods.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = excludedFoodsAdapter
            // getDimension returns pixels as a Float; toInt truncates it before it is passed to
            // the decoration.
            addItemDecoration(MarginItemDecoration(0, resources.getDimension(R.dimen.common_space_small).toInt()))
        }
        binding.rvExcludedFoodsWithChildren.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = excludedFoodsWithChildrenAdapter
        }
    }

    /**
     * Every attach subscribes afresh; because detach clears the disposables, repeated attach and
     * detach cycles do not stack duplicate subscriptions.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        listenToState()
        listenToRemoveAllInfoClicks()
        listenToRecyclerViewDataObservable(
            recyclerView = binding.rvExcludedFoods,
            recyclerViewAdapter = excludedFoodsAdapter,
            dataObservable = viewModel.excludedFoodsObservable
        )
        listenToRecyclerViewDataObservable(
            recyclerView = binding.rvExcludedFoodsWithChildren,
            recyclerViewAdapter = excludedFoodsWithChildrenAdapter,
            dataObservable = viewModel.excludedFoodsWithChildrenObservable
        )
        viewModel.displayInformationViewObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = { listener?.displayInformationView() }
            )
            .addTo(disposables)
    }

    override fun onDetachedFromWindow() {
        // Disposing all subscriptions here stops further UI updates and listener calls once the
        // view leaves the window.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Only one listener is held and a later call replaces it; events emitted before registration
     * are dropped by the safe calls.
     */
    fun register(listener: DislikedFoodDeclarationExcludedFoodsViewListener) {
        this.listener = listener
    }

    fun getSelectedExcludedFoodsObservable(): Observable<List<String>> {
        return viewModel.selectedExcludedFoodsObservable
    }

    fun getRemoveAllInfoClickObservable(): Observable<Unit> {
        return viewModel.removeAllInfoClickObservable
    }

    private fun listenToState() {
        viewModel.stateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    when (it) {
                        is DislikedFoodDeclarationExcludedFoodsViewModel.State.Loading -> {
                            // Both loaders follow the same isActive flag, VISIBLE when true and
                            // GONE when false.
                            binding.pbExcludedFoodsLoader.updateViewVisibility(isVisible = it.isActive)
                            binding.pbExcludedFoodsWithChildrenLoader.updateViewVisibility(isVisible = it.isActive)
                        }
                        // Only Loading and Error are handled; any other state is ignored.
                        DislikedFoodDeclarationExcludedFoodsViewModel.State.Error -> listener?.onError()
                        else -> Unit
                    }
                }
            )
            .addTo(disposables)
    }

    private fun listenToRemoveAllInfoClicks() {
        // Every click emitted by this stream is handed back to the view model on the main thread;
        // the same stream is also returned by getRemoveAllInfoClickObservable.
        viewModel.removeAllInfoClickObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = { viewModel.onRemoveAllInfoClick() }
            )
            .addTo(disposables)
    }

    private fun View.updateViewVisibility(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun <T> listenToRecyclerViewDataObservable(
        recyclerView: RecyclerView,
        recyclerViewAdapter: AbsRecyclerViewAdapter<T, *, T>,
        dataObservable: Observable<List<T>>
    ) {
        // doOnNext runs before both filter and observeOn, so visibility is set on the emitting
        // thread and for empty lists too. An empty list hides the RecyclerView but never reaches
        // submitList, so the adapter keeps its old items. Example: emitting [a, b] and then []
        // shows a and b, then hides the list while it still holds a and b.
        dataObservable
            .doOnNext { data -> updateRecyclerViewVisibility(recyclerView, data) }
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = recyclerViewAdapter::submitList
            )
            .addTo(disposables)
    }

    private fun <T> updateRecyclerViewVisibility(recyclerView: RecyclerView, data: List<T>) {
        // INVISIBLE, not GONE, so an empty list keeps its space in the layout.
        val visibility = if (data.isEmpty()) View.INVISIBLE else View.VISIBLE
        recyclerView.visibility = visibility
    }

    /**
     * Implemented by the host to receive the information-view request and error notifications,
     * both delivered on the main thread.
     */
    interface DislikedFoodDeclarationExcludedFoodsViewListener {
        fun displayInformationView()
        fun onError()
    }
}
