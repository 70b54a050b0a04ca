/*
 * Shows the details of a selected perfect mix inside an MVI fragment: the view model pushes states
 * into render and one-shot events into handleEvent, and the fragment sends user intents back for
 * back press, close and retry. render switches on the resume state. While loading, it fills in
 * ingredient names, images and the header collage from the selected mix. Once loaded, it fills in
 * the title, texture, tip and advice text, and on error it shows only the error panel. The binding
 * exists only between onCreateView and onDestroyView, and each image goes through one helper that
 * shows a placeholder drawable when the URL is null or empty.
 */
package com.zensavo.cookeat.perfectmix.mixdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentPerfectMixDetailsBinding
import com.zensavo.cookeat.perfectmix.mixdetails.PerfectMixDetailsContract.MixDetailsEvent
import com.zensavo.cookeat.perfectmix.mixdetails.PerfectMixDetailsContract.MixDetailsUserIntent
import com.zensavo.cookeat.perfectmix.mixdetails.PerfectMixDetailsContract.PerfectMixDetailsState
import com.zensavo.cookeat.perfectmix.mixdetails.PerfectMixDetailsContract.PerfectMixDetailsState.ResumeState
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixIngredients
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * [AbsMviFragment] implementation displaying the details of the selected perfect mix.
 */
