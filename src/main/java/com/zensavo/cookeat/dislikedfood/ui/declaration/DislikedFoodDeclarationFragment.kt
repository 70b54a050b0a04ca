/*
 * Runs the screen where the user declares foods to exclude, forwarding user actions to an injected
 * presenter and redrawing itself from the Rx streams that presenter exposes. The presenter is
 * resolved lazily with this fragment and the excluded-foods selection stream, so its first access
 * must come after the binding exists, which the onViewCreated order keeps. Selections from the
 * excluded-foods view and the presenter are combined to drive list visibility and header sizing,
 * while the recipe count drives the validate button. A validation click passes the latest
 * selections from both sources to the presenter, and success or an error dialog finishes the host
 * activity.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentDislikedFoodDeclarationBinding
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.marketingfood.DislikedFoodDeclarationMarketingFoodAdapter
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.marketingfood.model.DislikedFoodDeclarationMarketingFoodData
import com.zensavo.cookeat.dislikedfood.ui.declaration.view.DislikedFoodDeclarationExcludedFoodsView
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.cookeat.utils.extensions.shareAndDefaultThrottle
import com.zensavo.cookeat.widget.LoadingButton
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modcore.ui.extension.subscribeBy
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewAdapter
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Request code for the marketing food selection screen launched for a result; the observable that
 * launch returns is handed to the presenter.
 */
private const val RESULT_CODE_MARKETING_FOOD_SELECTION = 9876

