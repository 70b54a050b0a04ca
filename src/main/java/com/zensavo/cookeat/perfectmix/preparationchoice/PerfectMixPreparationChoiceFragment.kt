/*
 * Shows the preparations for the ingredient passed in the navigation arguments. They appear in a
 * two-column grid with full-width headers. The fragment only sends intents and draws the state:
 * tile clicks and retry become intents, and render shows the progress bar, grid or error view to
 * match PreparationsState. View references are set in onViewCreated and cleared in onDestroyView,
 * so render reaches them only through safe calls. When a preparation is chosen, the hosting
 * PerfectMixHomeActivity goes back to its home.
 */
package com.zensavo.cookeat.perfectmix.preparationchoice

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewPerfectmixIngredientErrorBinding
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeActivity
import com.zensavo.cookeat.perfectmix.preparationchoice.PerfectMixPreparationChoiceContract.PerfectMixPreparationChoiceEvent
import com.zensavo.cookeat.perfectmix.preparationchoice.PerfectMixPreparationChoiceContract.PerfectMixPreparationChoiceState
import com.zensavo.cookeat.perfectmix.preparationchoice.PerfectMixPreparationChoiceContract.PerfectMixPreparationChoiceState.PreparationsState
import com.zensavo.cookeat.perfectmix.preparationchoice.PerfectMixPreparationChoiceContract.PerfectMixPreparationChoiceUserIntent
import com.zensavo.cookeat.perfectmix.preparationchoice.adapter.PerfectMixPreparationChoicePreparationsAdapter
import com.zensavo.cookeat.perfectmix.preparationchoice.adapter.PerfectMixPreparationItemDecorator
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Second step of Perfect Mix: the preparation (soup, smoothie...) for the chosen ingredient, given
 * as the "ingredient" argument.
 */
internal class PerfectMixPreparationChoiceFragment :
    AbsMviFragment<PerfectMixPreparationChoiceUserIntent, PerfectMixPreparationChoiceState, PerfectMixPreparationChoiceEvent>() {

    /**
     * The argument ingredient is passed to the view model's constructor. requireArguments throws
     * if the fragment was created without arguments.
     */
    override val viewModel: PerfectMixPreparationChoiceViewModel by viewModel {
        parametersOf(PerfectMixPreparationChoiceFragmentArgs.fromBundle(requireArguments()).ingredient)
    }

    /**
     * The adapter is created once per fragment instance and outlives each view. It is detached
     * from the RecyclerView in onDestroyView.
     */
    private val adapter = PerfectMixPreparationChoicePreparationsAdapter(object : PerfectMixPreparationChoicePreparationsAdapter.ClickListener {
        override fun onPreparationClick(perfectMixPreparation: MarketingFood) {
            viewModel.dispatchUserIntent(PerfectMixPreparationChoiceUserIntent.PreparationClick(perfectMixPreparation))
        }
    })

    private var tvIngredient: TextView? = null
    private var rvPreparations: RecyclerView? = null
    private var pbLoading: ProgressBar? = null
    private var errorBinding: ViewPerfectmixIngredientErrorBinding? = null


    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_perfect_mix_preparation_choice, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon hands the press to the activity's back dispatcher, the same path as the
        // system back button.
        ViewCompat.requireViewById<Toolbar>(view, R.id.tbPerfectMixPreparationChoice).apply {
            setNavigationIcon(R.drawable.ic_close_black)
            setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
        tvIngredient = ViewCompat.requireViewById(view, R.id.tvPerfectMixPreparationChoiceIngredient)
        pbLoading = ViewCompat.requireViewById(view, R.id.pbPerfectMixPreparationChoice)
        rvPreparations = ViewCompat.requireViewById<RecyclerView>(view, R.id.rvPerfectMixPreparationChoice).also { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Header rows take both columns and tiles take one. Example: a header followed
                    // by three tiles gives three rows: the header, two tiles, then one tile.
                    override fun getSpanSize(position: Int): Int = if (adapter.isHeaderItem(position)) SPAN_COUNT else 1
                }
            }
            recyclerView.addItemDecoration(PerfectMixPreparationItemDecorator())
            recyclerView.adapter = adapter
        }
        // The error layout is bound from an include, so its picture and button are reached through
        // the binding.
        errorBinding = ViewPerfectmixIngredientErrorBinding.bind(
            ViewCompat.requireViewById(view, R.id.includePerfectMixPreparationChoiceError)
        ).also {
            it.btPerfectMixErrorButton.setOnClickListenerWithThrottle {
                viewModel.dispatchUserIntent(PerfectMixPreparationChoiceUserIntent.RetryButtonClick)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the RecyclerView and the old view tree be released while the
        // fragment-level adapter lives on.
        rvPreparations?.adapter = null
        tvIngredient = null
        rvPreparations = null
        pbLoading = null
        errorBinding = null
    }

    override fun render(state: PerfectMixPreparationChoiceState) {
        // The ingredient name is set on every render, whatever the load state.
        tvIngredient?.text = state.ingredient.name
        val preparationsState = state.preparationsState
        // Exactly one of the three views is visible for any state.
        pbLoading?.isVisible = preparationsState is PreparationsState.Loading
        rvPreparations?.isVisible = preparationsState is PreparationsState.Loaded
        errorBinding?.root?.isVisible = preparationsState is PreparationsState.Error
        // Only Loaded pushes items. During Loading the grid is hidden but keeps whatever items it
        // had before.
        when (preparationsState) {
            is PreparationsState.Loaded -> adapter.setItems(preparationsState.categories)
            is PreparationsState.Error -> errorBinding?.ivPerfectMixError?.setImageResource(preparationsState.errorIllustration)
            PreparationsState.Loading -> Unit
        }
    }

    override fun handleEvent(event: PerfectMixPreparationChoiceEvent) {
        when (event) {
            // Nothing happens when the host is another activity.
            PerfectMixPreparationChoiceEvent.PreparationSelected -> (activity as? PerfectMixHomeActivity)?.backToHome()
        }
    }

    private companion object {
        /**
         * Also the span size given to header rows, so a header fills a whole row.
         */
        const val SPAN_COUNT = 2
    }
}
