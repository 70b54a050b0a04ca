/*
 * Shows one kitchenware item during the step-by-step process and lets the user add it to their
 * list, add it later, or buy it online. The fragment is a passive view. Its three buttons send
 * throttled clicks to a presenter set through setPresenter. The presenter calls back to fill the
 * title and image, toggle the buy button, open a browser, report a failure or finish the activity.
 * The presenter is started when injected and again on each resume, and stopped on stop.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.kitchenware.declaration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.zensavo.cookeat.R
import com.zensavo.cookeat.content.WebViewLauncher
import com.zensavo.cookeat.databinding.FragmentKitchenwareDeclarationBinding
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware
import com.zensavo.cookeat.modrecipes.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.modimageloader.ImageLoaderUtils
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit

/**
 * Class used to display a fragment that allow to add a specific kitchenware in the user kitchenware list.
 * The fragment can be displayed during step by step process.
 */
class KitchenwareDeclarationFragment : Fragment(), KitchenwareDeclarationContract.View {

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment
         */
        fun newInstance() = KitchenwareDeclarationFragment()

        val TAG = "KitchenwareDeclarationFragment"
    }

    /**
     * Null until setPresenter is called; every click and lifecycle call uses a safe call, so it is
     * skipped before injection.
     */
    private var mPresenter: KitchenwareDeclarationContract.Presenter? = null
    /**
     * Set only between onCreateView and onDestroyView; calls that update views do nothing outside
     * that window.
     */
    private var viewBinding: FragmentKitchenwareDeclarationBinding? = null

    //region Fragment life cycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = FragmentKitchenwareDeclarationBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.btnKitchenwareDeclarationBuyOnline.setOnClickListenerWithThrottle {
            mPresenter?.buyOnlineClicked()
        }
        binding.btnKitchenwareDeclarationAddKitchenware.setOnClickListenerWithThrottle {
            mPresenter?.addKitchenwareClicked()
        }
        binding.btnKitchenwareDeclarationAddKitchenwareLater.setOnClickListenerWithThrottle {
            mPresenter?.addKitchenwareLaterClicked()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.let {
            it.start()
        }
    }

    override fun onStop() {
        super.onStop()
        mPresenter?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy; later
        // display calls become no-ops.
        viewBinding = null
    }

    //endregion

    //region Presenter

    override fun setPresenter(presenter: KitchenwareDeclarationContract.Presenter) {
        mPresenter = presenter
        // Start runs here and again in onResume, so the presenter must tolerate repeated start
        // calls.
        presenter?.start()
    }

    /**
     * Lets the presenter check that the fragment is still attached before calling back into it.
     */
    override fun isActive() = isAdded

    override fun finish() {
        activity?.finish()
    }

    //endregion

    //region View contract

    override fun displayKitchenware(recipesKitchenware: RecipesKitchenware) {
        viewBinding?.let {
            it.tvKitchenwareDeclarationTitle.text = getString(
                R.string.common_kitchenwaredeclaration_introduction,
                recipesKitchenware.name)
            // Only the first media's thumbnail is used; if the list, media or thumbnail is
            // missing, no image is loaded.
            val mediaUrl = recipesKitchenware.resourceMedias?.firstOrNull()?.media?.thumbnail
            if (mediaUrl != null) {
                val dimensionImage = resources.getDimension(R.dimen.recipes_kitchenware_declaration_image_resolution)
                // Each "thumb" in the URL is replaced by the literal "{size}" before loading. The
                // dimension resource is passed through dpToPx as the target size.
                GSImageLoaderManager.instance.loadImageWithFit(
                    it.root.context,
                    it.ivKitchenwareDeclaration,
                    mediaUrl.replace("thumb", "{size}"),
                    Fit.FILL,
                    ImageLoaderUtils.dpToPx(dimensionImage),
                    null)
            }
        }
    }

    /**
     * Despite its name, isVisible takes a View visibility constant such as View.VISIBLE or
     * View.GONE, not a boolean.
     */
    override fun setBuyOnlineButtonState(isVisible: Int) {
        viewBinding?.let {
            it.btnKitchenwareDeclarationBuyOnline.visibility = isVisible
        }
    }

    override fun launchBrowser(url: String) {
        context?.let {
            WebViewLauncher.startWithUrl(url, it)
        }
    }

    override fun addKitchenwareFailure(t: Throwable) {
        // Shows the throwable's message as given, which may be null.
        Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
    }

    //endregion
}
