package com.zensavo.moduser.ui.information

import com.zensavo.moduser.ui.information.model.RcuPersonalInformationGender
import java.time.LocalDate

/**
 * What the personal information form does on each user action; by default nothing (previews).
 */
class FormActionLambda(
    val onBackPressed: () -> Unit = {},
    val onSave: () -> Unit = {},
    val onShowMore: (faqUrl: String, apiKey: String) -> Unit = { _, _ -> },
    val onManageData: (accountUrl: String, apiKey: String) -> Unit = { _, _ -> },
    val onUsernameChange: (String) -> Unit = {},
    val onFirstnameChange: (String) -> Unit = {},
    val onLastnameChange: (String) -> Unit = {},
    val onBirthdateChange: (LocalDate) -> Unit = {},
    val onGenderChange: (RcuPersonalInformationGender) -> Unit = {},
    val onHouseholdNumberChange: (oldValue: String, newValue: String) -> Unit = { _, _ -> }
)
