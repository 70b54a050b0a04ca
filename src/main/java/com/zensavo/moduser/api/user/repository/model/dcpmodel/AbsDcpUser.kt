/*
 * Holds a user's profile fields for Gson mapping, with each property bound to a JSON key taken
 * from the private constants in the companion object. Gender and marital situation are stored as
 * plain strings with protected setters. Outside callers therefore set them through the enum
 * overloads, which write the gender's one-letter code or the marital situation's constant name.
 * Preferences live in a Realm list that is exposed through the getPreferences override and
 * replaced wholesale by setPreferences.
 */
package com.zensavo.moduser.api.user.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import java.util.Date

/**
 * Top User DCP object, super class of different implementation.
 */
abstract class AbsDcpUser: DcpPreferenceObject {

    @SerializedName(FIELD_IDENTIFIER)
    var identifier: DcpCoupleId? = null

    @SerializedName(FIELD_FIRSTNAME)
    var firstName: String? = null

    @SerializedName(FIELD_LASTNAME)
    var lastName: String? = null

    @SerializedName(FIELD_NICKNAME)
    var nickname: String? = null

    @SerializedName(FIELD_BIRTHDATE)
    var birthdate: Date? = null

    @SerializedName(FIELD_GENDER)
    var gender: String? = null
        /**
         * Only subclasses can assign an arbitrary string here. Other callers go through
         * setGender(DcpGender), which limits the value to the enum codes.
         */
        protected set

    @SerializedName(FIELD_MARITAL_SITUATION)
    var maritalSituation: String? = null
        protected set

    @SerializedName(FIELD_LANG)
    var lang: String? = null

    @SerializedName(FIELD_PHONE)
    var homePhone: String? = null

    @SerializedName(FIELD_EMAIL)
    var email: String? = null

    @SerializedName(FIELD_PASSWORD)
    var password: String? = null

    @SerializedName(FIELD_ADDRESS)
    var address: DcpAddress? = null

    @SerializedName(FIELD_MODIFICATION_DATE)
    var modificationDate: Date? = null

    /**
     * Starts as an empty list, so getPreferences yields an empty list until setPreferences or
     * deserialization supplies one.
     */
    @SerializedName(FIELD_PREFERENCES)
    private var preferencesList: RealmList<DcpPreference> = RealmList()

    // gender enum
    fun setGender(gender: DcpGender) {
        this.gender = gender.value
    }

    enum class DcpGender(val value: String) {
        MALE("M"),
        FEMALE("F"),
        UNDEFINED("U");


        companion object {
            /**
             * Scans every constant in turn and returns the first code that matches exactly. For
             * example, "F" gives FEMALE, while "X" or a lowercase "f" gives null.
             */
            fun findByValue(value:String): DcpGender? {
                for (gender in DcpGender.values()) {
                    if (gender.value == value) {
                        return gender
                    }
                }
                return null
            }
        }
    }

    // marital situation enum
    fun setMaritalSituation(maritalSituation: MaritalSituation) {
        // Stores the enum constant's name, so MARRIED becomes "MARRIED". Gender, by contrast,
        // stores a short code.
        this.maritalSituation = maritalSituation.name
    }

    enum class MaritalSituation {
        COHABITATION, DIVORCED, MARRIED, SINGLE, WIDOWER
    }

    // preferences
    override fun getPreferences(): List<DcpPreference>? {
        // Returns the backing RealmList itself, not a copy, so callers see later changes to it.
        return preferencesList
    }

    fun setPreferences(preferences: RealmList<DcpPreference>) {
        // Assigns the reference without copying elements, so later changes to the passed list show
        // through getPreferences.
        this.preferencesList = preferences
    }

    companion object {

        // Fields
        private const val FIELD_IDENTIFIER = "identifier"
        private const val FIELD_FIRSTNAME = "firstName"
        private const val FIELD_LASTNAME = "lastName"
        private const val FIELD_NICKNAME = "nickname"
        private const val FIELD_BIRTHDATE = "birthdate"
        private const val FIELD_GENDER = "gender"
        private const val FIELD_MARITAL_SITUATION = "maritalSituation"
        private const val FIELD_LANG = "lang"
        private const val FIELD_PHONE = "homePhone"
        private const val FIELD_EMAIL = "email"
        private const val FIELD_PASSWORD = "password"
        private const val FIELD_ADDRESS = "address"
        private const val FIELD_MODIFICATION_DATE = "modificationDate"
        private const val FIELD_PREFERENCES = "preferences"
    }
}
