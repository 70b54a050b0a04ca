/*
 * Wraps the callbacks of a FormActionLambda in small function objects and plain functions that the
 * form's fields, focus chain and buttons can take. The text and button handlers pass their value
 * on unchanged. The two focus handlers set which FocusRequester comes next, so a move to the next
 * field lands on the birth date or gender input. The link actions drop taps while the form is
 * loading and do nothing when no FormActionLambda is given.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import com.zensavo.moduser.ui.information.FormActionLambda
import java.time.LocalDate

/**
 * The handlers the form's fields and buttons are given, each calling [FormActionLambda].
 */
internal class RcuPersonalInformationUsernameChange(private val formActionLambda: FormActionLambda) : (String) -> Unit {
    override fun invoke(newValue: String) = formActionLambda.onUsernameChange(newValue)
}

internal class RcuPersonalInformationLastNameChange(private val formActionLambda: FormActionLambda) : (String) -> Unit {
    override fun invoke(newValue: String) = formActionLambda.onLastnameChange(newValue)
}

internal class RcuPersonalInformationFirstNameChange(private val formActionLambda: FormActionLambda) : (String) -> Unit {
    override fun invoke(newValue: String) = formActionLambda.onFirstnameChange(newValue)
}

/**
 * A picked birth date moves the focus on to the next field.
 */
internal class RcuPersonalInformationBirthDateChange(
    private val formActionLambda: FormActionLambda,
    private val focusManager: FocusManager
) : (LocalDate) -> Unit {
    override fun invoke(newValue: LocalDate) {
        // The change is reported first and the focus moved after; moveFocus(Next) follows the
        // focus order, which the focus handlers below can redirect.
        formActionLambda.onBirthdateChange(newValue)
        focusManager.moveFocus(FocusDirection.Next)
    }
}

/**
 * Given to a field's focus properties, it makes the next focus move land on the birth date input
 * instead of the default order.
 */
internal class RcuPersonalInformationFocusToBirthDate(private val birthDateInputFocus: FocusRequester) : (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        focusProperties.next = birthDateInputFocus
    }
}

internal class RcuPersonalInformationFocusToGender(private val genderInputFocus: FocusRequester) : (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        focusProperties.next = genderInputFocus
    }
}

internal class RcuPersonalInformationNavigationClick(private val formActionLambda: FormActionLambda) : () -> Unit {
    override fun invoke() = formActionLambda.onBackPressed()
}

internal class RcuPersonalInformationSaveClick(private val formActionLambda: FormActionLambda) : () -> Unit {
    override fun invoke() = formActionLambda.onSave()
}

/** Opens the account page, unless the form is loading. */
internal fun AccountLinkAction(isLoading: Boolean, formActionLambda: FormActionLambda?, accountUrl: String, apiKey: String) {
    // A null formActionLambda, as in previews, makes a tap do nothing, and so does a loading form.
    if (!isLoading) formActionLambda?.onManageData?.invoke(accountUrl, apiKey)
}

/** Opens the page on personal data rights, unless the form is loading. */
internal fun DataRightsLinkAction(isLoading: Boolean, formActionLambda: FormActionLambda?, faqUrl: String, apiKey: String) {
    if (!isLoading) formActionLambda?.onShowMore?.invoke(faqUrl, apiKey)
}
