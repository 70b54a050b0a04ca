/*
 * Shows a step's slides, one pager page each, in a bottom sheet. newInstance stores the Slideshow
 * in the arguments, and the Koin view model reads it back from there. onViewCreated collects the
 * view model's state for the life of the view. Success installs a pager adapter of SlideFragment
 * pages, and Error logs the exception and closes the sheet.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.slideshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slide
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slideshow
import com.zensavo.cookeat.modrecipes.ui.core.UiState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The slides of a step, one page each, in a bottom sheet.
 */
class SlideshowBottomSheetDialogFragment : BottomSheetDialogFragment(), SlideshowContract.View {

    private val slideshowViewModel: SlideshowViewModel by viewModel {
        // If the fragment was not built through newInstance, arguments is null and a null
        // Slideshow reaches the view model.
        parametersOf(arguments?.getParcelable<Slideshow>(BUNDLE_ARG_SLIDESHOW))
    }

    private var viewPager: ViewPager2? = null

    companion object {
        val TAG = "SlideshowBottomSheetDialogFragment"

        private const val BUNDLE_ARG_SLIDESHOW = "SLIDESHOW"

        fun newInstance(slideshow: Slideshow): SlideshowBottomSheetDialogFragment =
            SlideshowBottomSheetDialogFragment().apply {
                arguments = Bundle().apply { putParcelable(BUNDLE_ARG_SLIDESHOW, slideshow) }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager2(inflater.context).apply {
            // FragmentStateAdapter keeps its pages by the pager's id.
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The pager is kept so showSlides can reach it, and onDestroyView drops it so the
            // destroyed view is not held.
            viewPager = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection follows the view lifecycle and stops when the view is destroyed. Because
        // uiState is a StateFlow, a recreated view receives the current state again and rebuilds
        // the adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            slideshowViewModel.uiState.collect { uiState ->
                when (uiState) {
                    is UiState.Loading -> Unit
                    is UiState.Success -> showSlides(uiState.data)
                    is UiState.Error -> {
                        Timber.e(uiState.exception)
                        // After an error there is nothing to show, so the sheet closes once the
                        // exception is logged.
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewPager = null
    }

    override fun showSlides(slides: List<Slide>) {
        // Each Success sets a new adapter that replaces every page. FragmentStateAdapter(this)
        // hosts the pages in this fragment's child fragment manager. If the pager is null, the
        // slides are not shown.
        viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = slides.size

            // position runs from 0 up to, but not including, slides.size, and each page gets its
            // own SlideFragment for that slide.
            override fun createFragment(position: Int): Fragment = SlideFragment.newInstance(slides[position])
        }
    }
}
