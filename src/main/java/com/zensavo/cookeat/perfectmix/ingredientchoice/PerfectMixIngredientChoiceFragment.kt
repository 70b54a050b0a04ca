/*
 * Shows the ingredient grid with a search field and passes every tap, query change, clear, retry
 * and back press to the view model as intents. render chooses among the loader, list, empty and
 * error views from the ingredients state. handleEvent either hands the chosen ingredient to the
 * home activity or finishes the activity. The binding exists only between onCreateView and
 * onDestroyView, so render and cleanup go through a nullable reference.
 */
package com.zensavo.cookeat.perfectmix.ingredientchoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.arlib.floatingsearchview.FloatingSearchView
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentPerfectMixIngredientChoiceBinding
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeActivity
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceContract.PerfectMixIngredientChoiceEvent
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceContract.PerfectMixIngredientChoiceState
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceContract.PerfectMixIngredientChoiceState.IngredientsState
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceContract.PerfectMixIngredientChoiceUserIntent
import com.zensavo.cookeat.perfectmix.ingredientchoice.adapter.PerfectMixIngredientChoiceIngredientsAdapter
import com.zensavo.cookeat.perfectmix.ingredientchoice.adapter.toAdapterItem
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * First step of Perfect Mix: the main ingredient, searchable by name.
 */
class PerfectMixIngredientChoiceFragment :
    AbsMviFragment<PerfectMixIngredientChoiceUserIntent, PerfectMixIngredientChoiceState, PerfectMixIngredientChoiceEvent>() {

    /**
     * Obtained through Koin's viewModel delegate, which keeps one instance for this fragment
     * across view recreation.
     */
    override val viewModel: PerfectMixIngredientChoiceViewModel by viewModel()

    /**
     * Null outside the view's lifetime; render returns early while it is null.
     */
    private var viewBinding: FragmentPerfectMixIngredientChoiceBinding? = null

    /**
     * Created once with the fragment, so it outlives each view. onDestroyView detaches it from the
     * RecyclerView.
     */
    private val adapter = PerfectMixIngredientChoiceIngredientsAdapter(object : PerfectMixIngredientChoiceIngredientsAdapter.ClickListener {
        override fun onIngredientClick(ingredient: MarketingFood) {
            viewModel.dispatchUserIntent(PerfectMixIngredientChoiceUserIntent.IngredientTileClick(ingredient))
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving the first choice leaves Perfect Mix.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.dispatchUserIntent(PerfectMixIngredientChoiceUserIntent.ClosePerfectMixClick)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPerfectMixIngredientChoiceBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.run {
            tbPerfectMixToolbar.setNavigationIcon(R.drawable.ic_close_black)
            tbPerfectMixToolbar.setNavigationOnClickListener {
                viewModel.dispatchUserIntent(PerfectMixIngredientChoiceUserIntent.ClosePerfectMixClick)
            }
            rvPerfectMixIngredientList.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
            rvPerfectMixIngredientList.adapter = adapter
            svPerfectMixSearch.setSearchHint(getString(R.string.common_perfectmix_ingredient_choice_search_hint))
            // Every text change, including an emptied field, becomes a search intent; a null query
            // is sent as an empty string.
            svPerfectMixSearch.setOnQueryChangeListener(FloatingSearchView.OnQueryChangeListener { _, newQuery ->
                viewModel.dispatchUserIntent(PerfectMixIngredientChoiceUserIntent.OnSearchIngredient(newQuery.orEmpty()))
            })
            // Clearing the field sends its own intent, apart from the query-change intent.
            svPerfectMixSearch.setOnClearSearchActionListener(FloatingSearchView.OnClearSearchActionListener {
                viewModel.dispatchUserIntent(PerfectMixIngredientChoiceUserIntent.ClearFilterClick)
            })
            // The throttled listener keeps rapid taps from sending a burst of retries.
            includePerfectMixIngredientError.btPerfectMixErrorButton.setOnClickListenerWithThrottle {
                viewModel.dispatchUserIntent(PerfectMixIngredientChoiceUserIntent.RetryButtonClick)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached first so it, kept by the fragment, drops its link to the
        // RecyclerView being destroyed.
        viewBinding?.rvPerfectMixIngredientList?.adapter = null
        viewBinding = null
    }

    override fun render(state: PerfectMixIngredientChoiceState) {
        val binding = viewBinding ?: return
        // The ivPerfectMixMof image shows only when the state is not premium.
        binding.ivPerfectMixMof.isVisible = !state.isPremium
        val ingredientsState = state.ingredientsState
        // For any ingredients state, exactly one of these four views is visible.
        binding.vPerfectMixIngredientLoader.isVisible = ingredientsState is IngredientsState.Loading
        binding.rvPerfectMixIngredientList.isVisible = ingredientsState is IngredientsState.Loaded
        binding.includePerfectMixIngredientEmpty.root.isVisible = ingredientsState is IngredientsState.Empty
        binding.includePerfectMixIngredientError.root.isVisible = ingredientsState is IngredientsState.Error
        // Only Loaded pushes items. The other states leave the adapter's last items in the now
        // hidden list.
        when (ingredientsState) {
            is IngredientsState.Loaded -> adapter.setItems(ingredientsState.ingredients.toAdapterItem())
            is IngredientsState.Error ->
                binding.includePerfectMixIngredientError.ivPerfectMixError.setImageResource(ingredientsState.errorIllustration)
            is IngredientsState.Empty, IngredientsState.Loading -> Unit
        }
    }

    override fun handleEvent(event: PerfectMixIngredientChoiceEvent) {
        when (event) {
            is PerfectMixIngredientChoiceEvent.GoToPreparationChoice ->
                (activity as? PerfectMixHomeActivity)?.showPreparationChoice(event.ingredient)
            // Finishing the activity leaves Perfect Mix entirely.
            PerfectMixIngredientChoiceEvent.ClosePerfectMixFeature -> activity?.finish()
        }
    }

    private companion object {
        /**
         * Three ingredient tiles per row.
         */
        const val SPAN_COUNT = 3
    }
}
