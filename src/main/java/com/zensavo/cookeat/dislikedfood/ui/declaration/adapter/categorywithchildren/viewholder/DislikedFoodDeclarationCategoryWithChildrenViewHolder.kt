/*
 * Renders one category row: a styled title, an info button, a switch, and a horizontal list of the
 * category's ingredients fed through a nested DislikedFoodDeclarationCategoriesAdapter. Each bind
 * clears the previous subscriptions and then follows the item's checked stream. A checked value
 * fades the ingredient list out, an unchecked value fades it in, and the switch is set to match.
 * Only after the first value is applied are the switch's own changes fed into item.checkRelay.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categorywithchildren.viewholder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categories.DislikedFoodDeclarationCategoriesAdapter
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categorywithchildren.model.DislikedFoodDeclarationCategoryWithChildrenData
import com.zensavo.cookeat.dislikedfood.ui.decorator.MarginItemDecoration
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewHolder
import com.jakewharton.rxbinding3.widget.checkedChanges

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

internal class DislikedFoodDeclarationCategoryWithChildrenViewHolder(view: View) : AbsRecyclerViewHolder<DislikedFoodDeclarationCategoryWithChildrenData, DislikedFoodDeclarationCategoryWithChildrenData>(view) {

    private val name: TextView = view.findViewById(R.id.tvCategoryName)
    private val infoButton: ImageButton = view.findViewById(R.id.btCategoryInfo)
    private val switch: SwitchCompat = view.findViewById(R.id.swCategory)
    private val ingredients: RecyclerView = view.findViewById(R.id.rvCategoryIngredients)

    /**
     * Created once per holder in init and reused across binds; only its items change.
     */
    private val categoriesAdapter: DislikedFoodDeclarationCategoriesAdapter

    init {
        categoriesAdapter = DislikedFoodDeclarationCategoriesAdapter()

        // Ingredients scroll sideways. MarginItemDecoration gets zero horizontal space, and the
        // small common dimension, truncated to whole pixels, as vertical space.
        ingredients.layoutManager = LinearLayoutManager(ingredients.context, LinearLayoutManager.HORIZONTAL, false)
        ingredients.adapter = categoriesAdapter
        ingredients.addItemDecoration(MarginItemDecoration(
                spaceHorizontal = 0,
                spaceVertical = ingredients.resources.getDimension(R.dimen.common_space_small).toInt()
        ))
    }

    /**
     * Reset on every bind, so the switch is wired to the relay of the currently bound item.
     */
    private var hasCheckRelayAlreadyBeenSetUp = false

    /**
     * clear() disposes the held subscriptions but, unlike dispose(), leaves the container usable
     * for the next bind.
     */
    private val disposables = CompositeDisposable()

    override fun bind(item: DislikedFoodDeclarationCategoryWithChildrenData,
            listener: AbsRecyclerViewHolder.OnViewHolderSelectedItemChangeListener<DislikedFoodDeclarationCategoryWithChildrenData>?) {

        // This must run before subscribing again. Otherwise the switch would still feed the
        // previous item's checkRelay, and the old stream would keep toggling this row.
        disposables.clear()
        hasCheckRelayAlreadyBeenSetUp = false

        updateName(item = item)
        updateChildren(item = item)

        infoButton.setOnClickListenerWithThrottle { bindOnClick(item = item) }

        // distinctUntilChanged means the list only animates when the checked state really changes.
        // Errors are logged, which ends this subscription until the next bind.
        item.isCheckedObservable()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { error ->
                            Timber.e(error)
                        },
                        onNext = { isChecked ->
                            if (isChecked) {
                                hideIngredients()
                            } else {
                                showIngredients()
                            }
                            switch.isChecked = isChecked

                            // The switch is wired to the check relay only once per bind
                            if (!hasCheckRelayAlreadyBeenSetUp) {
                                // This runs after switch.isChecked is set, and skipInitialValue
                                // drops the value that checkedChanges reports on subscription. So
                                // applying the item's own state is not sent back into checkRelay,
                                // while later toggles are.
                                switch.checkedChanges()
                                        .skipInitialValue()
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(item.checkRelay)
                                        .addTo(disposables)

                                hasCheckRelayAlreadyBeenSetUp = true
                            }
                        }
                )
                .addTo(disposables)
    }

    override fun onRecycled() {
        // Drops both the checked subscription and the switch wiring, so a recycled row no longer
        // talks to its old item.
        disposables.clear()
    }

    private fun updateChildren(item: DislikedFoodDeclarationCategoryWithChildrenData) {
        // Passes the bound item's ingredients to the nested adapter on every bind.
        categoriesAdapter.setItems(item.ingredients)
    }

    private fun hideIngredients(): Unit {
        // Fades to transparent over 300 ms and only then sets GONE, so the row collapses after the
        // fade instead of jumping.
        ingredients.animate()
                .alpha(0f)
                .setDuration(300L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        ingredients.visibility = View.GONE
                    }
                })
    }

    private fun showIngredients(): Unit {
        // Starts transparent and VISIBLE, so the list takes up its space at once and the fade-in
        // begins from nothing.
        ingredients.alpha = 0f
        ingredients.visibility = View.VISIBLE
        ingredients.animate()
                .alpha(1f)
                .setDuration(300L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        ingredients.visibility = View.VISIBLE
                    }
                })
    }

    private fun updateName(item: DislikedFoodDeclarationCategoryWithChildrenData) {
        val context: Context = itemView.context
        val mainString: String = item.name
        // Puts the category name into the title resource. The spans below find the name by its
        // first occurrence in the result.
        val text: String = context.getString(R.string.common_disliked_food_declaration_category_withchildren_title, mainString)
        val spannable = SpannableString(text)

        // Category name in medium weight, the rest of the title in light weight
        spannable.setSpan(TypefaceSpan("sans-serif-medium"),
                text.indexOf(mainString),
                text.indexOf(mainString) + mainString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Example: a 20-character title with the name "Fish" at index 4 gets medium weight over
        // 4..8 and light over 8..20. Characters 0..3 keep the view's default typeface.
        spannable.setSpan(TypefaceSpan("sans-serif-light"),
                text.indexOf(mainString) + mainString.length,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        name.text = spannable
    }
}
