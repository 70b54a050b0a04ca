/*
 * Shows the pack purchases in MVI style. Toolbar and tile clicks become user intents for
 * PurchaseListViewModel, which pushes back states that render draws and one-off events that
 * handleEvent acts on. A pack detail event either navigates to the pack or shows an error dialog
 * for that pack. The view binding exists only between onCreateView and onDestroyView, and render
 * skips any state that arrives outside that window.
 */
package com.zensavo.cookeat.monetization.transaction.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentPurchaseListBinding
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListEvent
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListState
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListUserIntent
import com.zensavo.cookeat.monetization.transaction.ui.adapter.PurchaseListAdapter
import com.zensavo.cookeat.monetization.transaction.ui.error.PurchaseListErrorDialogFragment
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.model.toPurchaseItem
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's pack purchases; a tile opens the pack when one of the user's appliances can use it.
 */
class PurchaseListFragment :
    AbsMviFragment<PurchaseListUserIntent, PurchaseListState, PurchaseListEvent>(),
    PurchaseListAdapter.OnClickListener {

    override val viewModel: PurchaseListViewModel by viewModel()
    /**
     * Null outside the view lifecycle; render returns early while it is null.
     */
    private var viewBinding: FragmentPurchaseListBinding? = null
    /**
     * Created once per fragment, not per view, so the same adapter is attached again to each newly
     * inflated RecyclerView.
     */
    private val purchaseListAdapter = PurchaseListAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPurchaseListBinding.inflate(inflater, container, false).also { binding ->
            binding.tbPurchaseList.setNavigationOnClickListener {
                // The back arrow is not handled here; it becomes an intent, and only the
                // GoBackClick event finishes the activity.
                viewModel.dispatchUserIntent(PurchaseListUserIntent.GoBackClick)
            }
            // The RecyclerView needs a layout manager before it can lay out any row; this one
            // gives a vertical list.
            binding.rvPurchases.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvPurchases.adapter = purchaseListAdapter
            viewBinding = binding
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding the destroyed view; later render
        // calls then do nothing.
        viewBinding = null
    }

    override fun render(state: PurchaseListState) {
        // A state that arrives while no view exists is dropped, not queued.
        val binding = viewBinding ?: return
        // Every branch sets the visibility of the error view, the list and the count, so switching
        // between states never leaves a stale view shown.
        when (val resumeState = state.resumeState) {
            // Loading hides all three views; this method shows no loader of its own.
            PurchaseListState.ResumeState.Loading -> {
                binding.purchaseListError.visibility = View.GONE
                binding.rvPurchases.visibility = View.GONE
                binding.tvPurchaseCount.visibility = View.GONE
            }
            // Only the error view is shown; the count text and list items from an earlier Set
            // state stay in place but are hidden.
            PurchaseListState.ResumeState.Error -> {
                binding.purchaseListError.visibility = View.VISIBLE
                binding.rvPurchases.visibility = View.GONE
                binding.tvPurchaseCount.visibility = View.GONE
            }
            is PurchaseListState.ResumeState.Set -> {
                binding.purchaseListError.visibility = View.GONE
                binding.rvPurchases.visibility = View.VISIBLE
                binding.tvPurchaseCount.visibility = View.VISIBLE
                // The size is passed both as the quantity that selects the plural form and as its
                // format argument: with 3 items, the form for 3 is chosen and 3 is inserted.
                binding.tvPurchaseCount.text = resources.getQuantityString(
                    R.plurals.common_myuniverse_mypurchase_list_transactionitem_count,
                    resumeState.items.size,
                    resumeState.items.size
                )
                // The items are mapped to PurchaseItem on each render, and the whole new list is
                // handed to the adapter.
                purchaseListAdapter.setItems(resumeState.items.map { it.toPurchaseItem() })
            }
        }
    }

    /**
     * A GoBackClick finishes the activity and a successful pack lookup navigates. A failed lookup
     * shows PurchaseListErrorDialogFragment for that pack through childFragmentManager, so the
     * dialog belongs to this fragment.
     */
    override fun handleEvent(event: PurchaseListEvent) {
        when (event) {
            // activity is null when the fragment is detached; the event is then dropped silently.
            PurchaseListEvent.GoBackClick -> activity?.finish()
            is PurchaseListEvent.GoToPackDetail.Success -> activity?.let {
                // Opens the pack detail screen and passes the pack id under the parameter name
                // "id".
                NavigationManager.getInstance().goTo(
                    it,
                    CookeatNavigationDictionary.CktPackDetailPath.TAG,
                    NavigationParameter("id", event.packId)
                )
            }
            is PurchaseListEvent.GoToPackDetail.Error ->
                PurchaseListErrorDialogFragment.newInstance(event.packId)
                    .show(childFragmentManager, PurchaseListErrorDialogFragment.TAG)
        }
    }

    /**
     * Adapter callback for a tile click; all four values reach the view model unchanged.
     */
    override fun onPurchaseTileClick(key: String, packId: String, domain: String, name: String) {
        viewModel.dispatchUserIntent(PurchaseListUserIntent.GoToPackDetail(key, packId, domain, name))
    }
}
