/*
 * Shows the prerequisites for over-Wi-Fi pairing as a vertical list. The view model comes from
 * Koin and is added as a lifecycle observer once the view exists. Its prerequisites are submitted
 * to the adapter only after setupView has attached that adapter to the RecyclerView.
 */
package com.zensavo.modpairingiotoverwifi.ui.prerequisite

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import com.zensavo.modpairingiotoverwifi.ui.prerequisite.adapter.PrerequisiteAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PrerequisiteFragment : OverWifiFragment() {

    override val viewModel: PrerequisiteViewModel by viewModel()
    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.Prerequisite

    /**
     * Created once per fragment instance, so setupView attaches the same adapter again each time
     * the view is recreated.
     */
    private var prerequisiteAdapter = PrerequisiteAdapter()

    override val contentLayoutId: Int
        get() = R.layout.fragment_prerequisite

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        lifecycle.addObserver(viewModel)
        prerequisiteAdapter.submitList(viewModel.prerequisites)
    }

    private fun setupView(rootView: View) {
        rootView.findViewById<RecyclerView>(R.id.rv_prerequisite_items).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = prerequisiteAdapter
            addItemDecoration(PrerequisiteItemDecoration())
        }
    }
}
