/*
 * A text view shows the current sort label beside a tinted sort icon and opens a popup menu of
 * sort choices. The init block styles it once and places the icon on the start side. show sets the
 * text and the spoken description and makes the view visible, while hide removes it from layout.
 * showSortDialog builds a popup with a radio icon for each item and passes the tapped item's id to
 * the caller's callback.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.sort

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.setPadding
import androidx.core.widget.TextViewCompat

import com.zensavo.cookeat.mealplanning.shopplinglist.ui.usecase.GetShoppingListIllustrationUseCase
import com.zensavo.cookeat.utils.Utils
import com.zensavo.modapplianceselection.ui.extension.isRtlMode
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ShoppingListDetailSortView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), KoinComponent {

    /**
     * Koin resolves this lazily on first access, which happens in init, so a
     * GetShoppingListIllustrationUseCase must be registered before this view is inflated.
     */
    private val getShoppingListIllustration: GetShoppingListIllustrationUseCase by inject()

    init {
        TextViewCompat.setTextAppearance(this, R.style.GS_Widget_Text_Body)
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = Utils.dpToPx(8f)
        // The use case is invoked to get the sort icon resource, which is tinted with the same
        // accent color as the text.
        setStartTintedDrawable(getShoppingListIllustration().sortResId, R.attr.gs_accent_color_main)
        setPadding(Utils.dpToPx(4f))
        setTextColor(CharteUtils.getColor(context, R.attr.gs_accent_color_main))
    }

    fun show(@StringRes sortTitleResourceId: Int) {
        setText(sortTitleResourceId)
        // The description wraps the same title in a "sorted by" sentence, so screen readers hear
        // that context rather than the bare label.
        contentDescription =
            context.getString(
                com.zensavo.cookeat.R.string.common_sorted_by_x,
                context.getString(sortTitleResourceId)
            )
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun showSortDialog(
        menuItems: List<ShoppingListDetailSortViewItem>,
        onMenuItemClick: (id: String) -> Unit
    ) {
        val menu = PopupMenu(context, this)
        menuItems.forEach { item ->
            val resources =
                if (item.isSelected) com.zensavo.cookeat.R.drawable.ic_radio_button_checked
                else com.zensavo.cookeat.R.drawable.ic_radio_button_unchecked
            // Items are added in list order without menu ids, and each listener captures its own
            // item, so the callback receives that item's id string.
            menu.menu.add(item.title)
                .setIcon(
                    CharteUtils.getTintedDrawable(
                        context,
                        resources,
                        R.attr.gs_accent_color_main
                    )
                )
                .setOnMenuItemClickListener {
                    onMenuItemClick(item.id)
                    // Returning true marks the click as handled.
                    true
                }
        }
        (menu.menu as MenuBuilder).apply {
            with(MenuPopupHelper(this@ShoppingListDetailSortView.context, this, this@ShoppingListDetailSortView)) {
                setForceShowIcon(true)
                show()
            }
        }
    }

    private fun TextView.setStartTintedDrawable(@DrawableRes drawableResId: Int, @AttrRes attrColorResId: Int) {
        val drawable = CharteUtils.getTintedDrawable(context, drawableResId, attrColorResId)
        // In RTL the start side is the right edge, so the drawable goes in the right slot there
        // and in the left slot otherwise.
        if (context.isRtlMode()) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    /**
     * One popup entry: the id passed back on click, the string resource shown as its title, and
     * whether it gets the checked radio icon.
     */
    data class ShoppingListDetailSortViewItem(
        val id: String,
        @StringRes val title: Int,
        val isSelected: Boolean
    )
}
