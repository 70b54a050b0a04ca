/*
 * Shows the appliance families of one domain as a list and, on a tap, navigates to the appliance
 * selection screen for that family. The domain id comes from the navigation arguments, and Koin
 * passes it, with the fragment itself, to build the presenter. The presenter loads families while
 * the fragment is resumed and pushes the rows back through showAppliances. The adapter is created
 * in onCreate and attached to the RecyclerView in onViewCreated, so that order must hold. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.zensavo.modapplianceselection.ui.screens.familyselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.databinding.FragmentFamilySelectionBinding
import com.zensavo.modapplianceselection.ui.environment.UiEnvironment
import com.zensavo.modapplianceselection.ui.extension.setToolbarTitle
import com.zensavo.modapplianceselection.ui.screens.familyselection.adapter.FamilySelectionAdapter
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modeventcollector.ui.GSTrackablePageLoadFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FamilySelectionFragment : GSTrackablePageLoadFragment(), FamilySelectionContract.View {

    private val args: FamilySelectionFragmentArgs by navArgs()
    /**
     * Koin resolves this lazily on first use, in onResume, so args is read once the fragment has
     * its arguments; the fragment is handed in as the presenter's view.
     */
    private val presenter: FamilySelectionContract.Presenter by inject { parametersOf(args.applianceDomainId, this) }
    private val environmentUiDataSource: UiEnvironment by inject()

    /**
     * Null outside the view's lifetime, which is why every use goes through a safe call.
     */
    private var binding: FragmentFamilySelectionBinding? = null

    private lateinit var appliancesFamilyAdapter: FamilySelectionAdapter
    /**
     * This and userApplianceId are copied from the navigation arguments in onCreate and are only
     * forwarded to the next screen.
     */
    private var isFirstSelection = false
    private var userApplianceId: String? = null

    /**
     * The presenter checks this before touching the view, so results that arrive after the
     * fragment is detached are dropped.
     */
    override fun isActive(): Boolean {
        return isAdded
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userApplianceId = args.userApplianceId
        isFirstSelection = args.isFirstSelection

        // The title is set back to this screen's title whenever the fragment is created, because a
        // tap switches it to the product title before navigating away.
        setToolbarTitle(R.string.applianceselection_family_selection_view_title)

        // Setup recycler view adapter
        appliancesFamilyAdapter = FamilySelectionAdapter(object : FamilySelectionAdapter.OnFamilyClickListener {
            override fun onApplianceFamilyClick(familyId: String) {

                // Navigate to next screen to select the appliance reference
                setToolbarTitle(R.string.applianceselection_product_view_title)
                // Carries the domain, the tapped family and the values received from this screen's
                // own arguments on to the appliance selection screen.
                val action = FamilySelectionFragmentDirections.actionFamilySelectionFragmentToApplianceSelectionFragment(
                    args.applianceDomainId,
                    familyId,
                    isFirstSelection,
                    userApplianceId,
                    args.productId
                )
                findNavController().navigate(action)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = FragmentFamilySelectionBinding.inflate(inflater, container, false)
        binding = dataBinding
        // Needed for onOptionsItemSelected to receive the toolbar's home button.
        setHasOptionsMenu(true)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup RecyclerView
        binding?.familiesRecyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = appliancesFamilyAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts a fresh load each time the screen resumes, so returning from the next screen
        // reloads the list.
        presenter.subscribe()
    }

    override fun onPause() {
        super.onPause()
        // Paired with subscribe in onResume, so no result is delivered while the screen is paused.
        presenter.unsubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Consider not storing the binding instance in a field, if not needed.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button acts as a back press, and the event is still passed on to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showAppliances(appliancesFamilies: List<FamilySelectionAdapter.AppliancesFamilyAdapterData>) {
        // Replaces the adapter's rows with the list built by the presenter.
        appliancesFamilyAdapter.setData(appliancesFamilies)
    }

    override fun showNoAppliance() {
    }

    /******************************************************************************************************************/
    /*******************************************  GSTrackablePageLoadFragment  *******************************************/
    /******************************************************************************************************************/
    override fun createPageLoadEvent(): GSPageLoadEvent {
        // This is the page-load event sent through the collector returned below.
        return GSPageLoadEvent("ACCOUNT", "Account_Appliance_Family_List")
    }

    override fun getEventCollector(): GSEventCollector? {
        return environmentUiDataSource.eventCollector
    }
}
