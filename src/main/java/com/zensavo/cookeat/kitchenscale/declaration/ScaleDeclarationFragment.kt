/*
 * Shows the kitchen scale declaration screen and passes its three touches (toolbar back, declare
 * and more information) to the presenter. The presenter decides what happens and calls back into
 * this class's View methods to navigate, reveal the extra text or close. The view binding exists
 * only between onCreateView and onDestroyView. Every method that touches the layout goes through
 * the nullable binding, so a call that arrives after the view is gone does nothing.
 */
package com.zensavo.cookeat.kitchenscale.declaration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentScaleDeclarationBinding
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager

class ScaleDeclarationFragment : Fragment(), ScaleDeclarationContract.View {

    /**
     * Must be set by whoever builds the fragment before the first touch. The listeners read it
     * only when clicked, and reading a lateinit field that was never set throws.
     */
    lateinit var presenter: ScaleDeclarationContract.Presenter

    private var binding: FragmentScaleDeclarationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentScaleDeclarationBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            tbScaleDeclaration.setTitle(R.string.kitchenscale_declaration_title)
            tbScaleDeclaration.setNavigationOnClickListener { presenter.onCloseClicked() }
            btDeclareScale.setText(R.string.kitchenscale_declaration_add_button)
            btDeclareScale.setOnClickListener { presenter.onDeclareScaleClicked() }
            btMoreInfo.setText(R.string.kitchenscale_declaration_more_button)
            btMoreInfo.setOnClickListener { presenter.onMoreInformationClicked() }
            // The explanation starts hidden and appears only when the presenter calls
            // showAdditionalInformation.
            tvAdditionalInfo.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The user's appliances, edited and saved as the profile's appliance block opens them, with their accessories (the scale). */
    override fun openApplianceSelection() {
        // Started from the activity just before the presenter calls close, so the selection screen
        // takes this screen's place.
        NavigationManager.getInstance().goTo(requireActivity(), "ApplianceSelectionV3Path",
            NavigationParameter("EXTRA_WITH_DATABASE_SAVE", true),
            NavigationParameter("EXTRA_IS_LIST", true),
            NavigationParameter("EXTRA_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION", true))
    }

    override fun showAdditionalInformation() {
        binding?.tvAdditionalInfo?.run {
            setText(R.string.kitchenscale_declaration_additional_information)
            visibility = View.VISIBLE
        }
    }

    override fun close() {
        // Finishes the whole host activity, not only this fragment. When the fragment is already
        // detached, activity is null and nothing happens.
        activity?.finish()
    }

    companion object {
        fun newInstance(): ScaleDeclarationFragment = ScaleDeclarationFragment()
    }
}
