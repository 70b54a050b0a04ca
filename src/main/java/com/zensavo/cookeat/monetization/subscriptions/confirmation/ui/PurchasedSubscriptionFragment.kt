/*
 * Shows a dialog after a subscription purchase, with a subtitle that includes the brand label.
 * Each time it resumes, it goes full size on non-tablets and records a page-load event. Cancelling
 * the dialog sends a fragment result with the Finish destination under the confirmation request
 * key. Either button finishes the host activity directly, and the end button also records a click
 * event. The view binding is held only from onCreateView until onDestroyView.
 */
package com.zensavo.cookeat.monetization.subscriptions.confirmation.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentPurchasedSubscriptionBinding
import com.zensavo.cookeat.extension.setDialogFullSize
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallActivity
import com.zensavo.cookeat.monetization.subscriptions.confirmation.analytics.PageLoad
import com.zensavo.cookeat.monetization.subscriptions.confirmation.analytics.PurchasedSubscriptionCustomEvent
import com.zensavo.cookeat.monetization.subscriptions.confirmation.analytics.toCustomEvent
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modeventcollector.GSEventCollector

import org.koin.android.ext.android.inject

class PurchasedSubscriptionFragment : DialogFragment() {

    companion object {
        const val TAG = "PurchasedSubscriptionFragment"

        fun newInstance() = PurchasedSubscriptionFragment()
    }

    /**
     * This stays null outside the view's lifetime, and the helpers use safe calls, so they do
     * nothing when no view exists.
     */
    private var viewBinding: FragmentPurchasedSubscriptionBinding? = null
    private val brandService: GSBrandService by inject()
    private val gsEventCollector by inject<GSEventCollector>()

    override fun onResume() {
        super.onResume()
        // Tablets keep the default dialog size, and nothing is resized when the fragment is not
        // attached to an activity.
        activity?.let { if (!it.isTablet) setDialogFullSize() }
        // This runs on every resume, so returning to the dialog records another page load.
        gsEventCollector.collectPageLoad(PageLoad.PurchasedSubscriptionPageLoad.toGsPageLoad())
    }

    /**
     * This path covers cancellation such as a back press, not the buttons, which finish the
     * activity without setting any result.
     */
    override fun onCancel(dialog: DialogInterface) {
        // A listener registered for "REQUEST_KEY_CONFIRMATION_DIALOG" receives the Finish
        // destination under "BUNDLE_DESTINATION".
        setFragmentResult(
            "REQUEST_KEY_CONFIRMATION_DIALOG", bundleOf("BUNDLE_DESTINATION" to PurchaselyPaywallActivity.Destination.Finish)
        )
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        return FragmentPurchasedSubscriptionBinding.inflate(inflater, container, false)
            .also { viewBinding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window's default background is replaced with a transparent one, so only the inflated
        // layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindBrandData()
        setClicks()
    }

    private fun bindBrandData() {
        viewBinding?.run {
            // The resource text is used as a format pattern, so a placeholder such as %s is
            // replaced by the brand label.
            tvSubscriptionPurchasedSubtitle.text = getString(R.string.common_subscription_purchased_subtitle)
                .format(brandService.brand.label)
        }
    }

    private fun setClicks() {
        viewBinding?.apply {
            // The safe call means that a layout variant without this button simply gets no
            // listener.
            btClose?.setOnClickListenerWithThrottle {
                activity?.apply { finish() }
            }
            btSubscriptionPurchasedEnd?.setOnClickListenerWithThrottle {
                gsEventCollector.collectEvent(PurchasedSubscriptionCustomEvent.FinishSubscriptionClickEvent.toCustomEvent())
                activity?.apply { finish() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from keeping destroyed views alive.
        viewBinding = null
    }
}
