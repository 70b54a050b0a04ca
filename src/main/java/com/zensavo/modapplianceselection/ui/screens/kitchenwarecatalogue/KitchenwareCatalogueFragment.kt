/*
 * Shows the kitchenware of one appliance in two sections, the pieces delivered with it and the
 * extra pieces the user may tick, and passes the finished selection to its presenter. The
 * presenter is built with this fragment, the navigation arguments and the preselected keys, and is
 * subscribed from onStart to onStop. It calls back showKitchenware, the loading and error methods,
 * and the finish methods. Ticks are kept in picks by key, so a list shown again keeps them over
 * the preselection. View references are dropped in onDestroyView, and isActive reports whether
 * they may be used.
 */
package com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.environment.UiEnvironment
import com.zensavo.modapplianceselection.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.extension.setToolbarTitle
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.adapter.KitchenwareCatalogueAdapter
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.adapter.KitchenwareCatalogueAdapter.KitchenwareCatalogueAdapterData
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.adapter.KitchenwareCatalogueAdapter.Row
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.listener.OnBackPressListener
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.model.KitchenwareCatalogueData
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Kitchenware catalogue of an appliance: the kitchenware delivered with it, then the compatible
 * kitchenware the user may declare. The finish button saves (or returns) the selection.
 */
class KitchenwareCatalogueFragment : Fragment(R.layout.fragment_kitchenware_catalogue),
    KitchenwareCatalogueContract.View,
    KitchenwareCatalogueAdapter.OnSelectionListener,
    KitchenwareCatalogueAdapter.OnKitchenwareListener,
    OnBackPressListener {

    /**
     * Implemented by the host activity when the selected keys are returned to it.
     * @return true when the activity handled the selection
     */
    interface OnKitchenwareCatalogueListener {
        fun onKitchenwareSelect(selectedKitchenwareKeys: List<String>): Boolean
    }

    private val args: KitchenwareCatalogueFragmentArgs by navArgs()

    /**
     * Resolved lazily on first use, after navArgs can read the arguments. The preselected keys are
     * passed on as a list.
     */
    private val presenter: KitchenwareCatalogueContract.Presenter by inject {
        parametersOf(
            this,
            args.userApplianceId,
            args.applianceId,
            args.preselectedKitchenwareKeys.toList()
        )
    }
    private val uiEnvironment: UiEnvironment by inject()

    /**
     * Created with the fragment and kept when the view is recreated, so each onViewCreated
     * attaches the same adapter.
     */
    private val adapter = KitchenwareCatalogueAdapter(this, this)
    /** The user's picks not yet saved, by kitchenware key: the list shown again (back from an info page) keeps them. */
    private val picks = mutableMapOf<String, Boolean>()
    private var rvKitchenware: RecyclerView? = null
    private var loader: View? = null
    private var buttonFinish: Button? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvKitchenware = view.requireViewById<RecyclerView>(R.id.rvKitchenwareCatalogueList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@KitchenwareCatalogueFragment.adapter
        }
        loader = view.requireViewById(R.id.loader)
        buttonFinish = view.requireViewById<Button>(R.id.buttonFinish).apply {
            setText(R.string.applianceselection_select_appliance_accessory_button_terminate)
            // The button starts enabled or disabled as the navigation argument says, and any tick
            // enables it for the rest of the screen's life.
            isEnabled = args.isFinishButtonFirstlyEnabled
            setOnClickListenerWithThrottle {
                presenter.onKitchenwareListSelect(adapter.getSelectedKitchenware())
            }
        }
        setToolbarTitle(R.string.applianceselection_accessoryselection_title)
    }

    override fun onStart() {
        super.onStart()
        presenter.subscribe()
    }

    override fun onStop() {
        super.onStop()
        presenter.unsubscribe()
    }

    /**
     * The views are set to null so that a callback arriving after the view is gone finds null and
     * changes nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rvKitchenware = null
        loader = null
        buttonFinish = null
    }

    /**
     * True only while the fragment is attached and has a view, which is when the nullable view
     * fields are set.
     */
    override fun isActive(): Boolean = isAdded && view != null

    override fun onBackPressed() {
        presenter.onBackClick()
    }

    override fun finish() {
        val activity = activity ?: return
        // The whole activity finishes when the arguments ask for it, or when there is nothing left
        // to pop. Otherwise the screen just pops back.
        if (args.shouldFinishActivityWhenFinishButtonClicked || !findNavController().popBackStack()) {
            activity.finish()
        }
    }

    override fun finish(applianceId: String, kitchenwareKeysToReturn: List<String>) {
        // If the activity doesn't implement the listener, returns false, or is missing, this falls
        // back to finish(). So the screen closes unless the activity handled the selection.
        val handled = (activity as? OnKitchenwareCatalogueListener)?.onKitchenwareSelect(kitchenwareKeysToReturn) ?: false
        if (!handled) finish()
    }

    override fun setLoadingState(isLoading: Boolean) {
        loader?.isVisible = isLoading
        rvKitchenware?.isVisible = !isLoading
    }

    override fun showLoadingError() {
        val context = context ?: return
        AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setTitle(R.string.applianceselection_detail_generic_error_title)
            .setMessage(R.string.applianceselection_detail_generic_error_message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showKitchenware(data: KitchenwareCatalogueData) {
        val rows = mutableListOf<Row>()
        // Delivered pieces are shown ticked and cannot be toggled. A section header is added only
        // when its list has entries.
        if (data.inPackKitchenwareList.isNotEmpty()) {
            rows += Row.Header(R.string.applianceselection_accessoryselection_basic_view_title)
            rows += data.inPackKitchenwareList.map {
                Row.Item(KitchenwareCatalogueAdapterData(it, isSelectable = false, isSelected = true, isButtonInfoShown = data.isButtonInfoShown))
            }
        }
        if (data.outPackKitchenwareList.isNotEmpty()) {
            rows += Row.Header(R.string.applianceselection_accessoryselection_complementary_view_title)
            rows += data.outPackKitchenwareList.map {
                // A piece is selectable unless it says false, so null counts as selectable. Its
                // tick comes first from picks and then from the preselected keys. For example, a
                // preselected key the user unticked stays unticked when the list is shown again.
                Row.Item(
                    KitchenwareCatalogueAdapterData(
                        it,
                        isSelectable = it.isSelectable != false,
                        isSelected = it.key?.let(picks::get) ?: (it.key in data.preselectedKitchenwareKeys),
                        isButtonInfoShown = data.isButtonInfoShown
                    )
                )
            }
        }
        adapter.setRows(rows)
    }

    override fun updateToolbarTitle(applianceName: String) {
        setToolbarTitle(applianceName)
    }

    override fun goToKitchenwareDetails(kitchenware: Kitchenware, isSelected: Boolean) {
        val activity = activity ?: return
        // A piece without a key can't be opened, and nothing happens when there is no catalogue
        // service.
        val key = kitchenware.key ?: return
        uiEnvironment.kitchenwareCatalogueService?.goToKitchenwareDetails(
            activity,
            args.applianceId,
            kitchenware.getApplianceGroupId().orEmpty(),
            key,
            isSelected
        )
    }

    override fun onKitchenwareSelected(kitchenwareItem: KitchenwareCatalogueAdapterData, position: Int) {
        // Taps on delivered pieces are ignored. The new state goes into picks and into the row,
        // and any toggle enables the finish button.
        if (!kitchenwareItem.isSelectable) return
        val isSelected = !kitchenwareItem.isSelected
        kitchenwareItem.kitchenware?.key?.let { picks[it] = isSelected }
        adapter.updateItem(position, kitchenwareItem.copy(isSelected = isSelected))
        buttonFinish?.isEnabled = true
    }

    override fun onKitchenwareClicked(kitchenwareItem: KitchenwareCatalogueAdapterData, position: Int) {
        // Opens the details through the presenter, passing whether the row is ticked at that
        // moment.
        kitchenwareItem.kitchenware?.let { presenter.onKitchenwareLinkClick(it, kitchenwareItem.isSelected) }
    }
}
