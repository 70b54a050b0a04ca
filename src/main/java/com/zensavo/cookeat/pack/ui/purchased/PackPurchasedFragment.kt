/*
 * Shows a dialog after a pack purchase, displaying the pack's image and name once the view model
 * reports a loaded state and sending End and Close taps back to it as user intents. The view model
 * is built with the pack key read from the fragment arguments and answers with events. Each event,
 * and cancelling the dialog, becomes a fragment result under "REQUEST_KEY_CONFIRMATION_DIALOG"
 * that carries a PurchaselyPaywallActivity.Destination, after which the dialog dismisses itself.
 * The binding exists only between onCreateView and onDestroyView, so view work goes through a
 * nullable reference and is skipped when there is no view.
 */
package com.zensavo.cookeat.pack.ui.purchased

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import com.zensavo.architecture.mvi.view.fragment.AbsMviDialogFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentPackPurchasedBinding
import com.zensavo.cookeat.extension.setDialogFullSize
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallActivity
import com.zensavo.cookeat.pack.ui.purchased.painter.PackPurchasedTopPainter
import com.zensavo.cookeat.utils.extensions.isGone
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit
import com.zensavo.modimageloader.contract.GSImageLoaderCallback
import kotlin.jvm.JvmStatic
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PackPurchasedFragment :
    AbsMviDialogFragment<PackPurchasedContract.PackPurchasedUserIntent, PackPurchasedContract.PackPurchasedState, PackPurchasedContract.PackPurchasedEvent>() {
    /**
     * The pack key is passed as the view model's construction parameter, so it is null when the
     * fragment was created without the EXTRA_PACK_KEY argument.
     */
    override val viewModel: PackPurchasedViewModel by viewModel { parametersOf(packKey) }
    private val brandService: GSBrandService by inject()
    private val packKey: String? by lazy { arguments?.getString(EXTRA_PACK_KEY) }
    /**
     * Set in onCreateView and cleared in onDestroyView; render and setupView use it null-safely
     * and do nothing while it is null.
     */
    private var viewBinding: FragmentPackPurchasedBinding? = null

    companion object {
        const val EXTRA_PACK_KEY = "EXTRA_PACK_KEY"
        val TAG: String = PackPurchasedFragment::class.java.simpleName

        /**
         * Goes through newInstance so the key is stored in the arguments, then shows the dialog on
         * the activity's support fragment manager under TAG.
         */
        fun show(parentActivity: FragmentActivity, packKey: String) {
            newInstance(packKey).also {
                it.show(parentActivity.supportFragmentManager, TAG)
            }
        }

        @JvmStatic
        private fun newInstance(packKey: String) =
            PackPurchasedFragment().also {
                // Keeping the key in the arguments Bundle lets the framework hand it back when it
                // recreates the fragment, which is where packKey reads it from.
                it.arguments = Bundle().apply {
                    putString(EXTRA_PACK_KEY, packKey)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentPackPurchasedBinding.inflate(inflater, container, false).also {
        viewBinding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupView runs once per view creation, after onCreateView has stored the binding.
        viewBinding?.let(::setupView)

        // A transparent window background leaves only the layout's own drawing visible around the
        // dialog content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onResume() {
        super.onResume()

        activity?.let {
            // On phones the dialog is resized to full size on every resume; on tablets it keeps
            // its default size.
            if (it.isTablet.not()) {
                setDialogFullSize()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here stops the fragment from holding views after its view is
        // destroyed.
        viewBinding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Cancelling reports the Finish destination, the same result GoToPackDetail sends.
        setFragmentResult(
            "REQUEST_KEY_CONFIRMATION_DIALOG",
            bundleOf(
                "BUNDLE_DESTINATION" to PurchaselyPaywallActivity.Destination.Finish
            )
        )

        dismiss()
    }

    override fun render(state: PackPurchasedContract.PackPurchasedState) {
        // Only the Loaded state touches the views; Loading and Error leave the layout as it is.
        when (val resumeState = state.resumeState) {
            is PackPurchasedContract.PackPurchasedState.ResumeState.Loaded -> {
                viewBinding?.run {
                    // The local packs icon is set first, so it remains when the pack has no
                    // mediaUrl or the remote load fails.
                    ivPackPurchased.setImageResource(R.drawable.ic_packs)

                    resumeState.pack.let { pack ->
                        pack.mediaUrl?.let { mediaUrl ->
                            GSImageLoaderManager.instance.loadImageWithFit(
                                ivPackPurchased.context,
                                ivPackPurchased,
                                mediaUrl,
                                Fit.SCALE,
                                null,
                                null,
                                object : GSImageLoaderCallback {
                                    override fun onResourceReady(loadedDrawable: Drawable?) {
                                        // Not used
                                    }

                                    // On a failed load, isGone is applied to the four dots,
                                    // cvPackPurchased and cpPackPurchased, leaving the default
                                    // icon.
                                    override fun onFailed() {
                                        arrayOf<View>(
                                            vPackPurchasedDotBottomLeft,
                                            vPackPurchasedDotBottomRight,
                                            vPackPurchasedDotTopLeft,
                                            vPackPurchasedDotTopRight,
                                            cvPackPurchased,
                                            cpPackPurchased
                                        ).isGone()
                                    }
                                }
                            )
                        }

                        tvPackPurchasedTileTitle.text = pack.name

                        // The listeners are set again on each Loaded render, so every tap sends
                        // the pack from the latest state.
                        btPackPurchasedEnd.setOnClickListenerWithThrottle {
                            viewModel.dispatchUserIntent(
                                PackPurchasedContract.PackPurchasedUserIntent.EndClicked(pack)
                            )
                        }

                        btClose.setOnClickListenerWithThrottle {
                            viewModel.dispatchUserIntent(
                                PackPurchasedContract.PackPurchasedUserIntent.CloseClicked(pack)
                            )
                        }
                    }
                }
            }

            PackPurchasedContract.PackPurchasedState.ResumeState.Loading -> { }

            is PackPurchasedContract.PackPurchasedState.ResumeState.Error -> { }
        }?.exhaustive
    }

    override fun handleEvent(event: PackPurchasedContract.PackPurchasedEvent) {
        // Each event is mapped to a destination and sent as a fragment result before dismissing.
        // Notebook and Features carry the pack; GoToPackDetail maps to Finish without it.
        when (event) {
            is PackPurchasedContract.PackPurchasedEvent.GoToNotebookCreation -> {
                setFragmentResult(
                    "REQUEST_KEY_CONFIRMATION_DIALOG",
                    bundleOf(
                        "BUNDLE_DESTINATION" to PurchaselyPaywallActivity.Destination.Notebook(
                            event.pack
                        )
                    )
                )

                dismiss()
            }

            is PackPurchasedContract.PackPurchasedEvent.GoToFeatureScreen -> {
                setFragmentResult(
                    "REQUEST_KEY_CONFIRMATION_DIALOG",
                    bundleOf(
                        "BUNDLE_DESTINATION" to PurchaselyPaywallActivity.Destination.Features(
                            event.pack
                        )
                    )
                )

                dismiss()
            }

            is PackPurchasedContract.PackPurchasedEvent.GoToPackDetail -> {
                setFragmentResult(
                    "REQUEST_KEY_CONFIRMATION_DIALOG",
                    bundleOf(
                        "BUNDLE_DESTINATION" to PurchaselyPaywallActivity.Destination.Finish
                    )
                )

                dismiss()
            }
        }
    }

    private fun setupView(binding: FragmentPackPurchasedBinding) {
        // The color is resolved from a theme attribute and handed to the painter that draws
        // cpPackPurchased.
        val backgroundColor = CharteUtils.getColor(
            requireContext(),
            com.zensavo.modchartev2.R.attr.gs_background_color_complementary
        )

        // The logo comes from whichever brand the brand service currently returns.
        binding.brandLogo.setImageResource(brandService.getBrand().iconResId)

        binding.cpPackPurchased.apply {
            painter = PackPurchasedTopPainter(backgroundColor)
        }
    }
}
