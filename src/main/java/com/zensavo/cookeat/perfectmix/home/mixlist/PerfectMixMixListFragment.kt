/*
 * Shows one page of mix results, chosen by the MixListPage stored in the arguments, and follows an
 * MVI loop. Tile clicks, scrolling to the end of the list and shaking the phone each become user
 * intents sent to the view model. render() switches between the list, empty and error views
 * according to state.mixResult, and shows or dismisses the random-mix animation dialog.
 * handleEvent() navigates through NavigationManager. The binding exists only between onCreateView
 * and onDestroyView, and the shake detector is active only between onResume and onPause.
 */
package com.zensavo.cookeat.perfectmix.home.mixlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentPerfectMixMixListBinding
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.MixResultAdapter
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.PerfectMixEndlessRecyclerViewScrollListener
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.PerfectMixMixResultItemDecorator
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.PerfectMixMixResultLayoutManager
import com.zensavo.cookeat.perfectmix.home.mixlist.animation.PerfectMixRandomAnimationDialogFragment
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix
import com.zensavo.cookeat.perfectmix.shake.detector.PerfectMixShakeDetector
import com.zensavo.cookeat.perfectmix.usecase.GetPerfectMixIllustrationUseCase
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class PerfectMixMixListFragment :
    AbsMviFragment<
        PerfectMixMixListContract.PerfectMixMixListUserIntent,
        PerfectMixMixListContract.PerfectMixMixListState,
        PerfectMixMixListContract.PerfectMixMixListEvent
        >() {

    // Nulled in onDestroyView; render and setupView use safe calls, so a state that arrives while
    // there is no view is ignored.
    private var viewBinding: FragmentPerfectMixMixListBinding? = null
    private val perfectMixShakeDetector: PerfectMixShakeDetector by inject()
    private val perfectMixIllustrationUseCase: GetPerfectMixIllustrationUseCase by inject()
    // One dialog instance is created per fragment and reused, which is why render checks isVisible
    // before showing it again.
    private val perfectMixRandomAnimationDialog = PerfectMixRandomAnimationDialogFragment.newInstance()

    // Built when the fragment is constructed. Both tile kinds forward their click as an intent,
    // and the illustration use case is invoked once here, with its result handed to the adapter.
    private val mixResultAdapter: MixResultAdapter = MixResultAdapter(object : MixResultAdapter.ClickListener {
        override fun onMixClick(item: PerfectMixMixResultMix) {
            viewModel.dispatchUserIntent(PerfectMixMixListContract.PerfectMixMixListUserIntent.MixTileClick(item))
        }

        override fun onShakeClick() {
            viewModel.dispatchUserIntent(PerfectMixMixListContract.PerfectMixMixListUserIntent.ShakeTileClick)
        }
    }, perfectMixIllustrationUseCase())

    // The page's mixType is passed to the view model as a Koin parameter, so the arguments must
    // already be set when viewModel is first read; newInstance sets them.
    override val viewModel: PerfectMixMixListViewModel by viewModel {
        parametersOf(getMixPage().mixType)
    }

    companion object {
        private const val EXTRA_MIX_PAGE_ID = "EXTRA_MIX_PAGE_ID"

        /**
         * The page is stored by its enum name, so it survives fragment recreation and getMixPage
         * can read it back with valueOf.
         */
        fun newInstance(page: MixListPage): Fragment = PerfectMixMixListFragment().also { fragment ->
            val bundle = Bundle()
            bundle.putString(EXTRA_MIX_PAGE_ID, page.name)
            fragment.arguments = bundle
        }
    }

    // Falls back to AUTHENTIC when the arguments or the key are missing. valueOf throws
    // IllegalArgumentException if the stored string is not a MixListPage name.
    private fun getMixPage() = MixListPage.valueOf(arguments?.getString(EXTRA_MIX_PAGE_ID, MixListPage.AUTHENTIC.name) ?: MixListPage.AUTHENTIC.name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached to the container here, because the fragment manager adds it
        // itself.
        return FragmentPerfectMixMixListBinding.inflate(inflater, container, false).also {
            viewBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.let(::setupView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Registering on resume and unregistering on pause means shakes are only counted while
        // this fragment is in the foreground.
        registerShakeDetector()
    }

    override fun onPause() {
        super.onPause()
        unregisterShakeDetector()
    }

    override fun render(state: PerfectMixMixListContract.PerfectMixMixListState) {
        viewBinding?.run {
            when (val mixResult = state.mixResult) {
                is PerfectMixMixListContract.PerfectMixMixListState.PerfectMixMixListResult.Set -> {
                    rvPerfectMixListResult.isVisible = true
                    vPerfectMixListError.nsvPerfectMixListError.isVisible = false
                    vPerfectMixListEmpty.nsvPerfectMixListEmpty.isVisible = false
                    // The adapter receives the total count, the page's mix type and the current
                    // list together.
                    mixResultAdapter.setItem(mixResult.mixCount, getMixPage().mixType, mixResult.mixList)
                    // Clearing first keeps exactly one scroll listener. Without it, every Set
                    // render would add another listener, and SeeMoreMix would be sent several
                    // times. The listener captures this mixResult, so with currentPage 2, reaching
                    // the end requests page 3.
                    rvPerfectMixListResult.clearOnScrollListeners()
                    rvPerfectMixListResult.addOnScrollListener(
                        PerfectMixEndlessRecyclerViewScrollListener {
                            viewModel.dispatchUserIntent(
                                PerfectMixMixListContract.PerfectMixMixListUserIntent.SeeMoreMix(
                                    mixResult.currentPage + 1,
                                ),
                            )
                        }
                    )
                }
                is PerfectMixMixListContract.PerfectMixMixListState.PerfectMixMixListResult.Empty -> {
                    vPerfectMixListEmpty.ivPerfectMixListEmpty.setImageResource(mixResult.emptyIllustration)
                    rvPerfectMixListResult.isVisible = false
                    vPerfectMixListError.nsvPerfectMixListError.isVisible = false
                    vPerfectMixListEmpty.nsvPerfectMixListEmpty.isVisible = true
                    // The empty-state text is filled with the page title, the ingredient name and
                    // the preparation name, in that order.
                    vPerfectMixListEmpty.tvPerfectMixListResultEmptyDescription.text =
                        vPerfectMixListEmpty.tvPerfectMixListResultEmptyDescription.context.getString(
                            R.string.common_perfect_mix_results_no_result_text,
                            vPerfectMixListEmpty.tvPerfectMixListResultEmptyDescription.context.getString(getMixPage().titleResId),
                            mixResult.ingredient.name,
                            mixResult.preparation.name,
                        )
                }
                is PerfectMixMixListContract.PerfectMixMixListState.PerfectMixMixListResult.Error -> {
                    vPerfectMixListError.tvPerfectMixListError.setImageResource(mixResult.errorIllustration)
                    rvPerfectMixListResult.isVisible = false
                    vPerfectMixListError.nsvPerfectMixListError.isVisible = true
                    vPerfectMixListEmpty.nsvPerfectMixListEmpty.isVisible = false
                    // The retry listener is replaced on each Error render instead of being added
                    // again.
                    vPerfectMixListError.btPerfectMixListResultErrorAction.setOnClickListenerWithThrottle {
                        viewModel.dispatchUserIntent(PerfectMixMixListContract.PerfectMixMixListUserIntent.Retry)
                    }
                }
                is PerfectMixMixListContract.PerfectMixMixListState.PerfectMixMixListResult.Loading -> {
                    // While loading, the list, error and empty views are all hidden.
                    rvPerfectMixListResult.isVisible = false
                    vPerfectMixListError.nsvPerfectMixListError.isVisible = false
                    vPerfectMixListEmpty.nsvPerfectMixListEmpty.isVisible = false
                }
                else -> Unit
            }

            // While shouldLoadRandomMix is true, the dialog is shown on the activity's fragment
            // manager under the tag "ANIMATION". The isVisible guard stops repeated renders from
            // showing it twice. Once the flag turns false, a visible dialog is dismissed.
            if (state.shouldLoadRandomMix) {
                activity?.supportFragmentManager?.takeIf {
                    !perfectMixRandomAnimationDialog.isVisible
                }?.also {
                    perfectMixRandomAnimationDialog.show(it, "ANIMATION")
                }
            } else if (perfectMixRandomAnimationDialog.isVisible) {
                perfectMixRandomAnimationDialog.dismiss()
            }
        }
    }

    override fun handleEvent(event: PerfectMixMixListContract.PerfectMixMixListEvent) {
        when (event) {
            is PerfectMixMixListContract.PerfectMixMixListEvent.GoToMixDetail -> {
                activity?.let {
                    // Navigation uses only the route string; nothing from the event is passed
                    // along here.
                    NavigationManager.getInstance().goTo(it, "PerfectMixDetailsPath")
                }
            }
            PerfectMixMixListContract.PerfectMixMixListEvent.GoToMixRandomDetail -> {
                activity?.let {
                    NavigationManager.getInstance().goTo(it, "PerfectMixShakePath")
                }
            }
        }
    }

    private fun setupView(binding: FragmentPerfectMixMixListBinding) {
        binding.rvPerfectMixListResult.apply {
            adapter = this@PerfectMixMixListFragment.mixResultAdapter
            // The layout manager is given the same adapter instance that is set on the
            // RecyclerView.
            layoutManager = PerfectMixMixResultLayoutManager(context, mixResultAdapter)
            addItemDecoration(PerfectMixMixResultItemDecorator())
        }
    }

    private fun registerShakeDetector() {
        activity?.let {
            // Shaking the device sends the same intent as tapping the shake tile.
            perfectMixShakeDetector.register(it) {
                viewModel.dispatchUserIntent(PerfectMixMixListContract.PerfectMixMixListUserIntent.ShakeTileClick)
            }
        }
    }

    private fun unregisterShakeDetector() {
        perfectMixShakeDetector.unregister()
    }
}