class PerfectMixDetailsFragment :
    AbsMviFragment<MixDetailsUserIntent, PerfectMixDetailsState, MixDetailsEvent>() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no destroyed view
     * hierarchy; render, displayHeaderImage and setBlenderAdviceResId do nothing while it is null.
     */
    private var viewBinding: FragmentPerfectMixDetailsBinding? = null

    /**
     * Supplied by the Koin viewModel delegate; both the back callback and the click listeners
     * dispatch their intents through this instance.
     */
    override val viewModel: PerfectMixDetailsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed; if the fragment has no
        // activity, nothing is registered and back keeps its default behaviour.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back sends the same intent as the close button, so leaving the screen
                    // depends on the view model answering with LeaveMixDetails rather than on the
                    // default back action.
                    viewModel.dispatchUserIntent(MixDetailsUserIntent.EditPerfectMixClick)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = FragmentPerfectMixDetailsBinding.inflate(inflater, container, false)
        viewBinding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached only once the view exists, which onViewCreated guarantees.
        viewBinding?.setupView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * Each branch sets the error panel, content scroll view and progress indicator explicitly, so
     * the screen looks the same whatever state came before.
     */
    override fun render(state: PerfectMixDetailsState) {
        viewBinding?.run {
            when (val resumeState = state.resumeState) {
                is ResumeState.Loading -> {
                    llPerfectMixDetails.visibility = View.VISIBLE
                    includePerfectMixPreparationError.vPerfectMixIngredientError.visibility = View.GONE
                    nsvPerfectMixDetailsContent.visibility = View.VISIBLE
                    // During loading the content stays visible under the progress indicator, so
                    // the ingredients already chosen can be shown before the mix details arrive.
                    pgPerfectMixDetails.visibility = View.VISIBLE

                    val selectedPerfectMix = resumeState.mixSelected
                    // Display Ingredients
                    displayIngredientsDetails(selectedPerfectMix.ingredients)
                    // Display Header Image
                    displayHeaderImage(selectedPerfectMix.ingredients)

                    // The brand label from the state is substituted into the formatted tip title
                    // string.
                    tvPerfectMixDetailsTipsTitle.text = getString(
                        R.string.common_perfectmix_detail_result_branded_tip_title,
                        resumeState.brandLabel
                    )
                }

                is ResumeState.Loaded -> {
                    llPerfectMixDetails.visibility = View.VISIBLE
                    includePerfectMixPreparationError.vPerfectMixIngredientError.visibility = View.GONE
                    nsvPerfectMixDetailsContent.visibility = View.VISIBLE
                    // This branch does not redraw the ingredients or the header, so those views
                    // keep what the Loading branch set.
                    pgPerfectMixDetails.visibility = View.GONE

                    val perfectMixDetails = resumeState.perfectMixDetails

                    // When perfectMixDetails is null, the title and text views keep whatever they
                    // showed before.
                    perfectMixDetails?.run {
                        tvPerfectMixDetailsTitle.text = perfectMixDetails.mixTitle

                        // Mix texture precisions - if available
                        tvPerfectMixDetailsTextureTips.text = perfectMixDetails.preconizationRule
                        // Mix texture tips
                        tvPerfectMixDetailsTips.text = perfectMixDetails.tip
                        // Mix texture image
                        loadImageOrFallbackWithPlaceholder(
                            perfectMixDetails.mixTexture,
                            R.dimen.common_perfectmix_mixdetails_texturetips_image_height,
                            ivPerfectMixDetailsTextureTips
                        )
                        // Mix order content
                        tvPerfectMixDetailsAdvices.text = perfectMixDetails.advice
                    }
                }

                is ResumeState.Error -> {
                    // errorIllustration is a drawable resource id taken directly from the error
                    // state.
                    includePerfectMixPreparationError.ivPerfectMixError.setImageResource(resumeState.errorIllustration)
                    includePerfectMixPreparationError.vPerfectMixIngredientError.visibility = View.VISIBLE
                    nsvPerfectMixDetailsContent.visibility = View.GONE
                    pgPerfectMixDetails.visibility = View.GONE

                    llPerfectMixDetails.visibility = View.GONE
                }
            }
        }
    }

    override fun handleEvent(event: MixDetailsEvent) {
        when (event) {
            // Finishes the whole host activity instead of popping the back stack; if the fragment
            // is detached, activity is null and nothing happens.
            MixDetailsEvent.LeaveMixDetails -> activity?.finish()

            is MixDetailsEvent.SetBlenderAdviceResId -> setBlenderAdviceResId(event.blenderAdviceResId)
        }
    }

    /**
     * Main and friend ingredients only get text and image, while the ace and generous rows are
     * also made visible when present. This method never hides those rows, so their hidden state
     * comes from the layout.
     */
    private fun FragmentPerfectMixDetailsBinding.displayIngredientsDetails(ingredients: PerfectMixIngredients) {
        ingredients.mainIngredient?.let {
            tvPerfectMixDetailsMainIngredient.text = it.name
            loadImageOrFallbackWithPlaceholder(
                it.mediaUrl,
                R.dimen.common_perfectmix_ingredientchoice_image_height,
                ivPerfectMixDetailsMainIngredient
            )
        }

        ingredients.friendIngredient?.let {
            tvPerfectMixDetailsFriendIngredient.text = it.name
            loadImageOrFallbackWithPlaceholder(
                it.mediaUrl,
                R.dimen.common_perfectmix_ingredientchoice_image_height,
                ivPerfectMixDetailsFriendIngredient
            )
        }

        ingredients.aceIngredient?.let {
            tvPerfectMixDetailsAceIngredient.text = it.name
            tvPerfectMixDetailsAceIngredient.visibility = View.VISIBLE
            ivPerfectMixDetailsAceIngredient.visibility = View.VISIBLE
            vPerfectMixDetailsAceIngredient.visibility = View.VISIBLE
            loadImageOrFallbackWithPlaceholder(
                it.mediaUrl,
                R.dimen.common_perfectmix_ingredientchoice_image_height,
                ivPerfectMixDetailsAceIngredient
            )
        }

        ingredients.generousIngredient?.let {
            tvPerfectMixDetailsGenerousIngredient.text = it.name
            tvPerfectMixDetailsGenerousIngredient.visibility = View.VISIBLE
            ivPerfectMixDetailsGenerousIngredient.visibility = View.VISIBLE
            vPerfectMixDetailsGenerousIngredient.visibility = View.VISIBLE
            loadImageOrFallbackWithPlaceholder(
                it.mediaUrl,
                R.dimen.common_perfectmix_ingredientchoice_image_height,
                ivPerfectMixDetailsGenerousIngredient
            )
        }
    }

    /**
     * Retrieve a flat [List] containing all perfect mix ingredient images as available.
     *
     * The [List]'s contents will depend on the user's choices of perfect mix ingredients.
     *
     * @param ingredients the user perfect mix settings
     * @return a flat [List] containing the user's choices of ingredient images
     */
    private fun getImagesAvailable(ingredients: PerfectMixIngredients): List<String> {
        // URLs are collected in the order main, friend, ace, generous, which fixes which header
        // slot each image takes. For example, a non-empty main URL, an empty friend URL and a
        // non-empty ace URL give [main, ace], a list of size 2.
        val mediaUrlsToLoad = mutableListOf<String>()

        ingredients.mainIngredient?.mediaUrl?.let { mainIngredientMediaUrl ->
            if (mainIngredientMediaUrl.isNotEmpty()) {
                mediaUrlsToLoad.add(mainIngredientMediaUrl)
            }
        }
        ingredients.friendIngredient?.mediaUrl?.let { friendIngredientMediaUrl ->
            if (friendIngredientMediaUrl.isNotEmpty()) {
                mediaUrlsToLoad.add(friendIngredientMediaUrl)
            }
        }
        ingredients.aceIngredient?.mediaUrl?.let { aceIngredientMediaUrl ->
            if (aceIngredientMediaUrl.isNotEmpty()) {
                mediaUrlsToLoad.add(aceIngredientMediaUrl)
            }
        }
        ingredients.generousIngredient?.mediaUrl?.let { generousIngredientMediaUrl ->
            if (generousIngredientMediaUrl.isNotEmpty()) {
                mediaUrlsToLoad.add(generousIngredientMediaUrl)
            }
        }

        return mediaUrlsToLoad
    }

    /**
     * Setup any UI elements from a ViewBinding instance.
     */
    private fun FragmentPerfectMixDetailsBinding.setupView() {
        // The throttled click helper sends the retry intent; what a retry does is left to the view
        // model.
        includePerfectMixPreparationError.btPerfectMixErrorButton.setOnClickListenerWithThrottle {
            viewModel.dispatchUserIntent(MixDetailsUserIntent.RetryButtonClick)
        }

        ivivPerfectMixDetailsCloseScreen.setOnClickListenerWithThrottle {
            viewModel.dispatchUserIntent(MixDetailsUserIntent.EditPerfectMixClick)
        }
    }

    /**
     * Load an image in the provided [AppCompatImageView] if the image url is not null
     * or empty. If it is, display a default image resource instead.
     *
     * @param mediaUrl the [String] representing the url of the image to load
     * @param imageHeightResId the Int used to compute the target image size in pixels
     * @param imageView the [AppCompatImageView] in which the image is to be loaded
     */
    private fun loadImageOrFallbackWithPlaceholder(
        mediaUrl: String?,
        @DimenRes imageHeightResId: Int,
        imageView: AppCompatImageView
    ) {
        // A null or empty URL shows the local placeholder and skips the image loader entirely.
        if (mediaUrl.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
        } else {
            // getDimension returns pixels as a float, already scaled for screen density, and toInt
            // truncates it. For example, a 120dp dimension at density 2.0 gives 240f and then 240.
            val dimension = resources.getDimension(imageHeightResId)
            // Fit.FILL, the null argument and the pixel height are passed to the loader unchanged.
            GSImageLoaderManager.instance.loadImageWithFit(
                imageView.context,
                imageView,
                mediaUrl,
                Fit.FILL,
                null,
                dimension.toInt()
            )
        }
    }

    /**
     * Load an image for a perfect mix ingredient image in the topper of the screen.
     *
     * @param mediaUrl the Url of the ingredient's image as present in the database
     * @param imageBigIllustration the target [AppCompatImageView] to load the image into
     */
    private fun loadHeaderIngredientImage(
        mediaUrl: String,
        imageBigIllustration: AppCompatImageView
    ) {
        // Only a non-empty URL makes the view visible. Since getImagesAvailable drops empty URLs,
        // every call from displayHeaderImage makes its slot visible, and unused slots keep their
        // layout visibility.
        if (mediaUrl.isNotEmpty()) {
            imageBigIllustration.visibility = View.VISIBLE
        }
        loadImageOrFallbackWithPlaceholder(
            mediaUrl,
            R.dimen.common_perfectmix_mixdetails_header_ingredient_image_height,
            imageBigIllustration
        )
    }

    /**
     * Computes the layout used to display the Perfect Mix images in the header, depending on the
     * number of loaded urls.
     *
     * @param ingredients the user's choices for perfect mix settings
     */
    private fun displayHeaderImage(ingredients: PerfectMixIngredients) {
        // The number of non-empty URLs decides how many header slots are used, from one to four.
        val mediaUrlsToLoad = getImagesAvailable(ingredients)

        viewBinding?.run {
            // For example, one URL goes to the centre slot, two go diagonally to top-left and
            // bottom-right, and three fill top-left, top-right and bottom-left. With zero URLs
            // only a warning is logged and every header view stays unchanged; more than four
            // cannot occur because at most four are collected.
            when (mediaUrlsToLoad.size) {
                1 -> {
                    loadHeaderIngredientImage(
                        mediaUrlsToLoad.first(),
                        ivPerfectMixDetailsHeaderCenter
                    )
                }

                2 -> {
                    loadHeaderIngredientImage(
                        mediaUrlsToLoad.first(),
                        ivPerfectMixDetailsHeaderTopLeft
                    )
                    loadHeaderIngredientImage(
                        mediaUrlsToLoad[1],
                        ivPerfectMixDetailsHeaderBottomRight
                    )
                }

                3 -> {
                    // Only three url to display: display in three different locations
                    loadHeaderIngredientImage(
                        mediaUrlsToLoad.first(),
                        ivPerfectMixDetailsHeaderTopLeft
                    )
                    loadHeaderIngredientImage(
                        mediaUrlsToLoad[1],
                        ivPerfectMixDetailsHeaderTopRight
                    )
                    loadHeaderIngredientImage(
                        mediaUrlsToLoad[2],
                        ivPerfectMixDetailsHeaderBottomLeft
                    )
                }

                4 -> {
                    // Four urls to display: display in four different locations
                    loadHeaderIngredientImage(
                        mediaUrlsToLoad.first(),
                        ivPerfectMixDetailsHeaderTopLeft
                    )
                    loadHeaderIngredientImage(
                        mediaUrlsToLoad[1],
                        ivPerfectMixDetailsHeaderTopRight
                    )
                    loadHeaderIngredientImage(
                        mediaUrlsToLoad[2],
                        ivPerfectMixDetailsHeaderBottomLeft
                    )
                    loadHeaderIngredientImage(
                        mediaUrlsToLoad[3],
                        ivPerfectMixDetailsHeaderBottomRight
                    )
                }

                else -> {
                    // Exceptional use case: display should not be done with 0 or more than
                    // 4 images
                    Timber.w("display of <1 or >4 ingredients not handled")
                }
            }
        }
    }

    /**
     * Sets the image template for the "Ingredient Order" drawing - if any.
     *
     * @param blenderAdviceResId Id or the image resource
     */
    private fun setBlenderAdviceResId(@DrawableRes blenderAdviceResId: Int) {
        // The drawable comes from a SetBlenderAdviceResId event; if the event arrives while no
        // view exists, it is dropped and not replayed.
        viewBinding?.ivPerfectMixDetailsIngredientOrderDrawing?.setImageResource(
            blenderAdviceResId
        )
    }
}
