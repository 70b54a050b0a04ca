/*
 * Lists nearby Wi-Fi networks so the user can pick one for pairing, or choose manual entry
 * instead. The choice is written to the view model's ssidName, and the fragment then pops back.
 * onStart wires the refresh button into the view model's transform and feeds the resulting adapter
 * items into the list. onStop disposes that stream, so every return to the foreground starts a
 * fresh scan.
 */
package com.zensavo.modpairingiotoverwifi.ui.selectwifi.list

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.databinding.FragmentSelectWifiListBinding
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.SelectWifiListAdapter
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.bean.SelectWifiListAdapterBean
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

internal class SelectWifiListFragment : OverWifiFragment(),
    SelectWifiListAdapter.OnElementClickListener {

    /**
     * Koin builds the view model with the single string parameter given here.
     */
    override val viewModel: SelectWifiListViewModel by viewModel {
        parametersOf(
            "IOT_PAIRING"
        )
    }

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.SelectWifiList

    /**
     * Holds the subscription made in onStart. It is disposed in onStop so that scanning does not
     * continue while the fragment is not visible.
     */
    private var scanSsidsDisposable: Disposable? = null

    override val contentLayoutId: Int
        get() = R.layout.fragment_select_wifi_list

    /**
     * Stays null until inflateContent runs. onStart and initWifiRecyclerView skip their work when
     * it is null.
     */
    private var viewBinding: FragmentSelectWifiListBinding? = null

    /**
     * Built with the fragment itself as the click listener, so row taps arrive in onElementClick.
     */
    private val selectWifListAdapter = SelectWifiListAdapter(this)

    override fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        // Passing true attaches the inflated layout directly to containerView.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            contentLayoutId,
            containerView,
            true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWifiRecyclerView()
    }

    override fun onStart() {
        super.onStart()
        val viewBinding = viewBinding

        // With no binding, no subscription is made. Otherwise, startWith(Unit) triggers one scan
        // without any click. The filter drops clicks for which
        // redirectToConnectivityEnablersIfNecessary returns true, and doOnNext swaps in the
        // loading rows before each scan. The single output is flattened into its
        // adapterItemsObservable, which is subscribed on the io scheduler. Items are delivered on
        // the main thread, and errors are only logged.
        scanSsidsDisposable = if (viewBinding == null) null else viewModel.transform(
            SelectWifiListViewModel.Input(
                refreshClicks = viewBinding.refresh
                    .clicks()
                    .share()
                    .filter { !redirectToConnectivityEnablersIfNecessary() }
                    .startWith(Unit)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // Replaces the current list with placeholders each time a refresh passes
                        // the filter.
                        showLoading()
                    },
                isRetryEnabled = true
            )
        )?.flatMapObservable { output ->
            output.adapterItemsObservable.subscribeOn(Schedulers.io())
        }?.observeOn(AndroidSchedulers.mainThread())?.subscribeBy(
            onError = Timber::e,
            onNext = ::setRecyclerViewItems
        )
    }

    override fun onStop() {
        super.onStop()
        // Disposing here means the next onStart subscribes again, and its startWith emission
        // starts a new scan.
        scanSsidsDisposable?.dispose()
    }

    override fun onBackButtonClick(activity: Activity) {
        findNavController().popBackStack()
    }

    override fun onElementClick(element: SelectWifiListAdapterBean) {
        // An SSID row stores its name and a MANUAL row clears the name to null, then both go back.
        // Any other type, such as LOADING, is ignored.
        when (element.type) {
            SelectWifiListAdapter.Type.SSID -> {
                viewModel.ssidName = element.name
                findNavController().popBackStack()
            }
            SelectWifiListAdapter.Type.MANUAL -> {
                viewModel.ssidName = null
                findNavController().popBackStack()
            }

            else -> {
                //Nothing to do
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().popBackStack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Keeps the MANUAL row visible next to the loading row, so manual entry stays available while
     * the scan runs.
     */
    private fun showLoading() {
        setRecyclerViewItems(
            listOf(
                SelectWifiListAdapterBean(SelectWifiListAdapter.Type.LOADING),
                SelectWifiListAdapterBean(SelectWifiListAdapter.Type.MANUAL)
            )
        )
    }

    private fun setRecyclerViewItems(items: List<SelectWifiListAdapterBean>) {
        selectWifListAdapter.setElements(items)
    }

    private fun initWifiRecyclerView() {
        val viewBinding = viewBinding ?: return
        val manager = LinearLayoutManager(context)
        viewBinding.wifiRecyclerView.layoutManager = manager
        viewBinding.wifiRecyclerView.adapter = selectWifListAdapter
    }

}