class DislikedFoodDeclarationFragment : Fragment(R.layout.fragment_disliked_food_declaration), DislikedFoodDeclarationContract.View,
    DislikedFoodDeclarationExcludedFoodsView.DislikedFoodDeclarationExcludedFoodsViewListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses a safe call, so a
     * callback that arrives after the view is destroyed does nothing.
     */
    private var viewBinding: FragmentDislikedFoodDeclarationBinding? = null
    /**
     * Koin builds the presenter on first access, passing this view and the excluded-foods
     * selection stream; accessed before onCreateView, that second parameter would be null.
     */
    private val presenter: DislikedFoodDeclarationContract.Presenter by inject {
        parametersOf(this, viewBinding?.vExcludedFoods?.getSelectedExcludedFoodsObservable())
    }
    /**
     * Ties AutoDispose subscriptions to the fragment lifecycle, ending each one at the event that
     * mirrors the one it was made in (stop for onStart, destroy for onViewCreated).
     */
    private val scopeProvider: ScopeProvider by lazy { AndroidLifecycleScopeProvider.from(this) }
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is recreated.
     */
    private val marketingFoodAdapter = DislikedFoodDeclarationMarketingFoodAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDislikedFoodDeclarationBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held past the view's lifetime.
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.rvMarketingFoods?.apply {
            layoutManager = FlexboxLayoutManager(context)
            adapter = marketingFoodAdapter
        }
        // Starts the validate button in its text state; a Validation loading state later switches
        // it to a spinner.
        viewBinding?.btUserIngredientsValidationButton?.state = LoadingButton.State.Text(
            TextResource.fromResourceId(R.string.common_disliked_food_declaration_validate_button)
        )
        // Registers this fragment as the excluded-foods view's listener before the streams below
        // are subscribed.
        viewBinding?.vExcludedFoods?.register(listener = this)

        setupToolbar()
        listenToState()
        listenToRemoveAllInfoClicks()
        listenToRecipesCount()
        listenToSelectionChange()
        // Called only after every subscription above exists, so the presenter starts with its
        // observers already in place.
        presenter.start()
    }

    /**
     * Click streams are set up here because the validation subscription is scoped by the lifecycle
     * and ends at stop, so it has to be rebuilt on each start.
     */
    override fun onStart() {
        super.onStart()
        listenToSearchIngredientsClicks()
        listenToValidationClicks()
    }

    override fun setUpHeader(imageResourceId: Int) {
        viewBinding?.ivHeader?.setImageResource(imageResourceId)
    }

    override fun onNewMarketingFoods(marketingFoods: Observable<List<DislikedFoodDeclarationMarketingFoodData>>) {
        viewBinding?.rvMarketingFoods?.listenToRecyclerViewDataObservable(
            recyclerViewAdapter = marketingFoodAdapter,
            dataObservable = marketingFoods
        )
    }

    /**
     * Does nothing when not attached to an activity.
     */
    override fun goToMarketingFoodSelection(selectedMarketingFoodsKeys: List<String>) {
        activity?.let {
            // Adds one "marketingFoodsKeys" parameter per selected key under the same name; for
            // keys a and b, the launch gets four parameters in total, with the analytics value and
            // the limit of 20.
            val marketingFoodsKeysParameters = selectedMarketingFoodsKeys.map { key ->
                NavigationParameter(
                    "marketingFoodsKeys",
                    key
                )
            }
            val navigationParameter = listOf(
                NavigationParameter(
                    "validationButtonAnalyticsActionValue",
                    "non_consumed_ingredients_validation"
                ),
                NavigationParameter(
                    "maxSelectedIngredient",
                    20
                )
            ) + marketingFoodsKeysParameters
            // The result stream is not subscribed here; the presenter takes it and decides what to
            // do with the returned selection.
            presenter.onMarketingFoodSelectionStarted(
                NavigationManager.getInstance().goToForResultObservable(
                    it,
                    "MarketingFoodSelection",
                    RESULT_CODE_MARKETING_FOOD_SELECTION,
                    *navigationParameter.toTypedArray()
                )
            )
        }
    }

    override fun displayInformationView() {
        val directions = DislikedFoodDeclarationFragmentDirections.actionDislikedFoodDeclarationFragmentToDislikedFoodInformationFragment()
        findNavController().navigate(directions)
    }

    /**
     * Shows a dialog that cannot be dismissed without its OK button, which closes the whole
     * activity; the Error state below shows the same dialog.
     */
    override fun onError() {
        context?.let {
            AlertDialog.Builder(it, com.zensavo.modchartev2.R.style.GSDialogTheme)
                    .setCancelable(false)
                    .setTitle(R.string.common_disliked_food_declaration_error_title)
                    .setPositiveButton(android.R.string.ok) { _, _ -> finishActivity() }
                    .show()
        }
    }

    /**
     * True only while the fragment is added to an activity.
     */
    override fun isActive() = isAdded

    /**
     * Kept alive with ignoreDisposable instead of the lifecycle scope, and every branch switches
     * on the presenter's state to update views on the main thread.
     */
    private fun listenToState() {
        presenter.getStateObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = { state ->
                    when (state) {
                        is DislikedFoodDeclarationContract.Presenter.State.Loading.MarketingFood -> {
                            // Shows the loader while the marketing food loading is active and
                            // removes it from the layout when it ends.
                            viewBinding?.pbMarketingFoodsLoader?.updateViewVisibility(state.isActive)
                        }
                        is DislikedFoodDeclarationContract.Presenter.State.Loading.Validation -> {
                            viewBinding?.btUserIngredientsValidationButton?.state = LoadingButton.State.Loading
                        }
                        DislikedFoodDeclarationContract.Presenter.State.Error -> {
                            context?.let {
                                AlertDialog.Builder(it, com.zensavo.modchartev2.R.style.GSDialogTheme)
                                    .setCancelable(false)
                                    .setTitle(R.string.common_disliked_food_declaration_error_title)
                                    .setPositiveButton(android.R.string.ok) { _, _ -> finishActivity() }
                                    .show()
                            }
                        }
                        // A successful validation closes the host activity instead of navigating
                        // inside this screen.
                        DislikedFoodDeclarationContract.Presenter.State.ValidationSuccess -> finishActivity()
                    }
                }
            )
            .ignoreDisposable()
    }

    /**
     * Each tap on the remove-all info control in the excluded-foods view opens the information
     * screen.
     */
    private fun listenToRemoveAllInfoClicks() {
        viewBinding?.vExcludedFoods?.getRemoveAllInfoClickObservable()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onError = Timber::e,
                onNext = { displayInformationView() }
            )?.ignoreDisposable()
    }

    /**
     * Maps the count to a label: 0 uses the "none" text, 1 to 20 the "few" text without a number,
     * and anything above that, such as 35, the formatted text with the count. The validate button
     * is enabled only when the count is above zero.
     */
    private fun listenToRecipesCount() {
        presenter.getRecipesCountObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    val recipesCountLabel = when {
                        it == 0 -> getString(R.string.common_disliked_food_declaration_recipes_count_none)
                        it in 1..20 -> getString(R.string.common_disliked_food_declaration_recipes_count_few)
                        else -> getString(R.string.common_disliked_food_declaration_recipes_count, it)
                    }
                    viewBinding?.tvHeaderRecipesCount?.text = recipesCountLabel
                    viewBinding?.btUserIngredientsValidationButton?.enabling = it > 0
                }
            )
            ?.ignoreDisposable()
    }

    /**
     * combineLatest waits until both selections have emitted once, then fires on every change of
     * either one. The marketing list shows only when marketing foods are selected, and the header
     * reacts to a selection in either list.
     */
    private fun listenToSelectionChange() {
        Observable.combineLatest(
            viewBinding?.vExcludedFoods?.getSelectedExcludedFoodsObservable(),
            presenter.getSelectedMarketingFoodsObservable(),
            BiFunction { selectedExcludedFoods: List<String>,
                         selectedMarketingFoods: List<String> -> selectedExcludedFoods to selectedMarketingFoods }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(scopeProvider)
            )
            .subscribeBy(
                onError = Timber::e,
                onNext = { (selectedExcludedFoods, selectedMarketingFoods) ->
                    Timber.d("New selected excluded foods : %s", selectedExcludedFoods)
                    Timber.d("New selected marketing foods : %s", selectedMarketingFoods)
                    updateMarketingFoods(selectedMarketingFoods.isNotEmpty())
                    updateHeaderContent(selectedExcludedFoods.isNotEmpty() || selectedMarketingFoods.isNotEmpty())
                }
            )
    }

    /**
     * Taps go through the throttling extension, and the presenter decides whether to open the
     * selection screen.
     */
    private fun listenToSearchIngredientsClicks() {
        viewBinding?.btMarketingFoodsSelectionButton?.setOnClickListenerWithThrottle {
            presenter.onMarketingFoodSelectionClick()
        }
    }

    /**
     * withLatestFrom attaches the current selections to each click, and clicks that arrive before
     * both selection streams have emitted are dropped.
     */
    private fun listenToValidationClicks() {
        viewBinding?.btUserIngredientsValidationButton?.clicks()
            ?.shareAndDefaultThrottle()
            ?.withLatestFrom(
                viewBinding?.vExcludedFoods?.getSelectedExcludedFoodsObservable(),
                presenter.getSelectedMarketingFoodsObservable(),
                Function3 { _: Unit,
                            selectedExcludedFoods: List<String>,
                            selectedMarketingFoods: List<String> -> selectedExcludedFoods to selectedMarketingFoods }
            )
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(
                AutoDispose.autoDisposable(scopeProvider)
            )
            ?.subscribeBy(
                onError = Timber::e,
                onNext = { (selectedExcludedFoods, selectedMarketingFoods) ->
                    presenter.onValidationClick(selectedExcludedFoods, selectedMarketingFoods)
                }
            )
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
     */
    private fun View.updateViewVisibility(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * An empty list hides the RecyclerView and, being filtered out, leaves the adapter's previous
     * items in place while hidden.
     */
    private fun <T> RecyclerView.listenToRecyclerViewDataObservable(
        recyclerViewAdapter: AbsRecyclerViewAdapter<T, *, T>,
        dataObservable: Observable<List<T>>
    ) {
        dataObservable
            // Visibility is updated for every emission, empty lists are not forwarded to the adapter
            .doOnNext { updateRecyclerViewVisibility(this, it) }
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = { recyclerViewAdapter.setItems(it) }
            )
            .ignoreDisposable()
    }

    /**
     * Shows the up affordance as a tinted close icon, and tapping it finishes the activity rather
     * than navigating up.
     */
    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(viewBinding?.toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(
                    CharteUtils.getTintedDrawable(
                        context,
                        R.drawable.ic_close,
                        com.zensavo.modchartev2.R.attr.gs_content_color_main
                    )
                )
            }
        }
        viewBinding?.toolbar?.setNavigationOnClickListener { finishActivity() }
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun <T> updateRecyclerViewVisibility(recyclerView: RecyclerView, data: List<T>) {
        recyclerView.updateViewVisibility(data.isNotEmpty())
    }

    /**
     * The recipe count shows only when something is selected. The title is 20sp on a phone with a
     * selection, and 28sp on a tablet, with no selection, or when there is no context.
     */
    private fun updateHeaderContent(isThereSelection: Boolean) {
        viewBinding?.tvHeaderRecipesCount?.updateViewVisibility(isThereSelection)
        viewBinding?.tvHeaderTitle?.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (isThereSelection && context != null && !context!!.isTablet) {
                20f
            } else {
                28f
            }
        )
    }

    /**
     * The marketing foods list is shown only while at least one marketing food is selected.
     */
    private fun updateMarketingFoods(isThereSelection: Boolean) {
        viewBinding?.rvMarketingFoods?.updateViewVisibility(isThereSelection)
    }
}
