/*
 * A passive view driven by a presenter that Koin builds with this fragment and the list id from
 * the navigation arguments. onViewCreated wires the toolbar and pager to the presenter, asks for
 * the icons, then starts it. onDestroyView stops the presenter and drops contentView. Every view
 * method looks its views up through contentView and does nothing once it is null. isActive reports
 * that state, which the presenter checks before each call.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ShoppingListDetailPage
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.ShoppingListDetailIngredientsFragment
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.ShoppingListDetailRecipesFragment
import com.zensavo.cookeat.modrecipes.ui.widget.actionbottomsheet.ActionsBottomSheetFragment
import com.zensavo.cookeat.modrecipes.ui.widget.namedialog.NameDialogFragment
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Detail of a shopping list: its ingredients page and its recipes page, with renaming, sharing
 * and deletion.
 */
class ShoppingListDetailFragment : Fragment(R.layout.fragment_shopping_list_detail), ShoppingListDetailContract.View,
    NameDialogFragment.OnButtonClickListener {

    /**
     * Supplies shoppingListId, which is passed on to the presenter.
     */
    private val args by navArgs<ShoppingListDetailFragmentArgs>()

    /**
     * Created lazily on first use, in onViewCreated, with this fragment as its view.
     */
    private val presenter: ShoppingListDetailContract.Presenter by inject { parametersOf(this, args.shoppingListId) }

    /**
     * Set in onViewCreated and cleared in onDestroyView. isActive and each setter depend on it.
     */
    private var contentView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView = view
        // The throttled listeners keep fast repeated taps from firing an action twice.
        view.findViewById<ImageButton>(R.id.ibShoppingListDetailBack).setOnClickListenerWithThrottle { leave() }
        view.findViewById<ImageButton>(R.id.ibShoppingListDetailEdit).setOnClickListenerWithThrottle { presenter.onEditClick() }
        view.findViewById<ImageButton>(R.id.ibShoppingListDetailShare).setOnClickListenerWithThrottle { presenter.onShareClick() }
        view.findViewById<ViewPager2>(R.id.vpShoppingListDetail).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Reports the selected position so the presenter can log which page was shown.
            override fun onPageSelected(position: Int) {
                presenter.onPageLoad(position)
            }
        })
        // Icons are set before start, which loads the list and may set the pages.
        presenter.onMenuButtonsCreate()
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopped before contentView is cleared, so pending results are dropped while the view
        // still exists.
        presenter.stop()
        contentView = null
    }

    /**
     * False once the view is destroyed or the fragment is detached. The presenter then sends its
     * calls to a view that ignores them.
     */
    override fun isActive(): Boolean = isAdded && contentView != null

    override fun setUpHeader(imageResourceId: Int) {
        contentView?.findViewById<ImageView>(R.id.ivShoppingListDetailHeader)?.setImageResource(imageResourceId)
    }

    override fun setTitle(title: String) {
        contentView?.findViewById<TextView>(R.id.tvShoppingListDetailTitle)?.text = title
    }

    override fun setToolbarBackIcon(backDrawableResId: Int) {
        contentView?.findViewById<ImageButton>(R.id.ibShoppingListDetailBack)?.setImageResource(backDrawableResId)
    }

    override fun setToolbarShareIcon(shareDrawableResId: Int) {
        contentView?.findViewById<ImageButton>(R.id.ibShoppingListDetailShare)?.setImageResource(shareDrawableResId)
    }

    override fun setToolbarEditIcon(editDrawableResId: Int) {
        contentView?.findViewById<ImageButton>(R.id.ibShoppingListDetailEdit)?.setImageResource(editDrawableResId)
    }

    override fun showShare() {
        contentView?.findViewById<ImageButton>(R.id.ibShoppingListDetailShare)?.isVisible = true
    }

    override fun hideShare() {
        contentView?.findViewById<ImageButton>(R.id.ibShoppingListDetailShare)?.isVisible = false
    }

    override fun setPages(pages: List<ShoppingListDetailPage>, shoppingListId: String) {
        val view = contentView ?: return
        val viewPager = view.findViewById<ViewPager2>(R.id.vpShoppingListDetail)
        // The adapter is tied to this fragment, so the pages are child fragments. Each page
        // receives the same list id, and the order of pages sets the order of tabs.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment = when (pages[position]) {
                ShoppingListDetailPage.INGREDIENTS -> ShoppingListDetailIngredientsFragment.newInstance(shoppingListId)
                ShoppingListDetailPage.RECIPES -> ShoppingListDetailRecipesFragment.newInstance(shoppingListId)
            }
        }
        // The tab titles follow the page types in the same order as the adapter.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tlShoppingListDetail), viewPager) { tab, position ->
            tab.text = getString(
                when (pages[position]) {
                    ShoppingListDetailPage.INGREDIENTS -> R.string.common_shoppinglist_detail_ingredients_tab_title
                    ShoppingListDetailPage.RECIPES -> R.string.common_shoppinglist_detail_recipes_tab_title
                }
            )
        }.attach()
    }

    override fun showShareDialog(title: String?, content: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            // Null parts are dropped. For example, title "Week" and content "- Milk\n- Eggs" give
            // "Week", "- Milk" and "- Eggs" on three lines. The chooser is titled with the same
            // title.
            putExtra(Intent.EXTRA_TEXT, listOfNotNull(title, content).joinToString("\n"))
        }
        startActivity(Intent.createChooser(shareIntent, title))
    }

    override fun showError(isFatal: Boolean) {
        // Without a context no dialog is shown, so a fatal error does not leave either.
        val context = context ?: return
        AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setMessage(R.string.common_disliked_food_declaration_error_title)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // A fatal error closes the screen once the user acknowledges it.
                if (isFatal) leave()
            }
            .show()
    }

    override fun showDeletionConfirmation() {
        val context = context ?: return
        AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setMessage(R.string.common_shoppinglist_detail_delete_confirmation)
            .setPositiveButton(R.string.common_delete) { dialog, _ ->
                presenter.onShoppingListDeletionConfirm()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showRenamingDialog(currentShoppingListTitle: String) {
        NameDialogFragment.newInstance(
            titleResourceId = R.string.common_shoppinglist_title_edition_dialog_title,
            messageResourceId = R.string.common_shoppinglist_title_edition_dialog_message,
            editTextHintResourceId = R.string.common_shoppinglist_title_edition_dialog_placeholder,
            editTextErrorMessageResourceId = R.string.common_shoppinglist_title_edition_dialog_error_message,
            currentValue = currentShoppingListTitle
        ).also {
            // This fragment receives the dialog's validate and cancel buttons through
            // onPositiveButtonClick and onNegativeButtonClick.
            it.setOnNewValueListener(this)
            // Shown in the child fragment manager, so it belongs to this fragment.
            it.show(childFragmentManager, NameDialogFragment.TAG)
        }
    }

    override fun showActionsDialog(
        entries: List<ActionsBottomSheetFragment.Entry>,
        onActionListener: ActionsBottomSheetFragment.OnActionListener
    ) {
        ActionsBottomSheetFragment.newInstance(entries).also {
            // The listener comes from the presenter, which decides what each action id does.
            it.setOnActionListener(onActionListener)
            it.show(childFragmentManager, ActionsBottomSheetFragment::class.java.simpleName)
        }
    }

    override fun onPositiveButtonClick(newValue: String) {
        // Forwarded unchanged.
        presenter.onNewShoppingListNameValidate(newValue)
    }

    override fun onNegativeButtonClick() {
        presenter.onNewShoppingListNameCancel()
    }

    /**
     * Back to the previous screen, or out of the activity when there is none.
     */
    override fun leave() {
        // navigateUp returns false when there is nothing to go back to. If the fragment is already
        // detached, nothing happens.
        if (!findNavController().navigateUp()) activity?.finish()
    }
}
