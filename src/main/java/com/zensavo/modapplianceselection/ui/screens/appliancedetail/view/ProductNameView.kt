/*
 * Lets the user edit a product name and reports each changed value through an Observable. While
 * processing is reported, the edit icon is replaced by a loader. updateData seeds the text and
 * returns the change stream, and observeProcessingState subscribes to a processing flag whose
 * subscription is cleared when the view detaches. updateData and the change stream share
 * currentNicknameProcessed, so a value equal to the last one seen is dropped. The keyboard's Done
 * action hides the keyboard and clears focus only when the text is not blank.
 */
package com.zensavo.modapplianceselection.ui.screens.appliancedetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensavo.modapplianceselection.ui.databinding.SubviewProductNameBinding
import com.zensavo.modapplianceselection.ui.extension.setEndTintedDrawable
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.Subject
import timber.log.Timber

class ProductNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last name set by updateData or emitted by the change stream, and serves as the
     * reference for dropping repeats.
     */
    private var currentNicknameProcessed: String? = null
    private val compositeDisposable = CompositeDisposable()

    private val binding: SubviewProductNameBinding = SubviewProductNameBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setEditTextDrawable()
        setEditTextEditorActionListener(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() disposes the processing subscription but leaves the container usable, so
        // subscribing again after reattaching still works.
        compositeDisposable.clear()
    }

    fun updateData(initialValue: String): Observable<String> {
        // This is set before setText, so an older change stream that is still subscribed sees the
        // seeded text as a repeat and does not emit it.
        currentNicknameProcessed = initialValue
        binding.productNameEdition.setText(initialValue)

        // Each call builds a new stream that is not added to compositeDisposable, so the caller
        // owns its subscription.
        return getProductNameChangesObservable()
    }

    fun observeProcessingState(isProcessingObservable: Subject<Boolean>) {
        // Emissions may come from any thread and are moved to the main thread before views are
        // touched.
        isProcessingObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (it) {
                        removeEditTextDrawable()
                        binding.productNameEditionLoader.visibility = View.VISIBLE
                    } else {
                        binding.productNameEditionLoader.visibility = View.GONE
                        setEditTextDrawable()
                    }
                },
                onError = { Timber.e(it) }
            ).addTo(compositeDisposable)
    }

    private fun getProductNameChangesObservable(): Observable<String> {
        // skipInitialValue drops the text present at subscription time. With a current value of
        // "Oven", an event carrying "Oven" again is filtered out, while "Ove" is emitted and
        // becomes the new reference.
        return binding.productNameEdition.textChanges()
            .skipInitialValue()
            .map { it.toString() }
            .filter { it != currentNicknameProcessed }
            .doOnNext { currentNicknameProcessed = it }
    }

    private fun setEditTextDrawable() {
        binding.productNameEdition.setEndTintedDrawable(
            com.zensavo.modapplianceselection.ui.R.drawable.ic_edit_text,
            com.zensavo.modchartev2.R.attr.gs_accent_color_main
        )
    }

    private fun removeEditTextDrawable() {
        // This removes all four compound drawables, not only the end one.
        binding.productNameEdition.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    private fun setEditTextEditorActionListener(context: Context) {
        binding.productNameEdition.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && view.text?.trim()?.isNotEmpty() == true) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(view.windowToken, 0)
                binding.productNameEdition.clearFocus()
            }
            // Done is reported as consumed even when the text is blank, in which case the keyboard
            // stays open and the field keeps focus.
            return@setOnEditorActionListener actionId == EditorInfo.IME_ACTION_DONE
        }
    }
}
