package com.zensavo.cookeat.bottomnavigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationEntry
import com.zensavo.cookeat.bottomnavigation.listener.BottomNavigationClickListener
import com.zensavo.cookeat.bottomnavigation.manager.BottomNavigationManager
import com.zensavo.cookeat.databinding.FragmentBottomNavigationBinding
import org.koin.android.ext.android.inject

/**
 * The bottom navigation bar shown under the tab screens (home, search, my universe, plan); its
 * entries and badges come from the shared [BottomNavigationManager]. The middle slot is kept for
 * the cooking in progress.
 */
class BottomNavigationFragment : Fragment(), BottomNavigationClickListener {

    private val bottomNavigationManager: BottomNavigationManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBottomNavigationBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBottomNavigationBinding.bind(view)
        // Nothing cooks yet when the bar is shown, so the on-air button stays hidden.
        binding.onAirContainer.visibility = View.GONE
        bottomNavigationManager.configure(requireActivity(), binding.bottomNavigation, this)
    }

    override fun onEntryClicked(entry: BottomNavigationEntry) = Unit
}
