/*
 * Shows one row of the detail information list: sets the title and, only for clickable rows, shows
 * the arrow and sends taps on the whole row through a subject, throttled and delivered on the main
 * thread to the adapter's listener with the row's type. The subscription lives in the composite
 * disposable, which bind clears before subscribing again and onRecycle clears, so the holder
 * should get onRecycle when its view is recycled.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.detail.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.extension.isRtlMode
import com.zensavo.modapplianceselection.ui.screens.selectionv3.detail.adapter.ApplianceSelectionV3ApplianceDetailInformationAdapter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.detail.adapter.model.ApplianceSelectionV3ApplianceDetailInformationAdapterData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ApplianceSelectionV3ApplianceDetailInformationViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    private val tvName: TextView = view.requireViewById(R.id.tvTitle)
    private val ivArrow: ImageView = view.requireViewById(R.id.ivArrow)

    /**
     * PublishSubject replays nothing, so only taps after the current subscription reach the
     * listener; the same subject serves every bind of this holder.
     */
    private val clicksSubject: Subject<Unit> = PublishSubject.create()
    private val compositeDisposable = CompositeDisposable()

    fun bind(
        data: ApplianceSelectionV3ApplianceDetailInformationAdapterData,
        clickListener: ApplianceSelectionV3ApplianceDetailInformationAdapter.OnDetailInformationClickListener
    ) {
        tvName.text = data.title.toString(itemView.context.resources)
        if (data.isClickable) {
            itemView.setOnClickListener { clicksSubject.onNext(Unit) }
            // Clearing drops the previous bind's subscription so a reused row never reports an
            // earlier row's type, and unlike dispose it keeps the composite usable for the new
            // one; throttleFirst then lets taps at 0, 100 and 350 ms through only at 0 and 350.
            compositeDisposable.clear()
            // Throttle repeated taps so the listener fires once per burst
            clicksSubject
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { clickListener.onDetailInformationClick(data.type) },
                    onError = { Timber.e(it) }
                )
                .addTo(compositeDisposable)

            // In right-to-left layouts the arrow is turned 180 degrees so it points toward the
            // reading direction.
            ivArrow.rotation = if (itemView.context.isRtlMode()) 180f else 0f
            ivArrow.visibility = View.VISIBLE
        } else {
            ivArrow.visibility = View.GONE
        }
    }

    /**
     * The click listener on itemView stays set, but its taps reach no subscriber until the next
     * bind subscribes again.
     */
    fun onRecycle() {
        compositeDisposable.clear()
    }
}
