/*
 * Backs the DcpNewsRecipe model with a row in a Realm table, so every field read and write goes to
 * stored data instead of plain Java fields. DcpNewsRecipeColumnInfo maps the 17 persisted
 * properties to column keys, and the accessors use those keys on the row held in proxyState, which
 * realm$injectObjectContext fills from the thread-local object context that newProxyInstance sets
 * just before construction. The static methods move data into and out of the database: JSON
 * import, copy and copyOrUpdate through an object builder, insert and insertOrUpdate through
 * direct native table calls, and createDetachedCopy back to an unmanaged object. The nine
 * string-list properties are exposed as RealmList views of the row's value lists, cached per
 * proxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for exactly one row; every accessor first calls checkIfValid on the owning
 * Realm, so a proxy can only be read or written while that Realm is open and on its thread.
 */
@SuppressWarnings("all")
public class com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxy extends com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe
    implements RealmObjectProxy, com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface {

    /**
     * Holds the column key of each persisted property for one schema. Keys are looked up by
     * property name in the DcpNewsRecipe object schema, so a property renamed here must also be
     * renamed in createExpectedObjectSchemaInfo, or the lookup finds no matching column.
     */
    static final class DcpNewsRecipeColumnInfo extends ColumnInfo {
        /**
         * Each key field is what the accessors and the static writers pass to Row, Table and
         * OsList calls; a key is meaningful only for the schema it was read from.
         */
        long idColKey;
        long nameColKey;
        long langColKey;
        long marketColKey;
        long appliancesColKey;
        long applianceGroupsColKey;
        long binariesColKey;
        long mediasColKey;
        long originsColKey;
        long packsColKey;
        long tagsColKey;
        long termsColKey;
        long variantsColKey;
        long versionColKey;
        long domainColKey;
        long resourceUriColKey;
        long foodCookingColKey;

        /**
         * super(17) sizes the base mapping for the 17 addColumnDetails calls below, the same count
         * given to the schema builder in createExpectedObjectSchemaInfo.
         */
        DcpNewsRecipeColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // The name used here is the same internal class name returned by getSimpleClassName
            // and ClassNameHelper, so all three must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DcpNewsRecipe");
            // The first argument is the Java field name and the second the stored property name;
            // they are identical for every property of this class.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.langColKey = addColumnDetails("lang", "lang", objectSchemaInfo);
            this.marketColKey = addColumnDetails("market", "market", objectSchemaInfo);
            this.appliancesColKey = addColumnDetails("appliances", "appliances", objectSchemaInfo);
            this.applianceGroupsColKey = addColumnDetails("applianceGroups", "applianceGroups", objectSchemaInfo);
            this.binariesColKey = addColumnDetails("binaries", "binaries", objectSchemaInfo);
            this.mediasColKey = addColumnDetails("medias", "medias", objectSchemaInfo);
            this.originsColKey = addColumnDetails("origins", "origins", objectSchemaInfo);
            this.packsColKey = addColumnDetails("packs", "packs", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.termsColKey = addColumnDetails("terms", "terms", objectSchemaInfo);
            this.variantsColKey = addColumnDetails("variants", "variants", objectSchemaInfo);
            this.versionColKey = addColumnDetails("version", "version", objectSchemaInfo);
            this.domainColKey = addColumnDetails("domain", "domain", objectSchemaInfo);
            this.resourceUriColKey = addColumnDetails("resourceUri", "resourceUri", objectSchemaInfo);
            this.foodCookingColKey = addColumnDetails("foodCooking", "foodCooking", objectSchemaInfo);
        }

        /**
         * super copies the base mapping with the requested mutability, and copy(src, this) then
         * fills the 17 typed key fields, which the base class has no knowledge of.
         */
        DcpNewsRecipeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DcpNewsRecipeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DcpNewsRecipeColumnInfo src = (DcpNewsRecipeColumnInfo) rawSrc;
            final DcpNewsRecipeColumnInfo dst = (DcpNewsRecipeColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.langColKey = src.langColKey;
            dst.marketColKey = src.marketColKey;
            dst.appliancesColKey = src.appliancesColKey;
            dst.applianceGroupsColKey = src.applianceGroupsColKey;
            dst.binariesColKey = src.binariesColKey;
            dst.mediasColKey = src.mediasColKey;
            dst.originsColKey = src.originsColKey;
            dst.packsColKey = src.packsColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.termsColKey = src.termsColKey;
            dst.variantsColKey = src.variantsColKey;
            dst.versionColKey = src.versionColKey;
            dst.domainColKey = src.domainColKey;
            dst.resourceUriColKey = src.resourceUriColKey;
            dst.foodCookingColKey = src.foodCookingColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext and never replaced afterwards.
     */
    private DcpNewsRecipeColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default-values flag and the excluded field names for
     * this proxy; it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe> proxyState;
    /**
     * The nine list fields cache the RealmList views created by their getters, so repeated calls
     * return the same list object; nothing here resets them, so each keeps pointing at its column
     * of this row for the proxy's lifetime.
     */
    private RealmList<String> appliancesRealmList;
    private RealmList<String> applianceGroupsRealmList;
    private RealmList<String> binariesRealmList;
    private RealmList<String> mediasRealmList;
    private RealmList<String> originsRealmList;
    private RealmList<String> packsRealmList;
    private RealmList<String> tagsRealmList;
    private RealmList<String> termsRealmList;
    private RealmList<String> variantsRealmList;

    /**
     * Package-private; proxies are made through newProxyInstance, which prepares the thread-local
     * context that realm$injectObjectContext reads.
     */
    com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxy() {
        // Ends the under-construction phase, after which setters stop taking the default-value
        // branch and write through the checked Row calls. proxyState has to be set by
        // realm$injectObjectContext before this line runs, or it throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context holds these values only while it is set; newProxyInstance clears it right
        // after the constructor returns, so this method has to run during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DcpNewsRecipeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id cell of the current row after the validity check; a null cell comes back as
     * null because the column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Writes the id cell on one of two paths. While under construction the value goes straight to
     * the table with the default flag set, and only if default values are accepted; afterwards it
     * goes through the row after a validity check.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context passed false for default values, as newProxyInstance does, any
            // write made during construction is dropped, so the row's stored value is not
            // overwritten by a freshly built proxy.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the write as a default value; a null argument stores null
                // in the cell rather than an empty string.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction, checkIfValid fails before any write is tried if the Realm is
        // closed or used from another thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    /**
     * Same row read as the id getter, on the name column; null means the cell holds no value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Follows the same two paths as realmSet$id; a construction-time call with defaults refused
     * leaves the stored name untouched.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Reads the lang cell; the string comes back exactly as stored, with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lang() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.langColKey);
    }

    /**
     * Two-path write to the lang column; passing null clears the cell in both paths.
     */
    @Override
    public void realmSet$lang(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.langColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.langColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.langColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.langColKey, value);
        }
    }

    /**
     * Reads the market cell of the current row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$market() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.marketColKey);
    }

    /**
     * Two-path write to the market column, with the default flag set only on the construction-time
     * path.
     */
    @Override
    public void realmSet$market(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.marketColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.marketColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.marketColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.marketColKey, value);
        }
    }

    /**
     * Returns a live list bound to the row's appliances column, created on the first call and
     * cached afterwards. Changes made to the returned list are written to the database, so they
     * need an open write transaction.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$appliances() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (appliancesRealmList != null) {
            return appliancesRealmList;
        } else {
            // The STRING_LIST type requested here matches the value-list type declared for this
            // property in createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.appliancesColKey, RealmFieldType.STRING_LIST);
            appliancesRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return appliancesRealmList;
        }
    }

    /**
     * Replaces the stored list: the row's list is emptied, then each element is appended in order,
     * with null elements kept as null entries. Example: a value of "a", null, "b" stores three
     * entries with null at index 1; a null argument leaves the list empty rather than null.
     */
    @Override
    public void realmSet$appliances(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds this name when its JSON has the key, so a
            // construction-time call cannot write a list that the import fills right afterwards.
            if (proxyState.getExcludeFields$realm().contains("appliances")) {
                return;
            }
        }
        // Unlike the scalar setters, a construction-time call that passes both checks takes the
        // normal path, through the row after checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.appliancesColKey, RealmFieldType.STRING_LIST);
        // Clearing first makes the call a full replacement; the cached appliancesRealmList views
        // the same column, so it shows the new contents.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Cached live view of the applianceGroups column, built on the first call in the same way as
     * the appliances getter.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$applianceGroups() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (applianceGroupsRealmList != null) {
            return applianceGroupsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.applianceGroupsColKey, RealmFieldType.STRING_LIST);
            applianceGroupsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return applianceGroupsRealmList;
        }
    }

    /**
     * Full replacement of the applianceGroups list; skipped during construction when defaults are
     * refused or when the JSON import excluded this name.
     */
    @Override
    public void realmSet$applianceGroups(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("applianceGroups")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.applianceGroupsColKey, RealmFieldType.STRING_LIST);
        // The list is emptied before the null check, so passing null stores an empty list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Cached live view of the binaries column; the list holds strings only.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$binaries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (binariesRealmList != null) {
            return binariesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.binariesColKey, RealmFieldType.STRING_LIST);
            binariesRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return binariesRealmList;
        }
    }

    /**
     * Full replacement of the binaries list, appending elements in iteration order so their
     * positions are kept.
     */
    @Override
    public void realmSet$binaries(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Only reached during construction; excluded names come from the list passed to
            // createObjectInternal.
            if (proxyState.getExcludeFields$realm().contains("binaries")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.binariesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Cached live view of the medias column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$medias() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediasRealmList != null) {
            return mediasRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mediasColKey, RealmFieldType.STRING_LIST);
            mediasRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return mediasRealmList;
        }
    }

    /**
     * Full replacement of the medias list; duplicate strings in the argument are stored as
     * separate entries.
     */
    @Override
    public void realmSet$medias(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("medias")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mediasColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Cached live view of the origins column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$origins() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (originsRealmList != null) {
            return originsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.originsColKey, RealmFieldType.STRING_LIST);
            originsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return originsRealmList;
        }
    }

    /**
     * Full replacement of the origins list; an empty argument and a null argument both leave the
     * stored list empty.
     */
    @Override
    public void realmSet$origins(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("origins")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.originsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Cached live view of the packs column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$packs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (packsRealmList != null) {
            return packsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.packsColKey, RealmFieldType.STRING_LIST);
            packsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return packsRealmList;
        }
    }

    /**
     * Full replacement of the packs list, with null elements stored through addNull.
     */
    @Override
    public void realmSet$packs(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("packs")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.packsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Cached live view of the tags column; toString reports only its size.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tagsRealmList != null) {
            return tagsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagsColKey, RealmFieldType.STRING_LIST);
            tagsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return tagsRealmList;
        }
    }

    /**
     * Full replacement of the tags list; the iteration runs over the argument, so passing the
     * cached tags list of this same proxy would read a list that removeAll has just emptied.
     */
    @Override
    public void realmSet$tags(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Cached live view of the terms column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$terms() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (termsRealmList != null) {
            return termsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.termsColKey, RealmFieldType.STRING_LIST);
            termsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return termsRealmList;
        }
    }

    /**
     * Full replacement of the terms list, following the same checks and order as the appliances
     * setter.
     */
    @Override
    public void realmSet$terms(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("terms")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.termsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Cached live view of the variants column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$variants() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (variantsRealmList != null) {
            return variantsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.variantsColKey, RealmFieldType.STRING_LIST);
            variantsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return variantsRealmList;
        }
    }

    /**
     * Full replacement of the variants list; during construction it also honours the excluded
     * field names.
     */
    @Override
    public void realmSet$variants(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("variants")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.variantsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Reads the version cell as a string; it is nullable like the other string columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.versionColKey);
    }

    /**
     * Two-path write to the version column; the construction-time path is taken only while the
     * proxy is still being built.
     */
    @Override
    public void realmSet$version(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.versionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.versionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.versionColKey, value);
        }
    }

    /**
     * Reads the domain cell of the current row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$domain() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.domainColKey);
    }

    /**
     * Two-path write to the domain column; null clears it.
     */
    @Override
    public void realmSet$domain(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.domainColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.domainColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.domainColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.domainColKey, value);
        }
    }

    /**
     * Reads the resourceUri cell as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$resourceUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resourceUriColKey);
    }

    /**
     * Two-path write to the resourceUri column, dropped during construction when default values
     * are refused.
     */
    @Override
    public void realmSet$resourceUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceUriColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.resourceUriColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resourceUriColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.resourceUriColKey, value);
        }
    }

    /**
     * foodCooking is the only required property, so the cell always holds a boolean and there is
     * no null case.
     */
    @Override
    public boolean realmGet$foodCooking() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.foodCookingColKey);
    }

    /**
     * Takes a primitive, so unlike the string setters there is no null branch; the
     * construction-time path still marks the write as a default value.
     */
    @Override
    public void realmSet$foodCooking(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.foodCookingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.foodCookingColKey, value);
    }

    /**
     * Describes the schema this class needs: the internal name DcpNewsRecipe, not embedded, with
     * room for 17 persisted and 0 computed properties. For the string properties the three flags
     * mean not primary key, not indexed and not required, so they are nullable; the lists' final
     * false lets elements be null, which matches addNull in the setters; foodCooking alone is
     * required. The property order here matches the order of the column keys.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DcpNewsRecipe", false, 17, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lang", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "market", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "appliances", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "applianceGroups", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "binaries", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "medias", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "origins", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "packs", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "tags", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "terms", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "variants", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "version", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "domain", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resourceUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "foodCooking", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Hands out the schema built at class load, so every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys from the given schema into a new DcpNewsRecipeColumnInfo.
     */
    public static DcpNewsRecipeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DcpNewsRecipeColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal name under which the table and schema are registered.
     */
    public static String getSimpleClassName() {
        return "DcpNewsRecipe";
    }

    /**
     * Creates one new managed object from a JSONObject and sets only the keys that are present;
     * absent keys leave each column as it was at creation. List names found in the JSON are put in
     * the exclude list before creation so construction-time writes skip them, then ProxyUtils
     * fills each list from the JSON. A JSON null clears a string, while a JSON null for
     * foodCooking throws IllegalArgumentException after the object has already been created.
     */
    public static com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Capacity 9, one slot for each string-list property that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(9);
        if (json.has("appliances")) {
            excludeFields.add("appliances");
        }
        if (json.has("applianceGroups")) {
            excludeFields.add("applianceGroups");
        }
        if (json.has("binaries")) {
            excludeFields.add("binaries");
        }
        if (json.has("medias")) {
            excludeFields.add("medias");
        }
        if (json.has("origins")) {
            excludeFields.add("origins");
        }
        if (json.has("packs")) {
            excludeFields.add("packs");
        }
        if (json.has("tags")) {
            excludeFields.add("tags");
        }
        if (json.has("terms")) {
            excludeFields.add("terms");
        }
        if (json.has("variants")) {
            excludeFields.add("variants");
        }
        // The true argument lets construction-time setter writes through, except for the list
        // names collected above.
        com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe obj = realm.createObjectInternal(com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe.class, true, excludeFields);

        final com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface objProxy = (com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface) obj;
        // has and isNull together tell a missing key, which is left alone, from an explicit null,
        // which clears the column. Android's getString converts other JSON values to text, so a
        // number 5 becomes "5".
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("lang")) {
            if (json.isNull("lang")) {
                objProxy.realmSet$lang(null);
            } else {
                objProxy.realmSet$lang((String) json.getString("lang"));
            }
        }
        if (json.has("market")) {
            if (json.isNull("market")) {
                objProxy.realmSet$market(null);
            } else {
                objProxy.realmSet$market((String) json.getString("market"));
            }
        }
        // Called for all nine lists whether or not the JSON has the key; the key name and the
        // update flag are passed on to ProxyUtils unchanged.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$appliances(), json, "appliances", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$applianceGroups(), json, "applianceGroups", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$binaries(), json, "binaries", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$medias(), json, "medias", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$origins(), json, "origins", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$packs(), json, "packs", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$tags(), json, "tags", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$terms(), json, "terms", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$variants(), json, "variants", update);
        if (json.has("version")) {
            if (json.isNull("version")) {
                objProxy.realmSet$version(null);
            } else {
                objProxy.realmSet$version((String) json.getString("version"));
            }
        }
        if (json.has("domain")) {
            if (json.isNull("domain")) {
                objProxy.realmSet$domain(null);
            } else {
                objProxy.realmSet$domain((String) json.getString("domain"));
            }
        }
        if (json.has("resourceUri")) {
            if (json.isNull("resourceUri")) {
                objProxy.realmSet$resourceUri(null);
            } else {
                objProxy.realmSet$resourceUri((String) json.getString("resourceUri"));
            }
        }
        // foodCooking is required, so an explicit null throws; Android's getBoolean also accepts
        // the strings "true" and "false".
        if (json.has("foodCooking")) {
            if (json.isNull("foodCooking")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'foodCooking' to null.");
            } else {
                objProxy.realmSet$foodCooking((boolean) json.getBoolean("foodCooking"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged DcpNewsRecipe, then copies it into
     * the Realm with copyToRealm and returns the managed copy. Since the object is not managed
     * until the final step, an exception midway, such as a null foodCooking, leaves nothing in the
     * Realm.
     */
    @SuppressWarnings("cast")
    public static com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe obj = new com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe();
        final com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface objProxy = (com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null is consumed with skipValue before the setter gets null, so the
                // reader moves past it; calling nextString on a null token would throw instead.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("lang")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lang(null);
                } else {
                    objProxy.realmSet$lang((String) reader.nextString());
                }
            } else if (name.equals("market")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$market(null);
                } else {
                    objProxy.realmSet$market((String) reader.nextString());
                }
            } else if (name.equals("appliances")) {
                // The whole array is read into a new list and passed to the setter of the
                // unmanaged object.
                objProxy.realmSet$appliances(ProxyUtils.<java.lang.String>createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("applianceGroups")) {
                objProxy.realmSet$applianceGroups(ProxyUtils.<java.lang.String>createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("binaries")) {
                objProxy.realmSet$binaries(ProxyUtils.<java.lang.String>createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("medias")) {
                objProxy.realmSet$medias(ProxyUtils.<java.lang.String>createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("origins")) {
                objProxy.realmSet$origins(ProxyUtils.<java.lang.String>createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("packs")) {
                objProxy.realmSet$packs(ProxyUtils.<java.lang.String>createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("tags")) {
                objProxy.realmSet$tags(ProxyUtils.<java.lang.String>createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("terms")) {
                objProxy.realmSet$terms(ProxyUtils.<java.lang.String>createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("variants")) {
                objProxy.realmSet$variants(ProxyUtils.<java.lang.String>createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$version(null);
                } else {
                    objProxy.realmSet$version((String) reader.nextString());
                }
            } else if (name.equals("domain")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$domain(null);
                } else {
                    objProxy.realmSet$domain((String) reader.nextString());
                }
            } else if (name.equals("resourceUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$resourceUri(null);
                } else {
                    objProxy.realmSet$resourceUri((String) reader.nextString());
                }
            } else if (name.equals("foodCooking")) {
                // Required field: the null token is consumed and then the import is stopped with
                // IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'foodCooking' to null.");
                } else {
                    objProxy.realmSet$foodCooking((boolean) reader.nextBoolean());
                }
            } else {
                // Keys that are not properties are skipped together with their value, including
                // nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm needs an open write transaction on this Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled first so
     * realm$injectObjectContext can read it during construction, then cleared so the next object
     * built on this thread does not pick up stale values. false for default values turns
     * construction-time setter calls into no-ops, keeping the row's stored data.
     */
    static com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe.class), false, Collections.<String>emptyList());
        com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxy obj = new io.realm.com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is a live proxy of a Realm at the same path, throws for
     * a live proxy from a Realm on another thread, returns the cached copy if this object was
     * already copied in the same operation, and otherwise delegates to copy. Frozen proxies skip
     * the first checks and are copied like unmanaged objects; update is passed on to copy.
     */
    public static com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe copyOrUpdate(Realm realm, DcpNewsRecipeColumnInfo columnInfo,
            com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a proxy from another thread is
                // refused even if it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached twice in one
        // operation is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from every field of the source with OsObjectBuilder, wraps it with
     * newProxyInstance and records the source-to-copy pair in the cache. The source is read
     * through the proxy interface, so it may be an unmanaged object or a proxy from another Realm.
     */
    public static com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe copy(Realm realm, DcpNewsRecipeColumnInfo columnInfo,
            com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe) cachedRealmObject;
        }

        com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface realmObjectSource = (com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface) newObject;

        Table table = realm.getTable(com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe.class);
        // The import flags from the caller are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.langColKey, realmObjectSource.realmGet$lang());
        builder.addString(columnInfo.marketColKey, realmObjectSource.realmGet$market());
        // Each list is written into the new row element by element, so the copy shares no list
        // object with the source.
        builder.addStringList(columnInfo.appliancesColKey, realmObjectSource.realmGet$appliances());
        builder.addStringList(columnInfo.applianceGroupsColKey, realmObjectSource.realmGet$applianceGroups());
        builder.addStringList(columnInfo.binariesColKey, realmObjectSource.realmGet$binaries());
        builder.addStringList(columnInfo.mediasColKey, realmObjectSource.realmGet$medias());
        builder.addStringList(columnInfo.originsColKey, realmObjectSource.realmGet$origins());
        builder.addStringList(columnInfo.packsColKey, realmObjectSource.realmGet$packs());
        builder.addStringList(columnInfo.tagsColKey, realmObjectSource.realmGet$tags());
        builder.addStringList(columnInfo.termsColKey, realmObjectSource.realmGet$terms());
        builder.addStringList(columnInfo.variantsColKey, realmObjectSource.realmGet$variants());
        builder.addString(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        builder.addString(columnInfo.domainColKey, realmObjectSource.realmGet$domain());
        builder.addString(columnInfo.resourceUriColKey, realmObjectSource.realmGet$resourceUri());
        builder.addBoolean(columnInfo.foodCookingColKey, realmObjectSource.realmGet$foodCooking());

        // createNewObject inserts the row with all values at once; newProxyInstance then wraps it
        // with default values refused, so construction cannot overwrite them.
        com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded only after the row exists, so the cache never holds a half-built copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through direct native table calls, without building a proxy,
     * and returns the row's object key. A live proxy already in a Realm at the same path returns
     * its own key and writes nothing. Null strings and null lists are not written at all, while
     * null elements inside a list are stored as nulls.
     */
    public static long insert(Realm realm, com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            // Only the Realm path is compared here; no thread check is made before returning the
            // existing key.
            if (baseRealm != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe.class);
        long tableNativePtr = table.getNativePtr();
        DcpNewsRecipeColumnInfo columnInfo = (DcpNewsRecipeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe.class);
        // createRow adds an empty row; the returned key addresses it in every native call below.
        long objKey = OsObject.createRow(table);
        // The key is recorded before the fields are written, so the caller's map already knows
        // this object when the method returns.
        cache.put(object, objKey);
        com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface objProxy = (com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface) object;
        String realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            // The final false marks the value as a normal write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$lang = objProxy.realmGet$lang();
        if (realmGet$lang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langColKey, objKey, realmGet$lang, false);
        }
        String realmGet$market = objProxy.realmGet$market();
        if (realmGet$market != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketColKey, objKey, realmGet$market, false);
        }

        RealmList<java.lang.String> appliancesList = objProxy.realmGet$appliances();
        if (appliancesList != null) {
            // getUncheckedRow skips the validity checks, relying on the row having just been
            // created by createRow in this call.
            OsList appliancesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.appliancesColKey);
            for (java.lang.String appliancesItem : appliancesList) {
                if (appliancesItem == null) {
                    appliancesOsList.addNull();
                } else {
                    appliancesOsList.addString(appliancesItem);
                }
            }
        }

        RealmList<java.lang.String> applianceGroupsList = objProxy.realmGet$applianceGroups();
        if (applianceGroupsList != null) {
            OsList applianceGroupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.applianceGroupsColKey);
            for (java.lang.String applianceGroupsItem : applianceGroupsList) {
                if (applianceGroupsItem == null) {
                    applianceGroupsOsList.addNull();
                } else {
                    applianceGroupsOsList.addString(applianceGroupsItem);
                }
            }
        }

        RealmList<java.lang.String> binariesList = objProxy.realmGet$binaries();
        if (binariesList != null) {
            OsList binariesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.binariesColKey);
            for (java.lang.String binariesItem : binariesList) {
                if (binariesItem == null) {
                    binariesOsList.addNull();
                } else {
                    binariesOsList.addString(binariesItem);
                }
            }
        }

        RealmList<java.lang.String> mediasList = objProxy.realmGet$medias();
        if (mediasList != null) {
            OsList mediasOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediasColKey);
            for (java.lang.String mediasItem : mediasList) {
                if (mediasItem == null) {
                    mediasOsList.addNull();
                } else {
                    mediasOsList.addString(mediasItem);
                }
            }
        }

        RealmList<java.lang.String> originsList = objProxy.realmGet$origins();
        if (originsList != null) {
            OsList originsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.originsColKey);
            for (java.lang.String originsItem : originsList) {
                if (originsItem == null) {
                    originsOsList.addNull();
                } else {
                    originsOsList.addString(originsItem);
                }
            }
        }

        RealmList<java.lang.String> packsList = objProxy.realmGet$packs();
        if (packsList != null) {
            OsList packsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.packsColKey);
            for (java.lang.String packsItem : packsList) {
                if (packsItem == null) {
                    packsOsList.addNull();
                } else {
                    packsOsList.addString(packsItem);
                }
            }
        }

        RealmList<java.lang.String> tagsList = objProxy.realmGet$tags();
        if (tagsList != null) {
            OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColKey);
            for (java.lang.String tagsItem : tagsList) {
                if (tagsItem == null) {
                    tagsOsList.addNull();
                } else {
                    tagsOsList.addString(tagsItem);
                }
            }
        }

        RealmList<java.lang.String> termsList = objProxy.realmGet$terms();
        if (termsList != null) {
            OsList termsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.termsColKey);
            for (java.lang.String termsItem : termsList) {
                if (termsItem == null) {
                    termsOsList.addNull();
                } else {
                    termsOsList.addString(termsItem);
                }
            }
        }

        RealmList<java.lang.String> variantsList = objProxy.realmGet$variants();
        if (variantsList != null) {
            OsList variantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.variantsColKey);
            for (java.lang.String variantsItem : variantsList) {
                if (variantsItem == null) {
                    variantsOsList.addNull();
                } else {
                    variantsOsList.addString(variantsItem);
                }
            }
        }

        String realmGet$version = objProxy.realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, objKey, realmGet$version, false);
        }
        String realmGet$domain = objProxy.realmGet$domain();
        if (realmGet$domain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainColKey, objKey, realmGet$domain, false);
        }
        String realmGet$resourceUri = objProxy.realmGet$resourceUri();
        if (realmGet$resourceUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceUriColKey, objKey, realmGet$resourceUri, false);
        }
        // Written unconditionally, since a primitive boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.foodCookingColKey, objKey, objProxy.realmGet$foodCooking(), false);
        return objKey;
    }

    /**
     * Applies the single-object insert to each object in turn, fetching the table pointer and
     * column info once for the whole batch. Objects already in the cache, from this call or from
     * earlier use of the same map, are skipped, and live proxies at the same path record their own
     * key instead of getting a row. Example: an iterator yielding A, B, A writes two rows, and the
     * second A is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe.class);
        long tableNativePtr = table.getNativePtr();
        DcpNewsRecipeColumnInfo columnInfo = (DcpNewsRecipeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe.class);
        com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe object = null;
        while (objects.hasNext()) {
            object = (com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe) objects.next();
            // This cache check is what the single-object insert does not do, so within a batch an
            // object is written at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (baseRealm != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on the writes match the single-object insert, using the pointer and column
            // info fetched before the loop.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface objProxy = (com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface) object;
            String realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$lang = objProxy.realmGet$lang();
            if (realmGet$lang != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langColKey, objKey, realmGet$lang, false);
            }
            String realmGet$market = objProxy.realmGet$market();
            if (realmGet$market != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketColKey, objKey, realmGet$market, false);
            }

            RealmList<java.lang.String> appliancesList = objProxy.realmGet$appliances();
            if (appliancesList != null) {
                OsList appliancesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.appliancesColKey);
                for (java.lang.String appliancesItem : appliancesList) {
                    if (appliancesItem == null) {
                        appliancesOsList.addNull();
                    } else {
                        appliancesOsList.addString(appliancesItem);
                    }
                }
            }

            RealmList<java.lang.String> applianceGroupsList = objProxy.realmGet$applianceGroups();
            if (applianceGroupsList != null) {
                OsList applianceGroupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.applianceGroupsColKey);
                for (java.lang.String applianceGroupsItem : applianceGroupsList) {
                    if (applianceGroupsItem == null) {
                        applianceGroupsOsList.addNull();
                    } else {
                        applianceGroupsOsList.addString(applianceGroupsItem);
                    }
                }
            }

            RealmList<java.lang.String> binariesList = objProxy.realmGet$binaries();
            if (binariesList != null) {
                OsList binariesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.binariesColKey);
                for (java.lang.String binariesItem : binariesList) {
                    if (binariesItem == null) {
                        binariesOsList.addNull();
                    } else {
                        binariesOsList.addString(binariesItem);
                    }
                }
            }

            RealmList<java.lang.String> mediasList = objProxy.realmGet$medias();
            if (mediasList != null) {
                OsList mediasOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediasColKey);
                for (java.lang.String mediasItem : mediasList) {
                    if (mediasItem == null) {
                        mediasOsList.addNull();
                    } else {
                        mediasOsList.addString(mediasItem);
                    }
                }
            }

            RealmList<java.lang.String> originsList = objProxy.realmGet$origins();
            if (originsList != null) {
                OsList originsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.originsColKey);
                for (java.lang.String originsItem : originsList) {
                    if (originsItem == null) {
                        originsOsList.addNull();
                    } else {
                        originsOsList.addString(originsItem);
                    }
                }
            }

            RealmList<java.lang.String> packsList = objProxy.realmGet$packs();
            if (packsList != null) {
                OsList packsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.packsColKey);
                for (java.lang.String packsItem : packsList) {
                    if (packsItem == null) {
                        packsOsList.addNull();
                    } else {
                        packsOsList.addString(packsItem);
                    }
                }
            }

            RealmList<java.lang.String> tagsList = objProxy.realmGet$tags();
            if (tagsList != null) {
                OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColKey);
                for (java.lang.String tagsItem : tagsList) {
                    if (tagsItem == null) {
                        tagsOsList.addNull();
                    } else {
                        tagsOsList.addString(tagsItem);
                    }
                }
            }

            RealmList<java.lang.String> termsList = objProxy.realmGet$terms();
            if (termsList != null) {
                OsList termsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.termsColKey);
                for (java.lang.String termsItem : termsList) {
                    if (termsItem == null) {
                        termsOsList.addNull();
                    } else {
                        termsOsList.addString(termsItem);
                    }
                }
            }

            RealmList<java.lang.String> variantsList = objProxy.realmGet$variants();
            if (variantsList != null) {
                OsList variantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.variantsColKey);
                for (java.lang.String variantsItem : variantsList) {
                    if (variantsItem == null) {
                        variantsOsList.addNull();
                    } else {
                        variantsOsList.addString(variantsItem);
                    }
                }
            }

            String realmGet$version = objProxy.realmGet$version();
            if (realmGet$version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, objKey, realmGet$version, false);
            }
            String realmGet$domain = objProxy.realmGet$domain();
            if (realmGet$domain != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.domainColKey, objKey, realmGet$domain, false);
            }
            String realmGet$resourceUri = objProxy.realmGet$resourceUri();
            if (realmGet$resourceUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resourceUriColKey, objKey, realmGet$resourceUri, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.foodCookingColKey, objKey, objProxy.realmGet$foodCooking(), false);
        }
    }

    /**
     * Like insert, but each string column is written as explicit null when the source value is
     * null, and each list is emptied before its elements are added, so the written row matches the
     * source exactly. With no primary key in this schema no existing row is looked up: the object
     * gets a fresh row from createRow unless it is already a live proxy of a Realm at the same
     * path.
     */
    public static long insertOrUpdate(Realm realm, com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe.class);
        long tableNativePtr = table.getNativePtr();
        DcpNewsRecipeColumnInfo columnInfo = (DcpNewsRecipeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface objProxy = (com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface) object;
        String realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            // Writes null explicitly instead of skipping the column, the behaviour that separates
            // this method from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$lang = objProxy.realmGet$lang();
        if (realmGet$lang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langColKey, objKey, realmGet$lang, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.langColKey, objKey, false);
        }
        String realmGet$market = objProxy.realmGet$market();
        if (realmGet$market != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketColKey, objKey, realmGet$market, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.marketColKey, objKey, false);
        }

        // Unlike insert, the list handle is created even when the source list is null, so that
        // removeAll always runs.
        OsList appliancesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.appliancesColKey);
        // Empties the list before appending; a null source list therefore leaves it empty.
        appliancesOsList.removeAll();
        RealmList<java.lang.String> appliancesList = objProxy.realmGet$appliances();
        if (appliancesList != null) {
            for (java.lang.String appliancesItem : appliancesList) {
                if (appliancesItem == null) {
                    appliancesOsList.addNull();
                } else {
                    appliancesOsList.addString(appliancesItem);
                }
            }
        }

        OsList applianceGroupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.applianceGroupsColKey);
        applianceGroupsOsList.removeAll();
        RealmList<java.lang.String> applianceGroupsList = objProxy.realmGet$applianceGroups();
        if (applianceGroupsList != null) {
            for (java.lang.String applianceGroupsItem : applianceGroupsList) {
                if (applianceGroupsItem == null) {
                    applianceGroupsOsList.addNull();
                } else {
                    applianceGroupsOsList.addString(applianceGroupsItem);
                }
            }
        }

        OsList binariesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.binariesColKey);
        binariesOsList.removeAll();
        RealmList<java.lang.String> binariesList = objProxy.realmGet$binaries();
        if (binariesList != null) {
            for (java.lang.String binariesItem : binariesList) {
                if (binariesItem == null) {
                    binariesOsList.addNull();
                } else {
                    binariesOsList.addString(binariesItem);
                }
            }
        }

        OsList mediasOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediasColKey);
        mediasOsList.removeAll();
        RealmList<java.lang.String> mediasList = objProxy.realmGet$medias();
        if (mediasList != null) {
            for (java.lang.String mediasItem : mediasList) {
                if (mediasItem == null) {
                    mediasOsList.addNull();
                } else {
                    mediasOsList.addString(mediasItem);
                }
            }
        }

        OsList originsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.originsColKey);
        originsOsList.removeAll();
        RealmList<java.lang.String> originsList = objProxy.realmGet$origins();
        if (originsList != null) {
            for (java.lang.String originsItem : originsList) {
                if (originsItem == null) {
                    originsOsList.addNull();
                } else {
                    originsOsList.addString(originsItem);
                }
            }
        }

        OsList packsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.packsColKey);
        packsOsList.removeAll();
        RealmList<java.lang.String> packsList = objProxy.realmGet$packs();
        if (packsList != null) {
            for (java.lang.String packsItem : packsList) {
                if (packsItem == null) {
                    packsOsList.addNull();
                } else {
                    packsOsList.addString(packsItem);
                }
            }
        }

        OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColKey);
        tagsOsList.removeAll();
        RealmList<java.lang.String> tagsList = objProxy.realmGet$tags();
        if (tagsList != null) {
            for (java.lang.String tagsItem : tagsList) {
                if (tagsItem == null) {
                    tagsOsList.addNull();
                } else {
                    tagsOsList.addString(tagsItem);
                }
            }
        }

        OsList termsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.termsColKey);
        termsOsList.removeAll();
        RealmList<java.lang.String> termsList = objProxy.realmGet$terms();
        if (termsList != null) {
            for (java.lang.String termsItem : termsList) {
                if (termsItem == null) {
                    termsOsList.addNull();
                } else {
                    termsOsList.addString(termsItem);
                }
            }
        }

        OsList variantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.variantsColKey);
        variantsOsList.removeAll();
        RealmList<java.lang.String> variantsList = objProxy.realmGet$variants();
        if (variantsList != null) {
            for (java.lang.String variantsItem : variantsList) {
                if (variantsItem == null) {
                    variantsOsList.addNull();
                } else {
                    variantsOsList.addString(variantsItem);
                }
            }
        }

        String realmGet$version = objProxy.realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, objKey, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, objKey, false);
        }
        String realmGet$domain = objProxy.realmGet$domain();
        if (realmGet$domain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainColKey, objKey, realmGet$domain, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.domainColKey, objKey, false);
        }
        String realmGet$resourceUri = objProxy.realmGet$resourceUri();
        if (realmGet$resourceUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceUriColKey, objKey, realmGet$resourceUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceUriColKey, objKey, false);
        }
        // Written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.foodCookingColKey, objKey, objProxy.realmGet$foodCooking(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-path proxy shortcut as the
     * batch insert, and explicit nulls and list clearing for each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe.class);
        long tableNativePtr = table.getNativePtr();
        DcpNewsRecipeColumnInfo columnInfo = (DcpNewsRecipeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe.class);
        com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe object = null;
        while (objects.hasNext()) {
            object = (com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe) objects.next();
            // An object met again in the iterator, or already in the shared map, is skipped
            // without rewriting its row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (baseRealm != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object not skipped above gets a fresh row, written below in the same way as the
            // single-object insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface objProxy = (com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface) object;
            String realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$lang = objProxy.realmGet$lang();
            if (realmGet$lang != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langColKey, objKey, realmGet$lang, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.langColKey, objKey, false);
            }
            String realmGet$market = objProxy.realmGet$market();
            if (realmGet$market != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketColKey, objKey, realmGet$market, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.marketColKey, objKey, false);
            }

            OsList appliancesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.appliancesColKey);
            appliancesOsList.removeAll();
            RealmList<java.lang.String> appliancesList = objProxy.realmGet$appliances();
            if (appliancesList != null) {
                for (java.lang.String appliancesItem : appliancesList) {
                    if (appliancesItem == null) {
                        appliancesOsList.addNull();
                    } else {
                        appliancesOsList.addString(appliancesItem);
                    }
                }
            }

            OsList applianceGroupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.applianceGroupsColKey);
            applianceGroupsOsList.removeAll();
            RealmList<java.lang.String> applianceGroupsList = objProxy.realmGet$applianceGroups();
            if (applianceGroupsList != null) {
                for (java.lang.String applianceGroupsItem : applianceGroupsList) {
                    if (applianceGroupsItem == null) {
                        applianceGroupsOsList.addNull();
                    } else {
                        applianceGroupsOsList.addString(applianceGroupsItem);
                    }
                }
            }

            OsList binariesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.binariesColKey);
            binariesOsList.removeAll();
            RealmList<java.lang.String> binariesList = objProxy.realmGet$binaries();
            if (binariesList != null) {
                for (java.lang.String binariesItem : binariesList) {
                    if (binariesItem == null) {
                        binariesOsList.addNull();
                    } else {
                        binariesOsList.addString(binariesItem);
                    }
                }
            }

            OsList mediasOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediasColKey);
            mediasOsList.removeAll();
            RealmList<java.lang.String> mediasList = objProxy.realmGet$medias();
            if (mediasList != null) {
                for (java.lang.String mediasItem : mediasList) {
                    if (mediasItem == null) {
                        mediasOsList.addNull();
                    } else {
                        mediasOsList.addString(mediasItem);
                    }
                }
            }

            OsList originsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.originsColKey);
            originsOsList.removeAll();
            RealmList<java.lang.String> originsList = objProxy.realmGet$origins();
            if (originsList != null) {
                for (java.lang.String originsItem : originsList) {
                    if (originsItem == null) {
                        originsOsList.addNull();
                    } else {
                        originsOsList.addString(originsItem);
                    }
                }
            }

            OsList packsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.packsColKey);
            packsOsList.removeAll();
            RealmList<java.lang.String> packsList = objProxy.realmGet$packs();
            if (packsList != null) {
                for (java.lang.String packsItem : packsList) {
                    if (packsItem == null) {
                        packsOsList.addNull();
                    } else {
                        packsOsList.addString(packsItem);
                    }
                }
            }

            OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColKey);
            tagsOsList.removeAll();
            RealmList<java.lang.String> tagsList = objProxy.realmGet$tags();
            if (tagsList != null) {
                for (java.lang.String tagsItem : tagsList) {
                    if (tagsItem == null) {
                        tagsOsList.addNull();
                    } else {
                        tagsOsList.addString(tagsItem);
                    }
                }
            }

            OsList termsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.termsColKey);
            termsOsList.removeAll();
            RealmList<java.lang.String> termsList = objProxy.realmGet$terms();
            if (termsList != null) {
                for (java.lang.String termsItem : termsList) {
                    if (termsItem == null) {
                        termsOsList.addNull();
                    } else {
                        termsOsList.addString(termsItem);
                    }
                }
            }

            OsList variantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.variantsColKey);
            variantsOsList.removeAll();
            RealmList<java.lang.String> variantsList = objProxy.realmGet$variants();
            if (variantsList != null) {
                for (java.lang.String variantsItem : variantsList) {
                    if (variantsItem == null) {
                        variantsOsList.addNull();
                    } else {
                        variantsOsList.addString(variantsItem);
                    }
                }
            }

            String realmGet$version = objProxy.realmGet$version();
            if (realmGet$version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, objKey, realmGet$version, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, objKey, false);
            }
            String realmGet$domain = objProxy.realmGet$domain();
            if (realmGet$domain != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.domainColKey, objKey, realmGet$domain, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.domainColKey, objKey, false);
            }
            String realmGet$resourceUri = objProxy.realmGet$resourceUri();
            if (realmGet$resourceUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resourceUriColKey, objKey, realmGet$resourceUri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.resourceUriColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.foodCookingColKey, objKey, objProxy.realmGet$foodCooking(), false);
        }
    }

    /**
     * Builds an unmanaged DcpNewsRecipe holding the values of a managed one, and returns null past
     * maxDepth or for a null input. The cache maps each managed object to its copy and the
     * shallowest depth it was copied at: at the same or a greater depth the earlier copy is
     * returned as is, while a shallower request refills that copy and lowers minDepth. Example:
     * copied first at depth 2 and met again at depth 1, the same standalone object is filled again
     * and minDepth becomes 1.
     */
    public static com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe createDetachedCopy(com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe();
            // Cached before the fields are filled, so a later lookup of the same managed object
            // during this copy finds the entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe) cachedObject.object;
            }
            standaloneObject = (com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface standaloneObjectProxy = (com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface) standaloneObject;
        com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface realmSource = (com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Every value is read through the managed getters, so the source's Realm must still be
        // open on this thread.
        standaloneObjectProxy.realmSet$id(realmSource.realmGet$id());
        standaloneObjectProxy.realmSet$name(realmSource.realmGet$name());
        standaloneObjectProxy.realmSet$lang(realmSource.realmGet$lang());
        standaloneObjectProxy.realmSet$market(realmSource.realmGet$market());
        // Each list gets a fresh unmanaged RealmList filled with addAll, so editing a list on the
        // copy does not write to the database.
        standaloneObjectProxy.realmSet$appliances(new RealmList<java.lang.String>());
        standaloneObjectProxy.realmGet$appliances().addAll(realmSource.realmGet$appliances());
        standaloneObjectProxy.realmSet$applianceGroups(new RealmList<java.lang.String>());
        standaloneObjectProxy.realmGet$applianceGroups().addAll(realmSource.realmGet$applianceGroups());
        standaloneObjectProxy.realmSet$binaries(new RealmList<java.lang.String>());
        standaloneObjectProxy.realmGet$binaries().addAll(realmSource.realmGet$binaries());
        standaloneObjectProxy.realmSet$medias(new RealmList<java.lang.String>());
        standaloneObjectProxy.realmGet$medias().addAll(realmSource.realmGet$medias());
        standaloneObjectProxy.realmSet$origins(new RealmList<java.lang.String>());
        standaloneObjectProxy.realmGet$origins().addAll(realmSource.realmGet$origins());
        standaloneObjectProxy.realmSet$packs(new RealmList<java.lang.String>());
        standaloneObjectProxy.realmGet$packs().addAll(realmSource.realmGet$packs());
        standaloneObjectProxy.realmSet$tags(new RealmList<java.lang.String>());
        standaloneObjectProxy.realmGet$tags().addAll(realmSource.realmGet$tags());
        standaloneObjectProxy.realmSet$terms(new RealmList<java.lang.String>());
        standaloneObjectProxy.realmGet$terms().addAll(realmSource.realmGet$terms());
        standaloneObjectProxy.realmSet$variants(new RealmList<java.lang.String>());
        standaloneObjectProxy.realmGet$variants().addAll(realmSource.realmGet$variants());
        standaloneObjectProxy.realmSet$version(realmSource.realmGet$version());
        standaloneObjectProxy.realmSet$domain(realmSource.realmGet$domain());
        standaloneObjectProxy.realmSet$resourceUri(realmSource.realmGet$resourceUri());
        // Copies the boolean last; the standalone copy is returned with all 17 properties set.
        standaloneObjectProxy.realmSet$foodCooking(realmSource.realmGet$foodCooking());

        return standaloneObject;
    }

    /**
     * Describes the object as DcpNewsRecipe = proxy[...], showing each string as its value or the
     * word null and each list only by its size. Example: id "r1", three tags and foodCooking true
     * give parts such as {id:r1}, {tags:RealmList<String>[3]} and {foodCooking:true}.
     */
    @Override
    public String toString() {
        // Checked first because the getters below read the row, and a deleted object or closed
        // Realm would make those reads fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DcpNewsRecipe = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lang:");
            stringBuilder.append(realmGet$lang() != null ? realmGet$lang() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{market:");
            stringBuilder.append(realmGet$market() != null ? realmGet$market() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{appliances:");
            // Only the element count is printed, so no list content is read.
            stringBuilder.append("RealmList<String>[").append(realmGet$appliances().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{applianceGroups:");
            stringBuilder.append("RealmList<String>[").append(realmGet$applianceGroups().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{binaries:");
            stringBuilder.append("RealmList<String>[").append(realmGet$binaries().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{medias:");
            stringBuilder.append("RealmList<String>[").append(realmGet$medias().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{origins:");
            stringBuilder.append("RealmList<String>[").append(realmGet$origins().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{packs:");
            stringBuilder.append("RealmList<String>[").append(realmGet$packs().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{tags:");
            stringBuilder.append("RealmList<String>[").append(realmGet$tags().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{terms:");
            stringBuilder.append("RealmList<String>[").append(realmGet$terms().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{variants:");
            stringBuilder.append("RealmList<String>[").append(realmGet$variants().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{version:");
            stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{domain:");
            stringBuilder.append(realmGet$domain() != null ? realmGet$domain() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{resourceUri:");
            stringBuilder.append(realmGet$resourceUri() != null ? realmGet$resourceUri() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{foodCooking:");
            stringBuilder.append(realmGet$foodCooking());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 31 multiplier, folding the
     * key's high and low 32 bits together with XOR. Two proxies for the same row in the same file
     * hash alike, as equals requires. Example: key 5 contributes 5, since 5 >>> 32 is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and share the Realm path, the frozen
     * state, the snapshot version, the table name and the object key; a live and a frozen proxy of
     * one row are therefore not equal, nor are frozen proxies taken at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an unmanaged DcpNewsRecipe is never equal to a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxy aDcpNewsRecipe = (com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDcpNewsRecipe.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared so that snapshots of the same row taken at different points in
        // time do not count as the same object.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDcpNewsRecipe.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Rows are told apart by object key once the Realm and table already match.
        if (proxyState.getRow$realm().getObjectKey() != aDcpNewsRecipe.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name, the same string used for the schema and column lookups
     * above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DcpNewsRecipe";
    }
}
