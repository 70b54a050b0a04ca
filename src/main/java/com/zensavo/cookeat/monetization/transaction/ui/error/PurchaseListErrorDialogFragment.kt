/*
 * Shows a non-cancellable error dialog for one purchase pack, whose packId is passed to the
 * Koin-built view model. Taps on the close and add-product buttons go to the view model as user
 * intents. The view model replies with events, and handleEvent turns them into dismissing the
 * dialog and, for GoToApplianceSelection, also opening the appliance selection screen. render does
 * nothing because the only state is Empty.
 */
package com.zensavo.cookeat.monetization.transaction.ui.error

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.architecture.mvi.view.fragment.AbsMviDialogFragment
import com.zensavo.cookeat.databinding.FragmentDialogPurchaseListErrorBinding
import com.zensavo.cookeat.monetization.transaction.ui.error.PurchaseListErrorContract.PurchaseListErrorEvent
import com.zensavo.cookeat.monetization.transaction.ui.error.PurchaseListErrorContract.PurchaseListErrorState
import com.zensavo.cookeat.monetization.transaction.ui.error.PurchaseListErrorContract.PurchaseListErrorUserIntent
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PurchaseListErrorDialogFragment(
    private val packId: String
) : AbsMviDialogFragment<PurchaseListErrorUserIntent,
        PurchaseListErrorState,
        PurchaseListErrorEvent>() {

    /**
     * Created lazily on first access, with packId as the Koin definition parameter.
     */
    override val viewModel: PurchaseListErrorEventViewModel by viewModel {
        parametersOf(packId)
    }

    /**
     * Set in onCreateView; nullable because it exists only once the view is inflated.
     */
    private var viewBinding: FragmentDialogPurchaseListErrorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Listeners are wired on the fresh binding before it is stored in the field.
        viewBinding = FragmentDialogPurchaseListErrorBinding.inflate(inflater, container, false).also {
            setUpView(it)
        }
        // With back press and outside taps both disabled, the dialog closes only through the two
        // buttons and the events they lead to; the safe calls skip all three lines when there is
        // no dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Transparent window background, so only the inflated layout is visible and not the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return viewBinding!!.root
    }

    private fun setUpView(
        viewBinding: FragmentDialogPurchaseListErrorBinding
    ) {
        with(viewBinding) {
            ivClose.setOnClickListener {
                viewModel.dispatchUserIntent(PurchaseListErrorUserIntent.CloseClick)
            }
            btAddProduct.setOnClickListener {
                viewModel.dispatchUserIntent(PurchaseListErrorUserIntent.AddApplianceClick)
            }
        }
    }

    /**
     * The host activity must be an AppCompatActivity; otherwise the cast throws. The three boolean
     * extras are passed to the target screen as they are.
     */
    private fun goToApplianceSelection() {
        NavigationManager.getInstance().goTo(
            this.activity as AppCompatActivity,
            "ApplianceSelectionV3Path",
            NavigationParameter(
                "EXTRA_WITH_DATABASE_SAVE", true
            ),
            NavigationParameter(
                "EXTRA_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION", true
            ),
            NavigationParameter(
                "EXTRA_IS_LIST", true
            )
        )
    }

    override fun handleEvent(event: PurchaseListErrorEvent) {
        when (event) {
            PurchaseListErrorEvent.GoToApplianceSelection -> {
                // The dialog is dismissed first, then the host activity is asked to navigate.
                dismiss()
                goToApplianceSelection()
            }
            PurchaseListErrorEvent.CloseClick -> {
                dismiss()
            }
        }
    }

    override fun render(state: PurchaseListErrorState) {
    }

    companion object {
        /**
         * The class's simple name, usable as a fragment tag when showing the dialog.
         */
        val TAG: String = PurchaseListErrorDialogFragment::class.java.simpleName

        fun newInstance(packId: String) = PurchaseListErrorDialogFragment(packId)
    }
}
