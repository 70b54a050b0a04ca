/*
 * Shows a list of category choices and passes the user's actions to a presenter in a
 * unidirectional intent, state and event loop. The presenter is built from the navigation
 * arguments. It sends back states that fill the title, the instruction, the list and an optional
 * "product not found" link, and events that become navigation packets on a view model shared with
 * the host activity. Stream subscriptions last from onStart to onStop, the view binding from
 * onCreateView to onDestroyView. Item selection comes back from the adapter through
 * onSelectedItemChanged.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.modapplianceselection.ui.databinding.FragmentApplianceSelectionV3CategoryBinding
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.modapplianceselection.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.adapter.ApplianceSelectionV3CategoryAdapter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.adapter.model.ApplianceSelectionV3CategoryAdapterModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.decoration.FirstAndLastExtraPaddingDecoration
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.userintent.CategoryUserIntent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ApplianceSelectionV3CategoryFragment :
    Fragment(),
    AbsRecyclerViewHolder.OnViewHolderSelectedItemChangeListener<ApplianceSelectionV3CategoryAdapterModel> {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so
     * calls made while there is no view do nothing.
     */
    private var viewBinding: FragmentApplianceSelectionV3CategoryBinding? = null

    private val args by navArgs<ApplianceSelectionV3CategoryFragmentArgs>()

    /**
     * Injected lazily, so the navigation arguments are only read on first access; the data array
     * is turned into a List before it reaches the presenter.
     */
    private val presenter: ApplianceSelectionV3CategoryContract.Presenter by inject {
        parametersOf(args.dataList.toList(), args.dataType, args.currentDomainKey)
    }

    /**
     * Scoped to the host activity, so the packet is visible outside this fragment.
     */
    private val applianceSelectionV3NavigationPacketViewModel: ApplianceSelectionV3NavigationPacketViewModel by sharedViewModel()

    /**
     * Lives as long as the fragment, which outlives its views; onDestroyView detaches it for that
     * reason.
     */
    private val adapter = ApplianceSelectionV3CategoryAdapter(this)
    /**
     * Cleared rather than disposed in onStop, so the same container can collect new subscriptions
     * on the next onStart.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentApplianceSelectionV3CategoryBinding.inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.nsvContent?.applyVerticalWindowInsetsAsPadding()

        viewBinding?.rvChoices?.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(FirstAndLastExtraPaddingDecoration())
            adapter = this@ApplianceSelectionV3CategoryFragment.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // onStart runs before onResume, so the state this intent produces is already being
        // observed.
        presenter.dispatchIntent(CategoryUserIntent.PageResumed)
    }

    override fun onStart() {
        super.onStart()
        // Delivered on the main thread because render touches views; an error is logged and ends
        // this subscription.
        presenter
            .state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = ::render
            )
            .addTo(disposables)

        presenter
            .event
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = ::handleEvent
            )
            .addTo(disposables)
    }

    override fun onStop() {
        super.onStop()
        // Drops both subscriptions so that nothing renders while the fragment is stopped.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the fragment-held adapter release the destroyed RecyclerView.
        viewBinding?.rvChoices?.adapter = null
        viewBinding = null
    }

    //region RecyclerView ChangeListener
    override fun onSelectedItemChanged(selectedItem: ApplianceSelectionV3CategoryAdapterModel) {
        // Only the item id reaches the presenter, which decides the new state.
        presenter.dispatchIntent(CategoryUserIntent.DataSelected(selectedItem.id))
    }
    //endregion

    //region MVI Implementation
    private fun render(state: ApplianceSelectionV3CategoryContract.CategorySelectionState) {
        viewBinding?.tvTitle?.text = state.title.toString(resources)
        viewBinding?.tvInstruction?.text = state.instruction.toString(resources)

        // The whole list is replaced on each state.
        adapter.setItems(state.data)

        // An empty URL hides the link. Otherwise the listener is set again on each render, so a
        // click sends the URL of the latest state.
        if (state.savUrl.isNotEmpty()) {
            viewBinding?.tvASV3ProductNotFound?.visibility = View.VISIBLE
            viewBinding?.tvASV3ProductNotFound?.setOnClickListenerWithThrottle {
                presenter.dispatchIntent(CategoryUserIntent.NotFoundProductClicked(state.savUrl))
            }
        } else {
            viewBinding?.tvASV3ProductNotFound?.visibility = View.GONE
        }
    }

    /**
     * A when with a single branch; any new event type needs a branch here.
     */
    private fun handleEvent(event: ApplianceSelectionV3CategoryContract.CategorySelectionEvent) {
        when (event) {
            is ApplianceSelectionV3CategoryContract.CategorySelectionEvent.PublishNavigationAction ->
                applianceSelectionV3NavigationPacketViewModel.publishPacket(
                    ApplianceSelectionV3NavigationPacket(
                        event.action,
                        "javaClass"
                    )
                )
        }
    }
    //endregion
}
