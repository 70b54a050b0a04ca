/*
 * Shows the sav list in a vertical RecyclerView and acts as the view for an injected presenter.
 * Views are looked up in onViewCreated before presenter.onCreate() runs, so the presenter's later
 * calls to showSavList or displayErrorMessage find them ready. A tapped item becomes named
 * parameters sent to the detail route through NavigationManager.
 */
package com.zensavo.mod_android_sav.view.sav

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.mod_android_sav.R
import com.zensavo.mod_android_sav.navigation.SavNavigationDictionary
import com.zensavo.mod_android_sav.view.sav.adapter.GSSavAdapter
import com.zensavo.mod_android_sav.view.sav.adapter.data.SavItem
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class GSSavFragment : Fragment(R.layout.fragment_sav_list),
    GSSavContract.View,
    GSSavAdapter.OnClickListener {

    companion object {

        @JvmStatic
        fun newInstance(): GSSavFragment {
            return GSSavFragment()
        }
    }

    private var rvContents: RecyclerView? = null
    private var tvMessageError: TextView? = null

    private val savAdapter = GSSavAdapter(this)
    /**
     * Lazy injection passes this fragment as the view parameter the Koin factory needs, and it
     * resolves on first use in onViewCreated.
     */
    private val presenter: GSSavContract.Presenter by inject { parametersOf(this) }

    /**
     * Reports isAdded so callers can check that the fragment is still attached before updating it.
     */
    override fun isActive() = isAdded

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView(view);

        presenter.onCreate()
    }

    override fun showSavList(savItems: List<SavItem>) {
        savAdapter.setItems(savItems)
    }

    private fun setUpView(rootView: android.view.View) {
        rvContents = rootView.findViewById(R.id.rv_contents)
        rvContents?.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = savAdapter
        }
        tvMessageError = rootView.findViewById(R.id.tv_failed_fetching)
    }

    /**
     * If the host activity is not an AppCompatActivity, the tap is ignored.
     */
    override fun onSavItemClick(item: SavItem) {
        (activity as? AppCompatActivity)?.let { activity ->
            val parameters = listOf(
                NavigationParameter("HTML_CONTENT", item.htmlContent),
                NavigationParameter("ID", item.id),
                NavigationParameter("EXTERNAL_LINK", item.externalLink),
                NavigationParameter("TITLE", item.title)
            )
            NavigationManager.getInstance().goTo(
                activity,
                SavNavigationDictionary.SavDetailPath.TAG,
                *parameters.toTypedArray()
            )
        }
    }

    override fun displayErrorMessage() {
        // Swaps the list for the error text, and calls made before setUpView do nothing because
        // both fields are still null.
        rvContents?.visibility = android.view.View.GONE
        tvMessageError?.visibility = android.view.View.VISIBLE
    }

}
