/*
 * Shows an illustration with a close button, a redirection button and a do-not-show-again
 * checkbox, and forwards their events to a presenter injected with this fragment as its view. In
 * onResume the presenter is resumed first, then the Rx click and check subscriptions are created.
 * Because autoDispose ends them at the matching lifecycle event, each resume rebuilds them. The
 * binding exists only between onCreateView and onDestroyView, so every view access goes through
 * safe calls.
 */
package com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.databinding.FragmentPersonalizedAdaptationPresentationBinding
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.ui.extension.subscribeBy
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

internal class PersonalizedAdaptationPresentationFragment : Fragment(),
  PersonalizedAdaptationPresentationContract.View {

  /**
   * This is null outside the view's lifetime, and the view-facing methods then do nothing.
   */
  private var viewBinding: FragmentPersonalizedAdaptationPresentationBinding? = null

  private val scopeProvider by lazy { AndroidLifecycleScopeProvider.from(this) }

  private val presenter: PersonalizedAdaptationPresentationContract.Presenter by inject { parametersOf(this) }

  /**
   * Reports whether the fragment is currently added to an activity.
   */
  override val isActive: Boolean
    get() = isAdded

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    viewBinding = FragmentPersonalizedAdaptationPresentationBinding.inflate(inflater, container, false)
    return requireNotNull(viewBinding).root
  }

  override fun onResume() {
    super.onResume()

    presenter.resume()

    // skipInitialValue drops the state that checkedChanges emits on subscribe, so only user
    // toggles reach the presenter, not every resume.
    viewBinding?.vCore?.cbDoNotSeeAnymore
      ?.checkedChanges()
      ?.skipInitialValue()
      ?.share()
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.autoDispose(scopeProvider)
      ?.subscribeBy(onError = Timber::e, onNext = presenter::onDoNotDisplayAnymoreCheckValueChange)
      ?.ignoreDisposable()

    // Tapping the label toggles the checkbox
    viewBinding?.vCore?.tvDoNotSeeAnymore
      ?.clicks()
      ?.share()
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.autoDispose(scopeProvider)
      ?.subscribeBy(
        onError = Timber::e,
        onNext = {
          viewBinding?.vCore?.cbDoNotSeeAnymore?.toggle()
        }
      )
      ?.ignoreDisposable()

    // The checkbox state is read at click time and passed along, defaulting to false if the
    // binding is gone.
    viewBinding?.vCore?.btRedirection
      ?.clicks()
      ?.share()
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.autoDispose(scopeProvider)
      ?.subscribeBy(
        onError = Timber::e,
        onNext = {
          presenter.onRedirectionButtonClick(viewBinding?.vCore?.cbDoNotSeeAnymore?.isChecked ?: false)
        }
      )
      ?.ignoreDisposable()

    // Only the first click on the close button is handled
    viewBinding?.ibClose
      ?.clicks()
      ?.share()
      ?.firstOrError()
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.autoDispose(scopeProvider)
      ?.subscribeBy(
        onError = Timber::e,
        onSuccess = {
          presenter.onCloseButtonClick()
        }
      )
      ?.ignoreDisposable()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    viewBinding = null
  }

  override fun setPresentationResId(presentationResId: Int) {
    viewBinding?.ivIllustration?.setImageResource(presentationResId)
  }

  /**
   * Finishes the whole hosting activity, not only this fragment.
   */
  override fun quit() {
    activity?.finish()
  }
}
