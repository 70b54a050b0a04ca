/*
 * Converts between the server models (RCU account, DCP profile, APIM form) and the shared models
 * the app uses. toProfile merges an account and a DCP profile into one Profile.
 * toSfdcModelWithoutRcuUserId and toDcpProfileWithoutSfdcParameters split a Profile back into the
 * part each server accepts. The form data is copied field by field between SfdcProfile,
 * ProfileFormData and DcpProfileFormData, and the date helpers convert through the device's
 * default time zone.
 */
package com.zensavo.moduser.api.user.repository.model.mapper

import com.zensavo.moduser.api.product.repository.model.dcpmodel.DcpResourceMedia
import com.zensavo.moduser.api.product.repository.model.dcpmodel.DcpUserMedia
import com.zensavo.moduser.api.product.repository.model.mapper.toDcpModel
import com.zensavo.moduser.api.product.repository.model.mapper.toSharedModel
import com.zensavo.moduser.api.product.repository.model.sharedmodel.ResourceMedia
import com.zensavo.moduser.api.product.repository.model.sharedmodel.UserMedia
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpCoupleId
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpExternalAccount
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpPreference
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfileFormData
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcProfile
import com.zensavo.moduser.api.user.repository.model.sharedmodel.CoupleId
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ExternalAccount
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Preference
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFormData
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFromOpenIdToken
import com.zensavo.moduser.api.user.repository.model.sharedmodel.UserExcludedFood
import com.zensavo.moduser.api.user.repository.model.sharedmodel.UserMarketingFood
import io.realm.RealmList
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The profile from the RCU account (names, ids) and the DCP profile (household, foods, preferences).
 */
fun Pair<SfdcAccount, DcpProfile>.toProfile(): Profile {
    // The pair is ordered: first the RCU account, then the DCP profile.
    val (account, dcpProfile) = this
    // Preferences with a null key are dropped because Preference needs a key; for example,
    // [(GUEST_COUNT,"4"), (null,"x")] becomes [Preference("GUEST_COUNT","4")]. The list is mutable
    // so that UserPreferencesHelper can add to it. The food lists become empty when they are null,
    // and the categories stay null.
    return Profile(
        accountId = account.id,
        personContactId = account.personContactId,
        identifier = dcpProfile.identifier.toSharedModel(),
        firstName = account.firstName,
        lastName = account.lastName,
        nickname = account.nickname,
        email = account.email,
        household = dcpProfile.household?.toSharedModel(),
        preferences = dcpProfile.getPreferences().orEmpty()
            .mapNotNull { preference -> preference.key?.let { Preference(it, preference.value) } }
            .toMutableList(),
        excludedFoodCategories = dcpProfile.excludedFoodCategories?.toList(),
        excludedFoods = dcpProfile.excludedFoods.orEmpty().map { UserExcludedFood(it) },
        marketingFoods = dcpProfile.marketingFoods.orEmpty().map { UserMarketingFood(it) }
    )
}

/**
 * The RCU account fields of [Profile] the user may change; the account ids are left out.
 */
fun Profile.toSfdcModelWithoutRcuUserId(): SfdcAccount = SfdcAccount().also {
    // Only the three editable names are copied; id, e-mail, contact id and creation date stay
    // null.
    it.firstName = firstName
    it.lastName = lastName
    it.nickname = nickname
}

/**
 * The DCP profile fields of [Profile]; what the RCU account holds (names, e-mail) is left out.
 */
fun Profile.toDcpProfileWithoutSfdcParameters(): DcpProfile = DcpProfile().also { dcpProfile ->
    dcpProfile.identifier = identifier.toDcpModel()
    // A null household stays null, and a present one becomes a new DCP object.
    dcpProfile.household = household?.toDcpModel()
    // Each preference is rebuilt as a new DcpPreference in a new RealmList, so the result shares
    // no objects with the Profile. No preferences gives an empty list, not null.
    dcpProfile.setPreferences(RealmList<DcpPreference>().also { list ->
        preferences.forEach { preference ->
            list.add(DcpPreference().also {
                it.key = preference.key
                it.value = preference.value
            })
        }
    })
    // Categories keep null, while both food lists are always non-null RealmLists, empty when the
    // Profile has none.
    dcpProfile.excludedFoodCategories = excludedFoodCategories?.toRealmList()
    dcpProfile.excludedFoods = excludedFoods.map { it.id }.toRealmList()
    dcpProfile.marketingFoods = marketingFoods.map { it.id }.toRealmList()
}

/**
 * A field-for-field copy: birthdate and gender pass through as strings without being parsed.
 */
fun SfdcProfile.toProfileFormData(): ProfileFormData = ProfileFormData(
    firstName = firstName,
    lastName = lastName,
    nickname = nickname,
    birthdate = birthdate,
    gender = gender,
    householdMembers = householdMembers
)

fun ProfileFormData.toDcpModel(): DcpProfileFormData = DcpProfileFormData(
    firstName = firstName,
    lastName = lastName,
    nickname = nickname,
    birthdate = birthdate,
    gender = gender,
    householdMembers = householdMembers
)

/**
 * Copies only the e-mail and the names; the account ids are dropped.
 */
fun SfdcAccount.toProfileFromOpenIdToken(): ProfileFromOpenIdToken = ProfileFromOpenIdToken(
    email = email,
    firstName = firstName,
    lastName = lastName,
    nickname = nickname
)

/**
 * @param encryptionKey the creation date of the RCU account.
 */
fun DcpExternalAccount.toExternalAccount(encryptionKey: String): ExternalAccount =
    ExternalAccount(id, applianceId, countryCode, encryptionKey)

/**
 * Null in gives null out, and a present id may still carry null fields.
 */
fun DcpCoupleId?.toSharedModel(): CoupleId? = this?.let { CoupleId(it.functionalId, it.sourceSystem) }

fun CoupleId?.toDcpModel(): DcpCoupleId? = this?.let { coupleId ->
    DcpCoupleId().also {
        it.functionalId = coupleId.functionalId
        it.sourceSystem = coupleId.sourceSystem
    }
}

fun DcpResourceMedia.toSharedModel(): ResourceMedia =
    ResourceMedia(identifier, isCover, captionTitle, captionText, media.toSharedModel())

fun DcpUserMedia?.toSharedModel(): UserMedia? = this?.let { UserMedia(it.key, it.type, it.original, it.thumbnail) }

/**
 * Uses the device's default zone, so an instant at 23:30 UTC falls on the following day in a zone
 * at UTC+1.
 */
fun Date.toLocalDate(): LocalDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

/**
 * Gives midnight at the start of the day in the default zone, so toLocalDate on the result returns
 * the same day while that zone is unchanged.
 */
fun LocalDate.toDate(): Date = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())

/**
 * Copies into a new RealmList, keeping order and duplicates.
 */
private fun List<String>.toRealmList(): RealmList<String> = RealmList<String>().also { it.addAll(this) }
