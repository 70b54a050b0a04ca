/*
 * Shows the outcome of buying a pack as a dialog: a loader, an error panel with retry, or the
 * notebook the purchase produced with a button to open it. Callers use show(), which stores the
 * pack in the fragment arguments. The lazy pack property reads it back and hands it to the view
 * model. Clicks become user intents sent to the view model, which answers with states for render()
 * and one-off events for handleEvent(). Navigation events open another screen through
 * NavigationManager and then finish the hosting activity.
 */
package com.zensavo.cookeat.pack.ui.purchased.notebook

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zensavo.architecture.mvi.view.fragment.AbsMviDialogFragment
import com.zensavo.cookeat.databinding.FragmentPackPurchasedNotebookBinding
import com.zensavo.cookeat.extension.setDialogFullSize
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.mapper.toItemView
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.pack.ui.purchased.notebook.PackPurchasedNotebookContract.NotebookPurchasePackEvent
import com.zensavo.cookeat.pack.ui.purchased.notebook.PackPurchasedNotebookContract.NotebookPurchasePackState
import com.zensavo.cookeat.pack.ui.purchased.notebook.PackPurchasedNotebookContract.NotebookPurchasePackUserIntent
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import kotlin.jvm.JvmStatic
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class PackPurchasedNotebookFragment :
    AbsMviDialogFragment<NotebookPurchasePackUserIntent, NotebookPurchasePackState, NotebookPurchasePackEvent>() {

    /**
     * Resolved on first access, which happens when the view model is first created. It throws if
     * the arguments lack the pack, so instances must be built through newInstance via show.
     */
    private val pack: Pack by lazy {
        arguments?.getParcelable<Pack>(EXTRA_PACK_KEY)
            ?: throw IllegalStateException("$EXTRA_PACK_KEY argument is missing")
    }
    /**
     * Koin passes the pack to the view model's constructor, so the first use of viewModel also
     * forces pack to be read from the arguments.
     */
    override val viewModel: PackPurchasedNotebookViewModel by viewModel { parametersOf(pack) }
    private val brandService: GSBrandService by inject()

    /**
     * Nullable because the dialog fragment can outlive its view. It is set in onCreateView and
     * cleared in onDestroyView, and render and setupView do nothing while it is null.
     */
    private var viewBinding: FragmentPackPurchasedNotebookBinding? = null

    companion object {
        const val EXTRA_PACK_KEY = "EXTRA_PACK_KEY"
        private const val TAG = "PackPurchasedNotebookFragment"
        /**
         * Returns the same tag show() registers the dialog under, so callers can look the dialog
         * up in the fragment manager.
         */
        fun getTAG(): String = TAG

        @JvmStatic
        private fun newInstance(pack: Pack) = PackPurchasedNotebookFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_PACK_KEY, pack)
            }
        }

        fun show(parentActivity: FragmentActivity, pack: Pack) {
            newInstance(pack).run {
                show(parentActivity.supportFragmentManager, TAG)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPackPurchasedNotebookBinding.inflate(
            inflater,
            container,
            false
        )

        this.viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.let {
            setupView(it)

        }
        // The window gets a transparent background, so only the inflated layout paints the
        // dialog's surface.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Runs on every resume. Phones get a full-size dialog, while tablets keep the default
            // dialog size.
            if (!it.isTablet) setDialogFullSize()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views, and any later render call becomes a
        // no-op.
        viewBinding = null
    }

    override fun render(state: NotebookPurchasePackState) {
        viewBinding?.run {

            // Loading hides the content with INVISIBLE, so it keeps its layout space and nothing
            // shifts when Set arrives. Error uses GONE, leaving only the error panel and close
            // icon laid out.
            when (val resumeState = state.resumeState) {
                NotebookPurchasePackState.ResumeState.Error -> {
                    includeNotebookError.root.visibility = View.VISIBLE
                    loader.visibility = View.GONE
                    nbTile.visibility = View.GONE
                    btSeeRecipes.visibility = View.GONE
                    tvMsg.visibility = View.GONE
                    tvTitle.visibility = View.GONE
                    // The listener is re-attached on each Error render. Retry only dispatches an
                    // intent, and the view model decides the next state.
                    includeNotebookError.btNotebookResultErrorAction.setOnClickListenerWithThrottle {
                        viewModel.dispatchUserIntent(NotebookPurchasePackUserIntent.Retry)
                    }
                }

                NotebookPurchasePackState.ResumeState.Loading -> {
                    includeNotebookError.root.visibility = View.GONE
                    loader.visibility = View.VISIBLE
                    nbTile.visibility = View.INVISIBLE
                    btSeeRecipes.visibility = View.INVISIBLE
                    tvMsg.visibility = View.INVISIBLE
                    tvTitle.visibility = View.INVISIBLE
                }

                is NotebookPurchasePackState.ResumeState.Set -> {
                    includeNotebookError.root.visibility = View.GONE
                    loader.visibility = View.GONE
                    nbTile.visibility = View.VISIBLE
                    btSeeRecipes.visibility = View.VISIBLE
                    tvMsg.visibility = View.VISIBLE
                    tvTitle.visibility = View.VISIBLE

                    nbTile.setNotebookItem(resumeState.noteBook.toItemView())
                    // The click lambda captures this render's notebook. A null notebook name is
                    // sent as an empty string.
                    btSeeRecipes.setOnClickListenerWithThrottle {
                        viewModel.dispatchUserIntent(
                            NotebookPurchasePackUserIntent.GoToNoteBookDetail(
                                resumeState.noteBook.identifier.functionalId,
                                resumeState.noteBook.name ?: ""
                            )
                        )
                    }
                }
            }
        }
    }

    override fun handleEvent(event: NotebookPurchasePackEvent) {
        when (event) {
            is NotebookPurchasePackEvent.GoToNotebookDetail -> {
                // Without an attached activity the event is dropped silently. The pack-detail
                // branch logs the same case instead.
                val activity = getActivity() ?: return
                val parameters = arrayOf(
                    NavigationParameter(
                        "EXTRA_NOTEBOOK_FUNCTIONAL_ID", event.id
                    ),
                    NavigationParameter(
                        "EXTRA_NOTEBOOK_NAME", event.name
                    ),
                    NavigationParameter(
                        "EXTRA_IS_NOTEBOOK_DEFAULT_TYPE", false
                    )
                )
                // Passes the notebook id and name, plus a flag saying this is not the default
                // notebook type, under the keys the notebook detail route reads.
                NavigationManager.getInstance().goTo(
                    activity,
                    "NotebookDetailPath",
                    *parameters
                )
                // The host activity is finished after navigating, so Back does not return to the
                // purchase screen.
                activity.finish()
            }
            NotebookPurchasePackEvent.GoToPackDetail -> {
                // Opens the pack detail for the same pack key, passing the clear-top and
                // reorder-to-front flags along with it.
                getActivity()?.let { activity ->
                    NavigationManager.getInstance().goTo(
                        activity,
                        CookeatNavigationDictionary.CktPackDetailPath.TAG,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
                        *arrayOf(NavigationParameter("id", pack.key))
                    )
                    activity.finish()
                } ?: Timber.e("Can't navigate without Activity")
            }
        }.exhaustive
    }

    private fun setupView(binding: FragmentPackPurchasedNotebookBinding) {
        binding.run {
            // The close icon does not navigate directly. It sends GoToPackDetail to the view
            // model, and the navigation comes back as an event to handleEvent.
            ivNotebookCloseScreen.setOnClickListenerWithThrottle {
                viewModel.dispatchUserIntent(NotebookPurchasePackUserIntent.GoToPackDetail)
            }

            // The logo comes from whichever brand GSBrandService currently reports.
            brandLogo.setImageResource(brandService.getBrand().iconResId)
        }
    }
}
