/*
 * Decides what a recipe step's image area shows and which slideshow controls and information card
 * are visible. Each load method picks one Media, from a slideshow or from cooking techniques, and
 * hands its thumbnail to loadImageWithVideoCallback. That method shows the step image, defers the
 * load onto the view's queue, and sets the play overlay only once loading succeeds or fails. The
 * load methods return false without touching any view when no thumbnail is found. The object keeps
 * no state of its own, so every call works only on the views passed in.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMediaType
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideType
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshowType
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.CookingTechnique
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Media
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slideshow
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.model.StatefulStep
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.uikit.card.InformationCard
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modimageloader.contract.GSImageLoaderCallback

/**
 * This object is an intermediary to call Kotlin code from Java classes.
 */
object StepMainViewHolderKotlinGateway {
    fun loadSlideshowImage(
        slideshow: Slideshow?,
        stepImageView: ImageView,
        videoOverlayImageView: ImageView,
        onPlayVideoCallback: (String?) -> Unit,
    ): Boolean {
        val media = getSlideshowMedia(slideshow)
        if (media != null && media.thumbnail != null) {
            // Only a VIDEO media gives the overlay a URL to play, and that URL is the media's
            // original rather than its thumbnail.
            val videoUrl = if (media.type == RecipesMediaType.VIDEO) media.original else null
            loadImageWithVideoCallback(
                imageUrl = media.thumbnail.replace("thumb", "{size}"),
                videoUrl = videoUrl,
                stepImageView = stepImageView,
                videoOverlayImageView = videoOverlayImageView,
                onPlayVideoCallback = onPlayVideoCallback,
            )
            // True means a load was queued, not that it finished; the overlay is still set later
            // by the callback.
            return true
        }
        // On false neither view is changed, so the caller decides what the image area shows.
        return false
    }

    fun loadCookingTechniqueImage(
        cookingTechniques: List<CookingTechnique>?,
        stepImageView: ImageView,
        videoOverlayImageView: ImageView,
        onPlayVideoCallback: (String?) -> Unit,
    ): Boolean {
        val media: Media? = getCookingTechniqueMedia(cookingTechniques)
        if (media != null && media.thumbnail != null) {
            loadImageWithVideoCallback(
                imageUrl = media.thumbnail.replace("thumb", "{size}"),
                videoUrl = getCookingTechniqueVideoUrl(cookingTechniques),
                stepImageView = stepImageView,
                videoOverlayImageView = videoOverlayImageView,
                onPlayVideoCallback = onPlayVideoCallback,
            )
            return true
        }
        return false
    }

    fun updateSlideshowButtons(
        step: StatefulStep,
        correctionButton: Button,
        tipButton: Button,
    ) {
        // Both buttons are hidden first, so a reused view never keeps a button from an earlier
        // step.
        correctionButton.visibility = View.GONE
        tipButton.visibility = View.GONE

        when (step.slideshow?.type) {
            RecipesSlideshowType.KnownType.TIP -> {
                tipButton.text = step.slideshow?.name
                tipButton.visibility = View.VISIBLE
            }

            RecipesSlideshowType.KnownType.CORRECTION -> {
                // The comparison with true also covers a null slideshow or slide list, which
                // leaves the correction button hidden.
                if (step.slideshow?.slides?.any {
                        it.type == RecipesSlideType.KnownType.EXPECTED_RESULT
                    } == true
                ) {
                    correctionButton.visibility = View.VISIBLE
                }
            }

            else -> {}
        }
    }

    fun setupInformationCard(composeView: ComposeView, shouldShowInformationCard: Boolean, informationText: String) {
        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )

        if (shouldShowInformationCard) {
            composeView.visibility = View.VISIBLE
            composeView.setContent {
                AppTheme {
                    InformationCard(
                        icon = AppTheme.icons.recipeDetailIllustration.informationCardIllustration,
                        text = informationText,
                    )
                }
            }
        } else {
            composeView.visibility = View.GONE
            // Empty content clears any card composed earlier, so a reused view doesn't keep stale
            // content while it is gone.
            composeView.setContent { }
        }
    }

    /**
     * Priority order is the first cover entry with media, then the first entry whose media is a
     * video, then the first entry at all. That last result may still be null.
     */
    private fun getCookingTechniqueMedia(cookingTechniques: List<CookingTechnique>?): Media? {
        if (cookingTechniques == null) return null

        val allRelatedMedia = cookingTechniques
            .mapNotNull { it.resourceMedias }
            .flatten()

        val coverMedia = allRelatedMedia.firstOrNull { it.isCover }

        // A cover entry with null media is passed over, and the video fallback is tried instead.
        if (coverMedia?.media != null) return coverMedia.media

        val videoMedia = allRelatedMedia.firstOrNull { it.media?.type == RecipesMediaType.VIDEO }

        if (videoMedia != null) return videoMedia.media

        return allRelatedMedia.firstOrNull()?.media
    }

    private fun getCookingTechniqueVideoUrl(cookingTechniques: List<CookingTechnique>?): String? {
        if (cookingTechniques == null) return null

        val allRelatedMedia = cookingTechniques
            .mapNotNull { it.resourceMedias }
            .flatten()

        // Scans every technique in list order and returns the original of the first video,
        // regardless of which media was chosen as the thumbnail.
        return allRelatedMedia.firstOrNull { it.media?.type == RecipesMediaType.VIDEO }?.media?.original
    }

    private fun getSlideshowMedia(slideshow: Slideshow?): Media? {
        // A null slideshow or a null slide list yields null, so loadSlideshowImage returns false.
        val slides = slideshow?.slides ?: return null
        return when (slideshow.type) {
            // TIP takes its first TIP slide and CORRECTION its first EXPECTED_RESULT slide. This
            // is the same slide type that makes the correction button visible.
            RecipesSlideshowType.KnownType.TIP -> slides.firstOrNull { it.type == RecipesSlideType.KnownType.TIP }?.media
            RecipesSlideshowType.KnownType.CORRECTION -> slides.firstOrNull { it.type == RecipesSlideType.KnownType.EXPECTED_RESULT }?.media
            else -> null
        }
    }

    private fun loadImageWithVideoCallback(
        imageUrl: String,
        videoUrl: String? = null,
        stepImageView: ImageView,
        videoOverlayImageView: ImageView,
        onPlayVideoCallback: (String?) -> Unit,
    ) {
        stepImageView.visibility = View.VISIBLE
        // The loader call is posted to the view's UI queue instead of running inline.
        stepImageView.post {
            GSImageLoaderManager.instance.loadImage(
                stepImageView,
                imageUrl,
                Resolution.ResolutionType.HALF,
                object : GSImageLoaderCallback {
                    // Until this callback or onFailed runs, the overlay keeps whatever visibility
                    // and click listener it had before.
                    override fun onResourceReady(loadedDrawable: Drawable?) {
                        // Show the play overlay only when a video is available
                        if (videoUrl != null) {
                            videoOverlayImageView.visibility = View.VISIBLE
                            videoOverlayImageView.setOnClickListener { onPlayVideoCallback(videoUrl) }
                        } else {
                            videoOverlayImageView.visibility = View.GONE
                        }
                    }

                    // A failed load hides the overlay even when a video URL exists.
                    override fun onFailed() {
                        videoOverlayImageView.visibility = View.GONE
                    }
                },
            )
        }
    }
}
