/*
 * Shows one slide of a recipe slideshow. It reads the Slide from the fragment arguments, hands it
 * to a view model obtained through Koin, and renders what that view model emits. Once the view
 * exists, two coroutines bound to the view lifecycle collect the view model's UI state and
 * navigation state. A success state fills the title, description and image, and a GoTo state is
 * passed to the navigation manager with the host activity. Video media also shows a play overlay,
 * whose clicks are reported back to the view model.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.slideshow

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMediaType
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slide
import com.zensavo.cookeat.modrecipes.ui.core.NavigationState
import com.zensavo.cookeat.modrecipes.ui.core.UiState
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnavigation.service.NavigationManager
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * This fragment displays a single slide of the recipe slideshow.
 */
class SlideFragment : Fragment(R.layout.fragment_recipe_slideshow_slide), SlideContract.View {
    private val slideViewModel: SlideViewModel by viewModel {
        // The slide is read lazily, on first access to the view model, so newInstance must have
        // set the arguments by then; if they are missing, null is passed as the parameter.
        parametersOf(arguments?.getParcelable<Slide>(BUNDLE_ARG_SLIDE))
    }
    private lateinit var tvSlideTitle: TextView
    private lateinit var tvSlideDescription: TextView
    private lateinit var ivSlideImage: ImageView
    private lateinit var ivPlayVideo: ImageView

    companion object {
        val TAG = "SlideFragment"

        /**
         * newInstance and the view model factory above must use this same key.
         */
        private const val BUNDLE_ARG_SLIDE = "SLIDE"

        /**
         * Method to create a new SlideFragment - instantiation must not be done directly.
         * @param slide the slide on which this fragment will display details
         */
        fun newInstance(
            slide: Slide,
        ): SlideFragment {
            val slideFragment = SlideFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_ARG_SLIDE, slide)
            // Arguments are restored when the system recreates the fragment, so the slide is kept
            // there rather than in a field.
            slideFragment.arguments = bundle
            return slideFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init views
        tvSlideTitle = view.findViewById(R.id.tv_slide_title)
        tvSlideDescription = view.findViewById(R.id.tv_slide_description)
        ivSlideImage = view.findViewById(R.id.iv_slide_image)
        ivPlayVideo = view.findViewById(R.id.iv_slide_play_overlay_image)

        // This scope is cancelled when the view is destroyed, so collection never touches the
        // lateinit views after that.
        viewLifecycleOwner.lifecycleScope.launch {
            slideViewModel.uiState.collect { uiState ->
                when (uiState) {
                    is UiState.Loading -> {
                    }

                    is UiState.Success -> {
                        // Loading does nothing, and Error is only logged, so the views keep
                        // whatever they showed before.
                        showSlide(uiState.data)
                    }

                    is UiState.Error -> Timber.e(uiState.exception)
                }.exhaustive
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            slideViewModel.navigationState.collect { navigationState ->
                when (navigationState) {
                    is NavigationState.GoTo -> activity?.let {
                        // The parameter list is spread into varargs. When the fragment has no
                        // activity, let is skipped and the event is dropped.
                        NavigationManager.getInstance().goTo(
                            it,
                            navigationState.tag,
                            *navigationState.parameters.toTypedArray(),
                        )
                        // Makes the branch yield Unit. The let can also yield null, which is why
                        // exhaustive is reached through a safe call.
                        Unit
                    }
                }?.exhaustive
            }
        }
    }

    /**
     * Displays the information of the slide
     * @param slide
     */
    override fun showSlide(slide: Slide) {
        tvSlideTitle.text = slide.getName()
        tvSlideDescription.text = slide.getDescription()
        slide.getMedia()?.also { media ->
            if (media.getType() == RecipesMediaType.VIDEO) {
                showVideoPlayButton()
            }
            // Every occurrence of "thumb" in the URL is replaced, for example ".../thumb/a.jpg"
            // becomes ".../{size}/a.jpg". The result is loaded at HALF resolution. Without a
            // thumbnail the image view is left untouched.
            media.getThumbnail()?.let { url ->
                GSImageLoaderManager.instance.loadImage(
                    ivSlideImage,
                    url.replace("thumb", "{size}"),
                    Resolution.ResolutionType.HALF,
                )
            }
        } ?: run {
            // Without any media, the image view is hidden entirely.
            ivSlideImage.visibility = View.GONE
        }
    }

    /**
     * Displays the video play button over the slide and handles its click.
     */
    override fun showVideoPlayButton() {
        // Only called for video media. The view model decides what a click does.
        ivPlayVideo.visibility = View.VISIBLE
        ivPlayVideo.setOnClickListener {
            slideViewModel.onPlayVideoClick()
        }
    }
}
