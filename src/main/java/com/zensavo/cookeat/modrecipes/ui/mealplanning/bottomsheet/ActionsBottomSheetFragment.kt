/*
 * Bottom sheet dialog that lists action entries and forwards a tapped action to an
 * OnBottomSheetClickListener, together with the recipe and plan context it was built with.
 * newInstance builds it, putting the entries into the arguments Bundle and keeping the listener
 * and ids as plain constructor fields. onCreateView inflates the layout, reads the entries back
 * from the arguments and submits them to ActionAdapter. onViewCreated makes the sheet open fully
 * expanded. A tap goes through onActionClicked, which notifies the listener and then dismisses the
 * sheet.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensavo.cookeat.databinding.FragmentBottomSheetActionsMealPlanningBinding
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener

/**
 * Class representing a bottom sheet that displays recipes actions.
 */
internal class ActionsBottomSheetFragment(
    private val onClickListener: OnBottomSheetClickListener? = null,
    private val variantId: String = "",
    private val topRecipeId: String? = null,
    private val planId: String? = null,
    private val initialPlannedDate: String? = null,
    private val isPersonalizedAdaptation: Boolean = false,
    private val domainKey: String? = null
) : BottomSheetDialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView. It is cleared in onDestroyView so
     * the fragment does not keep the destroyed view tree.
     */
    private var viewBinding: FragmentBottomSheetActionsMealPlanningBinding? = null

    companion object {
        private const val KEY_ACTIONS_ENTRIES = "KEY_ACTIONS_ENTRIES"

        /**
         * Entries travel in the arguments Bundle as a Parcelable array. The listener and the
         * context ids are kept only in constructor fields, so a sheet that the framework recreates
         * has no listener and a tap only closes it.
         */
        fun newInstance(
            entries: List<BottomSheetActionsEntryItem>,
            onClickListener: OnBottomSheetClickListener,
            variantId: String,
            topRecipeId: String? = null,
            planId: String? = null,
            initialPlannedDate: String? = null,
            isPersonalizedAdaptation: Boolean,
            domainKey: String?
        ): ActionsBottomSheetFragment {
            val fragment = ActionsBottomSheetFragment(
                onClickListener,
                variantId,
                topRecipeId,
                planId,
                initialPlannedDate,
                isPersonalizedAdaptation,
                domainKey
            )
            val bundle = Bundle()
            bundle.putParcelableArray(KEY_ACTIONS_ENTRIES, entries.toTypedArray())
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created once with the fragment and reused if the view is recreated. Its click callback
     * routes back to onActionClicked.
     */
    private val actionAdapter =
        ActionAdapter(onActionClicked = this::onActionClicked)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBottomSheetActionsMealPlanningBinding.inflate(inflater, container, false)

        // setupView runs before viewBinding is assigned, so it receives the binding as a parameter
        // instead of reading the field.
        setupView(binding)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The show listener is registered before the dialog appears. Setting STATE_EXPANDED there
        // stops the sheet from opening at its collapsed peek height.
        dialog?.setOnShowListener {
            val behavior = (it as? BottomSheetDialog)?.behavior
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun setupView(binding: FragmentBottomSheetActionsMealPlanningBinding) {
        // Requires arguments set by newInstance. If the array is missing, this throws instead
        // of showing an empty list.
        setupRecyclerView(
            arguments?.getParcelableArray(KEY_ACTIONS_ENTRIES)!!
                .map { it as BottomSheetActionsEntryItem }.toTypedArray(),
            binding
        )
    }

    private fun setupRecyclerView(
        actionEntries: Array<BottomSheetActionsEntryItem>,
        binding: FragmentBottomSheetActionsMealPlanningBinding
    ) {
        binding.actionList.adapter = actionAdapter
        actionAdapter.submitList(actionEntries.toList())
    }

    /**
     * ActionAdapter calls this with the tapped entry's id. The context values sent along come from
     * the constructor fields, not from the arguments Bundle.
     */
    internal fun onActionClicked(actionId: String) {
        onClickListener?.onActionClicked(
            textActionClicked = actionId,
            variantId = variantId,
            topRecipeId = topRecipeId,
            planId = planId,
            initialPlannedDate = initialPlannedDate,
            isPersonalizedAdaptation = isPersonalizedAdaptation,
            domainKey = domainKey
        )
        // Dismisses only after notifying, so the listener runs while the sheet is still attached.
        dismiss()
    }
}
