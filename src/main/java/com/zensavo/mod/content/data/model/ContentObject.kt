/*
 * Holds one content entry that Gson fills from JSON and Realm stores, keyed by id. Child entries
 * nest through sonContents, with media and appliance names in their own Realm lists. The companion
 * holds the JSON keys and the values found in type. deleteDependencies removes the media and
 * appliance rows this entry holds, so it must run inside a Realm write transaction before the
 * entry itself is deleted.
 */
package com.zensavo.mod.content.data.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * ContentObject object representation.
 */
open class ContentObject : RealmObject(), DeletableObject {

    /**
     * As the Realm primary key, at most one stored ContentObject can have a given id.
     */
    @PrimaryKey
    @SerializedName(ID)
    open var id: String? = null

    @SerializedName(TITLE)
    open var title: String? = null

    @SerializedName(CONTENT_TYPE)
    open var contentType: String? = null

    /**
     * Holds one of the companion's type values; ContentType.fromType maps SECTION_1, SECTION_2,
     * SECTION_3 and DOCUMENT all to FAQ.
     */
    @SerializedName(TYPE)
    open var type: String? = null

    @SerializedName("body")
    open var body: String? = null

    @SerializedName(DOMAIN)
    open var domain: String? = null

    @SerializedName("externalLink")
    open var externalLink: String? = null

    @SerializedName("parentId")
    open var parentId: String? = null

    @SerializedName(ORDER)
    open var order: Int = 0

    @SerializedName("resourceMedias")
    open var resourceMedias: RealmList<ContentResourceMedia>? = null

    /**
     * Child entries are not removed by deleteDependencies.
     */
    @SerializedName("sonContents")
    open var sonContents: RealmList<ContentObject>? = null

    @SerializedName("timestamp")
    open var timestamp: Long = 0

    @SerializedName("brand")
    open var brand: String? = null

    @SerializedName("nutritionalIndicator")
    open var nutritionalIndicator: String? = null

    @SerializedName("hierarchicalPnnsGroup")
    open var hierarchicalPnnsGroup: String? = null

    @SerializedName("state")
    open var state: String? = null

    @SerializedName("appliances")
    open var appliances: RealmList<ContentRealmString>? = null

    /**
     * Prints only id, title, type and domain, each wrapped in braces; an unset field prints as
     * null.
     */
    override fun toString(): String {
        return "ContentObject{" +
                "id='{" + id + "}', " +
                "title='{" + title + "}', " +
                "type='{" + type + "}', " +
                "domain='{" + domain + "}'" +
                "}"
    }

    override fun deleteDependencies() {
        if (resourceMedias != null) {
            // Each media clears its own dependencies first, while it is still a valid managed
            // object.
            for (resourceMedia in resourceMedias!!) {
                resourceMedia.deleteDependencies()
            }
            // This runs after the loop because deleting the rows first would invalidate the
            // objects the loop still uses.
            resourceMedias!!.deleteAllFromRealm()
        }
        if (appliances != null) {
            appliances!!.deleteAllFromRealm()
        }
    }

    companion object {
        const val ID = "id"
        const val TITLE = "title"

        const val CONTENT_TYPE = "contentType"
        const val TYPE = "type"
        const val DOMAIN = "domain"

        const val APPLIANCES = "appliances"
        /**
         * This is a type value, unlike the JSON key nutritionalIndicator.
         */
        const val NUTRITIONAL_INDICATOR = "NUTRITIONAL_INDICATOR"

        const val TYPE_PNNS_DETAILS = "PNNS_DETAILS"
        const val ORDER = "order"

        /**
         * fromType matches "repair service" exactly, while asContentType needs the enum name
         * "REPAIR_SERVICE", in any case.
         */
        const val REPAIR_SERVICE = "repair service"

        const val TYPE_TROUBLESHOOTING = "TROUBLESHOOTING"
        const val TYPE_MANUAL = "MANUAL"
        const val TYPE_APPLIANCESHOP = "APPLIANCESHOP"

        const val TYPE_EXPLANATION = "EXPLANATION"

        /**
         * Section types for FAQ content.
         */
        const val TYPE_FAQ_SECTION_1 = "SECTION_1"
        const val TYPE_FAQ_SECTION_2 = "SECTION_2"
        const val TYPE_FAQ_SECTION_3 = "SECTION_3"
        const val TYPE_FAQ_DOCUMENT = "DOCUMENT"

        const val TYPE_EXTERNAL_URL = "EXTERNAL_URL"

        const val TYPE_RECIPE_REPORT_EMAIL = "RECIPE_REPORT_EMAIL"
        const val TYPE_RECIPE_CREATION_URL = "RECIPE_CREATION_URL"

        const val TOU = "TOU"
        const val PERSONAL_DATA = "PERSONAL_DATA"
        const val MODERATION_POLICY = "MODERATION_POLICY"

        const val HIERARCHICAL_PNNS_GROUP = "hierarchicalPnnsGroup"

        const val LEGAL_NOTICES = "LEGAL_NOTICES"

        const val WEBVIEW_FAQ = "WEBVIEW_FAQ"
    }
}
