/*
 * Pairs a view and a presenter: the view forwards clicks and checkbox changes, and the presenter
 * can set the illustration or close the screen through it.
 */
package com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation.view

internal interface PersonalizedAdaptationPresentationContract {

  interface View {

    val isActive: Boolean

    fun setPresentationResId(presentationResId: Int)

    fun quit()
  }

  interface Presenter {

    fun resume()

    fun onCloseButtonClick()

    fun onDoNotDisplayAnymoreCheckValueChange(isDoNotDisplayAnymoreChecked: Boolean)

    fun onRedirectionButtonClick(isDoNotDisplayAnymoreChecked: Boolean)
  }
}
