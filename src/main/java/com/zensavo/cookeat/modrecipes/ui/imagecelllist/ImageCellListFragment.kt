/*
 * Shows a full-screen list of image cells with a toolbar, a loading widget and a RecyclerView fed
 * by one adapter. On each resume, and on each retry tap on the loading widget, it hides the list,
 * shows loading and starts the presenter. The presenter answers through showResults, showNoResult
 * or showResultError, and onStop stops it. The presenter is injected through setPresenter, so if
 * none is set the screen stays in its loading state. Cell clicks reach the host through
 * OnGoToDetailActivity, which the host context must implement.
 */
package com.zensavo.cookeat.modrecipes.ui.imagecelllist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentRecipeImageCellListBinding
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget
import com.zensavo.modchartev2.CharteUtils

class ImageCellListFragment : Fragment(), ImageCellListContract.View, ImageCellListAdapter.OnItemClickListener {

    companion object {

        @JvmField
        val TAG = ImageCellListFragment::class.java.canonicalName

        private const val EXTRA_TOOLBAR_TITLE = "EXTRA_TOOLBAR_TITLE"

        @JvmStatic
        fun newInstance(toolbarTitle: String?): ImageCellListFragment {
            // The title travels in the arguments so it is kept when the system recreates the
            // fragment.
            return ImageCellListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TOOLBAR_TITLE, toolbarTitle)
                }
            }
        }
    }

    private var viewBinding: FragmentRecipeImageCellListBinding? = null

    private var onGoToDetailActivity: OnGoToDetailActivity? = null
    private var presenter: ImageCellListContract.Presenter? = null
    /**
     * The adapter is created once per fragment and reattached to each new RecyclerView, so its
     * items outlive a destroyed view.
     */
    private var listAdapter: ImageCellListAdapter = ImageCellListAdapter(this)

    override val isActive: Boolean get() = isAdded

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentRecipeImageCellListBinding.inflate(inflater, container, false).apply {
            viewBinding = this
            loadingWidget.setOnRetryClickListener {
                startPresenter()
            }
            toolbarConfiguration(toolbar)
            setupRecyclerView(recyclerView)
        }
        return viewBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        startPresenter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the context is checked, so the activity itself must implement the callback;
        // otherwise attaching fails at once.
        if (context is OnGoToDetailActivity) {
            onGoToDetailActivity = context
        } else {
            throw ClassCastException("ImageCellListFragment must be used in a activity or fragment that implements OnGoToDetailActivity")
        }
    }

    override fun onStop() {
        super.onStop()
        presenter?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so that later result callbacks, which all use nullable access, do
        // nothing once the view is gone.
        viewBinding = null
    }

    override fun setPresenter(presenter: ImageCellListContract.Presenter) {
        this.presenter = presenter
    }

    override fun showResults(items: List<ImageCellItem>) {
        listAdapter.setItems(items)
        viewBinding?.recyclerView?.visibility = View.VISIBLE
        viewBinding?.loadingWidget?.state = LoadingWidget.STATE.VALID
    }

    override fun showNoResult() {
        // The adapter is not cleared here, so whatever it last held stays on screen.
        viewBinding?.recyclerView?.visibility = View.VISIBLE
        viewBinding?.loadingWidget?.state = LoadingWidget.STATE.VALID
    }

    override fun showResultError() {
        viewBinding?.recyclerView?.visibility = View.GONE
        viewBinding?.loadingWidget?.state = LoadingWidget.STATE.ERROR
    }

    override fun onImageCellClick(item: ImageCellItem) {
        onGoToDetailActivity?.goToDetailActivity(item)
    }

    /**
     * A null activity skips the action bar setup, and a non-null one must be an AppCompatActivity
     * for the cast to succeed. The title is applied only when a non-null argument was given.
     */
    private fun toolbarConfiguration(toolbar: Toolbar) {
        toolbar.apply {
            navigationIcon = CharteUtils.getTintedDrawable(this@ImageCellListFragment.context, R.drawable.ic_close,
                    com.zensavo.modchartev2.R.attr.gs_content_color_main)
            setNavigationContentDescription(R.string.common_generic_back_button_accessibility)
        }

        (activity as AppCompatActivity?)?.let { activity ->
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            arguments?.getString(EXTRA_TOOLBAR_TITLE)?.let { toolbarTitle ->
                activity.supportActionBar?.title = toolbarTitle
            }
        }
    }

    private fun startPresenter() {
        // The loading state is set before start, so a presenter that answers synchronously still
        // ends in its result state.
        viewBinding?.recyclerView?.visibility = View.GONE
        viewBinding?.loadingWidget?.state = LoadingWidget.STATE.LOADING
        presenter?.start()
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // RecyclerView can skip measuring itself again when only the adapter contents change.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = listAdapter
    }

    interface OnGoToDetailActivity {
        fun goToDetailActivity(clickedItem: ImageCellItem)
    }
}
