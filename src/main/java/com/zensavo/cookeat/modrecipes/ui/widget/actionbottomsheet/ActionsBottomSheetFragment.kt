/*
 * Shows a bottom sheet with one tappable row per Entry, where each Entry carries an action id, a
 * title string resource and an icon resource. newInstance stores the entries as a Parcelable array
 * in the fragment arguments. onCreateView reads them back, and initViews inflates each row into
 * the root LinearLayout. Tapping a row passes that entry's id to the listener set through
 * setOnActionListener and then dismisses the sheet.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.actionbottomsheet

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensavo.cookeat.R

class ActionsBottomSheetFragment: BottomSheetDialogFragment() {

    companion object {

        private val KEY_ENTRIES = "KEY_ENTRIES"

        fun newInstance(entries: List<Entry>): ActionsBottomSheetFragment {
            val fragment = ActionsBottomSheetFragment()
            Bundle().apply {
                // The entries are stored as a Parcelable array so they can live in the arguments
                // Bundle, which is why Entry implements Parcelable.
                putParcelableArray(KEY_ENTRIES, entries.toTypedArray())
            }.also {
                fragment.arguments = it
            }
            return fragment
        }
    }

    private var onActionListener: OnActionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_actions, container, false)

        // If arguments are absent, the array is empty and the sheet shows no
        // rows.
        val entries = arguments?.getParcelableArray(KEY_ENTRIES)?.filterIsInstance<Entry>()?.toTypedArray() ?: emptyArray()

        val rootView = view.findViewById(R.id.clRoot) as LinearLayout

        initViews(rootView, inflater, entries)

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                // When the dialog is shown, the sheet is forced fully expanded so every row is
                // visible without dragging. If Material's sheet container is not found, the sheet
                // keeps its default state.
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    fun setOnActionListener(onActionListener: OnActionListener) {
        this.onActionListener = onActionListener
    }

    private fun initViews(rootView: LinearLayout, inflater: LayoutInflater, entries: Array<Entry>) {
        entries.forEach { entry ->
            val entryView = inflater.inflate(R.layout.item_bottom_sheet_actions, rootView, false)
            entryView.findViewById<TextView>(R.id.tvTitle).setText(entry.titleResourceId)
            entryView.findViewById<ImageView>(R.id.ivIcon).setImageResource(entry.iconResourceId)
            // The click listener goes on the row's clRoot view, so any tap on the row triggers the
            // action, not just a tap on its text or icon.
            entryView.findViewById<View>(R.id.clRoot).setOnClickListener {
                // The listener is called before dismiss(). If no listener was set, the tap only
                // closes the sheet.
                onActionListener?.onActionClick(entry.id)
                dismiss()
            }
            rootView.addView(entryView)
        }
    }

    data class Entry(val id: String, val titleResourceId: Int, val iconResourceId: Int): Parcelable {

        override fun describeContents() = 0

        /**
         * The write order (id, title, icon) must match the read order in the private Parcel
         * constructor, or the fields come back swapped.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(titleResourceId)
            parcel.writeInt(iconResourceId)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<Entry> {

                override fun createFromParcel(parcel: Parcel) = Entry(parcel)

                override fun newArray(size: Int): Array<Entry?> = arrayOfNulls(size)

            }
        }

        /**
         * The fields are read in the same order writeToParcel wrote them. The assertion on id
         * holds because id is a non-null String when it is written.
         */
        private constructor(parcel: Parcel): this(parcel.readString()!!, parcel.readInt(), parcel.readInt())
    }

    interface OnActionListener {

        fun onActionClick(actionId: String)

    }

}
