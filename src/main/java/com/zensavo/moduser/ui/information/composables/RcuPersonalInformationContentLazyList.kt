/*
 * Builds the rows of a lazy list for a personal information form: a card label, input rows for
 * user name, last name, first name, birth date, gender and household count with spacers between
 * them, then legal text with two links and a footer. A private class that implements the function
 * type from LazyListScope to Unit holds every input. The internal factory at the bottom is the
 * only way to build that class, and it passes its arguments straight through. Each row reads the
 * shared profile state and reports edits through the optional action lambda, so when that lambda
 * is null, edits reach no handler. The focus requesters let a field pass focus on to the next one.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.base.AppTheme
import com.zensavo.moduser.ui.information.FormActionLambda
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract

/**
 * Because it implements (LazyListScope) -> Unit, an instance can be passed wherever a lazy list
 * content lambda is expected. All the constructor parameters are positional, and several share the
 * type FocusRequester, so swapping two of them in the factory call would still compile but would
 * wire focus to the wrong field.
 */
private class RcuPersonalInformationContentLazyList(
    private val userNameInputFocus: FocusRequester,
    private val rcuPersonalInformationState: RcuPersonalInformationContract.RcuPersonInfoState.ProfileState,
    private val isPremium: Boolean,
    private val isLoading: Boolean,
    private val formActionLambda: FormActionLambda?,
    private val lastNameInputFocus: FocusRequester,
    private val firstNameInputFocus: FocusRequester,
    private val birthDateInputFocus: FocusRequester,
    private val genderInputFocus: FocusRequester,
    private val focusManager: FocusManager,
    private val guestCountInputFocus: FocusRequester,
    private val accountUrl: String,
    private val apiKey: String,
    private val faqUrl: String
) : (LazyListScope) -> Unit {

    /**
     * Items are registered in the order they appear on screen. Moving a call moves its row, and
     * each spacer sits between the two fields around it.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { CardLabel() }
        lazyListScope.item {
            UserNameItem(
                userNameInputFocus,
                rcuPersonalInformationState,
                isPremium,
                isLoading,
                formActionLambda
            )
        }
        lazyListScope.spacerBetweenTextField()
        lazyListScope.item {
            LastNameItem(
                lastNameInputFocus,
                rcuPersonalInformationState,
                isPremium,
                isLoading,
                formActionLambda
            )
        }
        lazyListScope.spacerBetweenTextField()
        lazyListScope.item {
            // Receives the birth date requester as well as its own, so this row holds a handle to
            // the field that follows it.
            FirstNameItem(
                firstNameInputFocus,
                birthDateInputFocus,
                rcuPersonalInformationState,
                isPremium,
                isLoading,
                formActionLambda
            )
        }
        lazyListScope.spacerBetweenTextField()
        lazyListScope.item {
            // Receives the gender requester and the focus manager, so it can reach the gender
            // input that comes next.
            BirthDateItem(
                birthDateInputFocus,
                genderInputFocus,
                rcuPersonalInformationState,
                isPremium,
                isLoading,
                formActionLambda,
                focusManager
            )
        }
        lazyListScope.spacerBetweenTextField()
        // Attaching genderInputFocus here is what lets the birth date row target this input.
        lazyListScope.item {
            val modifier = Modifier
                .focusRequester(genderInputFocus)
            RcuPersonalInformationGenderInput(
                modifier = modifier,
                titleIcon = rcuPersonalInformationState.gender.resId,
                isPremium = isPremium,
                isLoading = isLoading,
                action = { gender ->
                    formActionLambda?.onGenderChange?.invoke(gender)
                    focusManager.moveFocus(FocusDirection.Next)
                }
            )
        }
        lazyListScope.spacerBetweenTextField()
        lazyListScope.item {
            val modifier = Modifier
                .focusRequester(guestCountInputFocus)
            RcuPersonalInformationTextField(
                modifier = modifier,
                isPremium = isPremium,
                value = rcuPersonalInformationState.householdNumberFieldState.text,
                hint = stringResource(id = R.string.user_personal_info_household_members),
                errorMessage = rcuPersonalInformationState.householdNumberFieldState.errorState.toTextString(),
                isLoading = isLoading,
                isEnabled = rcuPersonalInformationState.householdNumberFieldState.enabled,
                keyboardOptions = keyboardNumberDoneIcon(),
                onValueChangeAction = { name ->
                    formActionLambda?.onHouseholdNumberChange?.invoke(
                        rcuPersonalInformationState.householdNumberFieldState.text.orEmpty(),
                        name
                    )
                },
            )
        }
        // The disclaimer gets its own item. The two description and link pairs below it share a
        // single item.
        lazyListScope.item { LegalDisclaimer() }
        lazyListScope.item {
            Text(
                text = stringResource(id = R.string.user_personal_info_legal_unique_account_description),
                style = AppTheme.typography.headline
            )
            val accountTitle = stringResource(id = R.string.user_personal_info_legal_unique_account_link)
            // Recreated only when one of the captured values changes
            val accountLink = remember(isLoading, formActionLambda, accountUrl, apiKey) {
                {
                    AccountLinkAction(
                        isLoading,
                        formActionLambda,
                        accountUrl,
                        apiKey
                    )
                }
            }
            // Clicking runs AccountLinkAction with the isLoading, formActionLambda, accountUrl and
            // apiKey values captured when the lambda was last remembered.
            TextLink(
                text = accountTitle,
                onClick = accountLink,
            )
            // Separates the account block from the data rights block by 16 dp.
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.user_personal_info_legal_data_rights_description),
                style = AppTheme.typography.headline
            )
            val dataRightsTitle = stringResource(id = R.string.user_personal_info_legal_data_rights_link)
            // Uses the same keyed remember pattern as accountLink but keys on faqUrl instead of
            // accountUrl. As long as these keys stay the same, TextLink gets the same onClick
            // instance.
            val dataRightsLink = remember(isLoading, formActionLambda, faqUrl, apiKey) {
                {
                    DataRightsLinkAction(
                        isLoading,
                        formActionLambda,
                        faqUrl,
                        apiKey
                    )
                }
            }
            TextLink(
                text = dataRightsTitle,
                onClick = dataRightsLink,
            )
        }
        lazyListScope.item { Footer() }
    }
}

/**
 * Returns only the function type, which keeps the class private. The birthdateInputFocus argument
 * fills the class's birthDateInputFocus slot by position, not by name.
 */
internal fun rcuPersonalInformationListContent(
    userNameInputFocus: FocusRequester,
    rcuPersonalInformationState: RcuPersonalInformationContract.RcuPersonInfoState.ProfileState,
    isPremium: Boolean,
    isLoading: Boolean,
    formActionLambda: FormActionLambda?,
    lastNameInputFocus: FocusRequester,
    firstNameInputFocus: FocusRequester,
    birthdateInputFocus: FocusRequester,
    genderInputFocus: FocusRequester,
    focusManager: FocusManager,
    guestCountInputFocus: FocusRequester,
    accountUrl: String,
    apiKey: String,
    faqUrl: String
): (LazyListScope) -> Unit = RcuPersonalInformationContentLazyList(
    userNameInputFocus, rcuPersonalInformationState, isPremium, isLoading, formActionLambda, lastNameInputFocus,
    firstNameInputFocus, birthdateInputFocus, genderInputFocus, focusManager, guestCountInputFocus, accountUrl, apiKey, faqUrl
)
