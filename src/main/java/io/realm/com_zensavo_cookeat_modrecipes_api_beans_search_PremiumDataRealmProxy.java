/*
 * Maps the PremiumData model onto a Realm table row. Each getter and setter reads or writes one
 * column of the row held in proxyState, using column keys that PremiumDataColumnInfo resolves once
 * from the schema. Static helpers describe the expected schema: four nullable string columns plus
 * a list of links to RecipesPremiumData. They also build managed objects from a JSONObject or a
 * JsonReader, copy unmanaged objects into a realm, write rows straight through native table calls,
 * and make detached unmanaged copies down to a depth limit. The copy, insert and detach paths
 * share an identity map keyed by source object, so an object reached twice in one call maps to a
 * single row or copy, and list items are handed to the RecipesPremiumData proxy. Setters take a
 * separate path while the object is still under construction, storing table defaults instead of
 * writing through the row accessor.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of PremiumData whose field accessors go through the bound row instead of Java fields;
 * newProxyInstance creates instances after it places the realm, row and column info in the
 * thread's object context.
 */
@SuppressWarnings("all")
public class com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy extends com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData
    implements RealmObjectProxy, com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface {

    /**
     * Holds one native column key per stored PremiumData property, looked up by column name in the
     * PremiumData object schema, so an accessor call never resolves a name at read or write time.
     */
    static final class PremiumDataColumnInfo extends ColumnInfo {
        /**
         * Each key is set in two places: by addColumnDetails in the schema constructor, and field
         * by field in copy(src, dst). A new property needs a field here and a line in both places.
         */
        long placementIdColKey;
        long premiumDigitalAssetsColKey;
        long premiumStatusColKey;
        long digitalAssetKeyColKey;
        long digitalAssetTypeColKey;

        PremiumDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here equals the number of addColumnDetails calls that follow.
            super(5);
            // Both names given to each addColumnDetails call are the same string, so every Java
            // field name equals its column name in the stored PremiumData class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PremiumData");
            this.placementIdColKey = addColumnDetails("placementId", "placementId", objectSchemaInfo);
            this.premiumDigitalAssetsColKey = addColumnDetails("premiumDigitalAssets", "premiumDigitalAssets", objectSchemaInfo);
            this.premiumStatusColKey = addColumnDetails("premiumStatus", "premiumStatus", objectSchemaInfo);
            this.digitalAssetKeyColKey = addColumnDetails("digitalAssetKey", "digitalAssetKey", objectSchemaInfo);
            this.digitalAssetTypeColKey = addColumnDetails("digitalAssetType", "digitalAssetType", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); the superclass constructor handles the mutable flag and copy(src,
         * this) then fills the five keys from src.
         */
        PremiumDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance rather than this, so the caller gets its own set of keys with
            // the requested mutability.
            return new PremiumDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides are cast, so passing column info that belongs to another model class
            // throws ClassCastException before any key is copied.
            final PremiumDataColumnInfo src = (PremiumDataColumnInfo) rawSrc;
            final PremiumDataColumnInfo dst = (PremiumDataColumnInfo) rawDst;
            dst.placementIdColKey = src.placementIdColKey;
            dst.premiumDigitalAssetsColKey = src.premiumDigitalAssetsColKey;
            dst.premiumStatusColKey = src.premiumStatusColKey;
            dst.digitalAssetKeyColKey = src.digitalAssetKeyColKey;
            dst.digitalAssetTypeColKey = src.digitalAssetTypeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Computed once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, taken from the thread's object context when
     * realm$injectObjectContext runs.
     */
    private PremiumDataColumnInfo columnInfo;
    /**
     * Binds this object to its realm and row; it stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    private ProxyState<com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData> proxyState;
    /**
     * Lazily built wrapper over the row's link list; later reads reuse it, so callers get the same
     * RealmList instance each time.
     */
    private RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData> premiumDigitalAssetsRealmList;

    com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy() {
        // The body dereferences proxyState, so realm$injectObjectContext must already have run.
        // Marking construction finished switches every setter from the default-value path to plain
        // row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the row and column info bound on the first call are
        // never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before construction:
        // realm, row, column info, the accept-default flag and the excluded field names.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PremiumDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$placementId() {
        // checkIfValid stops reads through a realm that can no longer be used; a null result means
        // the column holds null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.placementIdColKey);
    }

    public void realmSet$placementId(String value) {
        // While under construction the write goes through the table with a trailing true, which
        // records the value as a default for the new row rather than a plain set.
        if (proxyState.isUnderConstruction()) {
            // When the context refuses default values, construction-time writes are dropped.
            // newProxyInstance passes false, so model initializers that run while wrapping an
            // existing row leave its stored value untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null and non-null values need different table calls, so each branch returns on its
            // own.
            if (value == null) {
                row.getTable().setNull(columnInfo.placementIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.placementIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction every write first validates the realm, then stores either null or the
        // string in the placementId column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placementIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.placementIdColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData> realmGet$premiumDigitalAssets() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (premiumDigitalAssetsRealmList != null) {
            return premiumDigitalAssetsRealmList;
        } else {
            // The RealmList wraps the native list for this row and realm, so the cached instance
            // still reflects later changes to the stored links, and adds or removes through it go
            // straight to storage.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.premiumDigitalAssetsColKey);
            premiumDigitalAssetsRealmList = new RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData>(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData.class, osList, proxyState.getRealm$realm());
            return premiumDigitalAssetsRealmList;
        }
    }

    public void realmSet$premiumDigitalAssets(RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData> value) {
        // The construction path only prepares the value; it does not return, and it falls through
        // to the shared write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists premiumDigitalAssets here when the JSON carries
            // it, so a list set by the model during construction is skipped and the JSON items are
            // applied afterwards.
            if (proxyState.getExcludeFields$realm().contains("premiumDigitalAssets")) {
                return;
            }
            // The stored list can hold only links to managed rows, so an unmanaged list is rebuilt
            // with each unmanaged item copied in through copyToRealm. Null items and items that
            // are already managed are kept as they are.
            if (value != null && !value.isManaged()) {
                // The cast requires the bound realm to be a Realm, because copyToRealm is called
                // on it.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData> original = value;
                value = new RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData>();
                for (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the converted construction-time value and a plain post-construction value arrive
        // here to be written as links.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.premiumDigitalAssetsColKey);
        // When the sizes are equal, links are overwritten by position: a stored list of 3 and a
        // new list of 3 give three setRow calls and no removal. Otherwise the stored list is
        // emptied and refilled, and a null value leaves it empty.
        if (value != null && value.size() == modelList.size()) {
            int objects = 0;
            for (RealmModel linkedObject: value) {
                // Each item is checked before the cast to RealmObjectProxy reads its row key, so
                // only managed objects reach the native list.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(objects++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptying runs before the null check, so passing null clears every existing link.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (RealmModel linkedObject: value) {
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$premiumStatus() {
        // Same realm check and null handling as realmGet$placementId, read from the premiumStatus
        // column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.premiumStatusColKey);
    }

    public void realmSet$premiumStatus(String value) {
        // Follows the same construction-time default rules and null handling as
        // realmSet$placementId, applied to the premiumStatus column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.premiumStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.premiumStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.premiumStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.premiumStatusColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$digitalAssetKey() {
        // Reads the digitalAssetKey column after the realm check; a null column comes back as
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.digitalAssetKeyColKey);
    }

    public void realmSet$digitalAssetKey(String value) {
        // During construction this is stored as a table default, or dropped when defaults are
        // refused; afterwards null and non-null values are written through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.digitalAssetKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.digitalAssetKeyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.digitalAssetKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.digitalAssetKeyColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$digitalAssetType() {
        // Reads the digitalAssetType column after the realm check; a null column comes back as
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.digitalAssetTypeColKey);
    }

    public void realmSet$digitalAssetType(String value) {
        // Construction-time writes become table defaults unless defaults are refused; later writes
        // set null or the string on the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.digitalAssetTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.digitalAssetTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.digitalAssetTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.digitalAssetTypeColKey, value);
    }

    /**
     * Describes the class as this code expects it to be stored: named PremiumData, not embedded
     * (false), with room for 5 persisted and 0 computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PremiumData", false, 5, 0);
        // The three false flags mean no primary key, no index and not required, so each string
        // column accepts null. With no primary key, the insertOrUpdate helpers below have no key
        // to match existing rows by.
        builder.addPersistedProperty(NO_ALIAS, "placementId", RealmFieldType.STRING, false, false, false);
        // premiumDigitalAssets is stored as a list of links to rows of the RecipesPremiumData
        // class.
        builder.addPersistedLinkProperty(NO_ALIAS, "premiumDigitalAssets", RealmFieldType.LIST, "RecipesPremiumData");
        builder.addPersistedProperty(NO_ALIAS, "premiumStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "digitalAssetKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "digitalAssetType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; it describes the expected layout and is not read
     * from any open realm.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, which must contain the PremiumData class for
     * the name lookups to succeed.
     */
    public static PremiumDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PremiumDataColumnInfo(schemaInfo);
    }

    /**
     * Matches the class name used in the schema builder and in PremiumDataColumnInfo.
     */
    public static String getSimpleClassName() {
        return "PremiumData";
    }

    /**
     * Exposes the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PremiumData";
    }

    @SuppressWarnings("cast")
    public static com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 is enough, since premiumDigitalAssets is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("premiumDigitalAssets")) {
            excludeFields.add("premiumDigitalAssets");
        }
        // The managed row is created first, with defaults accepted (true) for every field except
        // the excluded ones. Keys missing from the JSON leave those defaults in place, and keys
        // present overwrite them below.
        com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData obj = realm.createObjectInternal(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class, true, excludeFields);

        // Writes go through the proxy interface, so each setter call lands in the row after
        // construction has finished.
        final com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface objProxy = (com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface) obj;
        if (json.has("placementId")) {
            // A key set to JSON null stores null; a key that is absent leaves the column
            // untouched.
            if (json.isNull("placementId")) {
                objProxy.realmSet$placementId(null);
            } else {
                objProxy.realmSet$placementId((String) json.getString("placementId"));
            }
        }
        if (json.has("premiumDigitalAssets")) {
            // A JSON null clears every link through the setter.
            if (json.isNull("premiumDigitalAssets")) {
                objProxy.realmSet$premiumDigitalAssets(null);
            } else {
                // Existing links are cleared before appending, so the stored list ends up matching
                // the JSON array in order. An empty array leaves the list empty, and update is
                // only passed down to each RecipesPremiumData item.
                objProxy.realmGet$premiumDigitalAssets().clear();
                JSONArray array = json.getJSONArray("premiumDigitalAssets");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException when an element is not an object,
                    // stopping the import partway.
                    JSONObject item = array.getJSONObject(i);
                    com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData recipesPremiumData = com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$premiumDigitalAssets().add(recipesPremiumData);
                }
            }
        }
        if (json.has("premiumStatus")) {
            // Same null-versus-value handling as placementId, for premiumStatus.
            if (json.isNull("premiumStatus")) {
                objProxy.realmSet$premiumStatus(null);
            } else {
                objProxy.realmSet$premiumStatus((String) json.getString("premiumStatus"));
            }
        }
        if (json.has("digitalAssetKey")) {
            // Same null-versus-value handling as placementId, for digitalAssetKey.
            if (json.isNull("digitalAssetKey")) {
                objProxy.realmSet$digitalAssetKey(null);
            } else {
                objProxy.realmSet$digitalAssetKey((String) json.getString("digitalAssetKey"));
            }
        }
        if (json.has("digitalAssetType")) {
            // Same null-versus-value handling as placementId, for digitalAssetType.
            if (json.isNull("digitalAssetType")) {
                objProxy.realmSet$digitalAssetType(null);
            } else {
                objProxy.realmSet$digitalAssetType((String) json.getString("digitalAssetType"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Unlike the JSONObject path, this fills a plain unmanaged PremiumData and creates its row
        // only after the whole JSON object has been read.
        final com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData obj = new com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData();
        final com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface objProxy = (com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject and endObject
        // consume its braces.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("placementId")) {
                // peek chooses between reading a string and consuming the null token. skipValue is
                // needed so the reader moves past the null before the next name is read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placementId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$placementId(null);
                }
            } else if (name.equals("premiumDigitalAssets")) {
                // A null token sets the list to null on the unmanaged object; copyToRealm then
                // handles that null value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$premiumDigitalAssets(null);
                } else {
                    // A fresh list is attached first, so the loop can append each parsed item
                    // through the getter.
                    objProxy.realmSet$premiumDigitalAssets(new RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed from the same reader by the RecipesPremiumData
                        // proxy and must leave the reader just past that element.
                        com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData item = com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$premiumDigitalAssets().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("premiumStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Strings for the remaining fields follow the same peek, then read or skip,
                    // pattern as placementId.
                    objProxy.realmSet$premiumStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$premiumStatus(null);
                }
            } else if (name.equals("digitalAssetKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$digitalAssetKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$digitalAssetKey(null);
                }
            } else if (name.equals("digitalAssetType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$digitalAssetType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$digitalAssetType(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // endObject fails if the object is not fully consumed, so every branch above must consume
        // exactly one value.
        reader.endObject();
        // copyToRealm turns the unmanaged graph into rows and returns the managed proxy that the
        // caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the per-thread context, runs the constructor so realm$injectObjectContext can pick the
     * context up, then clears it.
     */
    static com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Use the Row to create a new RealmObject instance
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false refuses default values and the empty list excludes nothing, so model initializers
        // that run during construction cannot overwrite the row being wrapped.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class), false, Collections.<String> emptyList());
        io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy obj = new io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy();
        // Clearing right after construction keeps a later object from picking up this row by
        // mistake.
        objectContext.clear();
        return obj;
    }

    public static com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData copyOrUpdate(Realm realm, PremiumDataColumnInfo columnInfo, com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen source with a realm is checked first: a realm on another thread is
        // rejected, and a realm with the same path means the source is already stored here and is
        // returned unchanged. Frozen, unmanaged and other-path sources go on to the cache check
        // and a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is rejected
            // even when the path matches.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to copies made earlier in the same operation, so an object
        // reached through several links becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData copy(Realm realm, PremiumDataColumnInfo columnInfo, com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy is also called on its own, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData) cachedRealmObject;
        }
        com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface realmObjectSource = (com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface) newObject;

        // Creates a new row each time past the cache check; with no primary key, update only
        // travels down to the linked items.
        Table table = realm.getTable(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class);
        // flags are passed to the builder here and to every nested copyOrUpdate.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the four string columns go through the builder; the list column is filled after the
        // row exists, because links need the new row's key.
        builder.addString(columnInfo.placementIdColKey, realmObjectSource.realmGet$placementId());
        builder.addString(columnInfo.premiumStatusColKey, realmObjectSource.realmGet$premiumStatus());
        builder.addString(columnInfo.digitalAssetKeyColKey, realmObjectSource.realmGet$digitalAssetKey());
        builder.addString(columnInfo.digitalAssetTypeColKey, realmObjectSource.realmGet$digitalAssetType());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // The proxy is cached before links are followed, so a cycle that leads back to newObject
        // finds this copy instead of recursing without end.
        com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData> premiumDigitalAssetsList = realmObjectSource.realmGet$premiumDigitalAssets();
        // A null source list leaves the new row's list empty. Otherwise items are linked in source
        // order.
        if (premiumDigitalAssetsList != null) {
            RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData> premiumDigitalAssetsRealmList = realmObjectCopy.realmGet$premiumDigitalAssets();
            // The list of the fresh row is cleared first, so the result matches the source list
            // exactly.
            premiumDigitalAssetsRealmList.clear();
            for (int i = 0; i < premiumDigitalAssetsList.size(); i++) {
                com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData itemCopy = premiumDigitalAssetsList.get(i);
                // Items already copied in this operation are linked to their existing copy; the
                // rest are copied through the RecipesPremiumData proxy with that class's column
                // info.
                com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData cachepremiumDigitalAssets = (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData) cache.get(itemCopy);
                if (cachepremiumDigitalAssets != null) {
                    premiumDigitalAssetsRealmList.add(cachepremiumDigitalAssets);
                } else {
                    premiumDigitalAssetsRealmList.add(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.RecipesPremiumDataColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData.class), itemCopy, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table without creating any proxy and returns its object
     * key.
     */
    public static long insert(Realm realm, com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same path is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class);
        long tableNativePtr = table.getNativePtr();
        PremiumDataColumnInfo columnInfo = (PremiumDataColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class);
        // A new row is created on every call that gets past the check above. Its key is cached
        // before the list is walked, so a nested insert that reaches this object again reuses this
        // key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface premiumDataRealmProxyInterface = (com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface) object;
        String realmGet$placementId = premiumDataRealmProxyInterface.realmGet$placementId();
        // Null strings are skipped, leaving that column of the fresh row at its initial value; the
        // false flag marks each write as a plain set rather than a default.
        if (realmGet$placementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placementIdColKey, objKey, realmGet$placementId, false);
        }

        // A null list writes nothing. Otherwise each item is appended in order, using its cached
        // key or inserting it first through the RecipesPremiumData proxy.
        RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData> premiumDigitalAssetsList = premiumDataRealmProxyInterface.realmGet$premiumDigitalAssets();
        if (premiumDigitalAssetsList != null) {
            // The OsList is opened on the row just created, so appended keys link from this row.
            OsList presentOSList = new OsList(table.getUncheckedRow(objKey), columnInfo.premiumDigitalAssetsColKey);
            for (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData recipesPremiumDatasItem : premiumDigitalAssetsList) {
                Long cacheItemIndexrecipesPremiumDatas = cache.get(recipesPremiumDatasItem);
                if (cacheItemIndexrecipesPremiumDatas == null) {
                    cacheItemIndexrecipesPremiumDatas = com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insert(realm, recipesPremiumDatasItem, cache);
                }
                presentOSList.addRow(cacheItemIndexrecipesPremiumDatas);
            }
        }

        String realmGet$premiumStatus = premiumDataRealmProxyInterface.realmGet$premiumStatus();
        if (realmGet$premiumStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.premiumStatusColKey, objKey, realmGet$premiumStatus, false);
        }

        String realmGet$digitalAssetKey = premiumDataRealmProxyInterface.realmGet$digitalAssetKey();
        if (realmGet$digitalAssetKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.digitalAssetKeyColKey, objKey, realmGet$digitalAssetKey, false);
        }

        String realmGet$digitalAssetType = premiumDataRealmProxyInterface.realmGet$digitalAssetType();
        if (realmGet$digitalAssetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.digitalAssetTypeColKey, objKey, realmGet$digitalAssetType, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are looked up once
     * for all objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class);
        long tableNativePtr = table.getNativePtr();
        PremiumDataColumnInfo columnInfo = (PremiumDataColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class);
        while (objects.hasNext()) {
            com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData object = (com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData) objects.next();
            // Objects already handled in this batch, or reached earlier through a link, are
            // skipped entirely.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object managed by a realm with the same path is only recorded with its existing
            // key, so later links to it resolve without writing a row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here each new object gets the same per-column writes as single-object insert,
            // with null strings skipped.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface premiumDataRealmProxyInterface = (com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface) object;
            String realmGet$placementId = premiumDataRealmProxyInterface.realmGet$placementId();
            if (realmGet$placementId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placementIdColKey, objKey, realmGet$placementId, false);
            }

            // Links are appended in source order; uncached items are inserted first so their keys
            // exist.
            RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData> premiumDigitalAssetsList = premiumDataRealmProxyInterface.realmGet$premiumDigitalAssets();
            if (premiumDigitalAssetsList != null) {
                OsList presentOSList = new OsList(table.getUncheckedRow(objKey), columnInfo.premiumDigitalAssetsColKey);
                for (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData recipesPremiumDatasItem : premiumDigitalAssetsList) {
                    Long cacheItemIndexrecipesPremiumDatas = cache.get(recipesPremiumDatasItem);
                    if (cacheItemIndexrecipesPremiumDatas == null) {
                        cacheItemIndexrecipesPremiumDatas = com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insert(realm, recipesPremiumDatasItem, cache);
                    }
                    presentOSList.addRow(cacheItemIndexrecipesPremiumDatas);
                }
            }

            String realmGet$premiumStatus = premiumDataRealmProxyInterface.realmGet$premiumStatus();
            if (realmGet$premiumStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.premiumStatusColKey, objKey, realmGet$premiumStatus, false);
            }

            String realmGet$digitalAssetKey = premiumDataRealmProxyInterface.realmGet$digitalAssetKey();
            if (realmGet$digitalAssetKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.digitalAssetKeyColKey, objKey, realmGet$digitalAssetKey, false);
            }

            String realmGet$digitalAssetType = premiumDataRealmProxyInterface.realmGet$digitalAssetType();
            if (realmGet$digitalAssetType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.digitalAssetTypeColKey, objKey, realmGet$digitalAssetType, false);
            }
        }
    }

    /**
     * Unlike insert, null strings are written as explicit nulls and the list is reconciled instead
     * of appended to. The early return matches insert: an object already in a realm with the same
     * path keeps its existing key.
     */
    public static long insertOrUpdate(Realm realm, com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class);
        long tableNativePtr = table.getNativePtr();
        PremiumDataColumnInfo columnInfo = (PremiumDataColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class);
        // A new row is created on every call past the check, since the class has no primary key to
        // look up. A source list of 2 items is therefore compared against an empty list, the sizes
        // differ, removeAll runs and both items are appended.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface premiumDataRealmProxyInterface = (com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface) object;
        // Both branches write the column, so null is stored explicitly instead of being left at
        // its initial value.
        String realmGet$placementId = premiumDataRealmProxyInterface.realmGet$placementId();
        if (realmGet$placementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placementIdColKey, objKey, realmGet$placementId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placementIdColKey, objKey, false);
        }

        // The OsList is opened before the source list is read, so its size can be compared with
        // the source.
        OsList premiumDigitalAssetsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.premiumDigitalAssetsColKey);
        RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData> premiumDigitalAssetsList = premiumDataRealmProxyInterface.realmGet$premiumDigitalAssets();
        // Equal sizes overwrite links by position; any other size empties the stored list and
        // refills it, and a null source list leaves it empty.
        if (premiumDigitalAssetsList != null && premiumDigitalAssetsList.size() == premiumDigitalAssetsOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = premiumDigitalAssetsList.size();
            for (int i = 0; i < objects; i++) {
                com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData recipesPremiumDatasItem = premiumDigitalAssetsList.get(i);
                Long cacheItemIndexrecipesPremiumDatas = cache.get(recipesPremiumDatasItem);
                if (cacheItemIndexrecipesPremiumDatas == null) {
                    // Uncached items are inserted or updated through the RecipesPremiumData proxy,
                    // which returns the key to link.
                    cacheItemIndexrecipesPremiumDatas = com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, recipesPremiumDatasItem, cache);
                }
                premiumDigitalAssetsOsList.setRow(i, cacheItemIndexrecipesPremiumDatas);
            }
        } else {
            // removeAll runs even for a null source, so the row never keeps stale links.
            premiumDigitalAssetsOsList.removeAll();
            if (premiumDigitalAssetsList != null) {
                for (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData recipesPremiumDatasItem : premiumDigitalAssetsList) {
                    Long cacheItemIndexrecipesPremiumDatas = cache.get(recipesPremiumDatasItem);
                    if (cacheItemIndexrecipesPremiumDatas == null) {
                        cacheItemIndexrecipesPremiumDatas = com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, recipesPremiumDatasItem, cache);
                    }
                    premiumDigitalAssetsOsList.addRow(cacheItemIndexrecipesPremiumDatas);
                }
            }
        }

        String realmGet$premiumStatus = premiumDataRealmProxyInterface.realmGet$premiumStatus();
        if (realmGet$premiumStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.premiumStatusColKey, objKey, realmGet$premiumStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.premiumStatusColKey, objKey, false);
        }

        String realmGet$digitalAssetKey = premiumDataRealmProxyInterface.realmGet$digitalAssetKey();
        if (realmGet$digitalAssetKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.digitalAssetKeyColKey, objKey, realmGet$digitalAssetKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.digitalAssetKeyColKey, objKey, false);
        }

        String realmGet$digitalAssetType = premiumDataRealmProxyInterface.realmGet$digitalAssetType();
        if (realmGet$digitalAssetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.digitalAssetTypeColKey, objKey, realmGet$digitalAssetType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.digitalAssetTypeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the lookups are shared, and each object writes explicit nulls
     * and reconciles its list the same way as the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class);
        long tableNativePtr = table.getNativePtr();
        PremiumDataColumnInfo columnInfo = (PremiumDataColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class);
        while (objects.hasNext()) {
            com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData object = (com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData) objects.next();
            // Objects already present in cache are skipped, whether they were written earlier in
            // this batch or reached through a link.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already stored in a realm with the same path contribute only their existing
            // key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface premiumDataRealmProxyInterface = (com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface) object;
            String realmGet$placementId = premiumDataRealmProxyInterface.realmGet$placementId();
            if (realmGet$placementId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placementIdColKey, objKey, realmGet$placementId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.placementIdColKey, objKey, false);
            }

            // The list is reconciled against the new row's list in the same way as the
            // single-object insertOrUpdate.
            OsList premiumDigitalAssetsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.premiumDigitalAssetsColKey);
            RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData> premiumDigitalAssetsList = premiumDataRealmProxyInterface.realmGet$premiumDigitalAssets();
            // A source list of equal size is written by position; otherwise the stored list is
            // cleared and rebuilt in order.
            if (premiumDigitalAssetsList != null && premiumDigitalAssetsList.size() == premiumDigitalAssetsOsList.size()) {
                // Lists of equal length are updated element by element
                int objectsrecipesPremiumDatas = premiumDigitalAssetsList.size();
                for (int i = 0; i < objectsrecipesPremiumDatas; i++) {
                    com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData recipesPremiumDatasItem = premiumDigitalAssetsList.get(i);
                    Long cacheItemIndexrecipesPremiumDatas = cache.get(recipesPremiumDatasItem);
                    if (cacheItemIndexrecipesPremiumDatas == null) {
                        cacheItemIndexrecipesPremiumDatas = com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, recipesPremiumDatasItem, cache);
                    }
                    premiumDigitalAssetsOsList.setRow(i, cacheItemIndexrecipesPremiumDatas);
                }
            } else {
                premiumDigitalAssetsOsList.removeAll();
                if (premiumDigitalAssetsList != null) {
                    for (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData recipesPremiumDatasItem : premiumDigitalAssetsList) {
                        Long cacheItemIndexrecipesPremiumDatas = cache.get(recipesPremiumDatasItem);
                        if (cacheItemIndexrecipesPremiumDatas == null) {
                            cacheItemIndexrecipesPremiumDatas = com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, recipesPremiumDatasItem, cache);
                        }
                        premiumDigitalAssetsOsList.addRow(cacheItemIndexrecipesPremiumDatas);
                    }
                }
            }

            String realmGet$premiumStatus = premiumDataRealmProxyInterface.realmGet$premiumStatus();
            if (realmGet$premiumStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.premiumStatusColKey, objKey, realmGet$premiumStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.premiumStatusColKey, objKey, false);
            }

            String realmGet$digitalAssetKey = premiumDataRealmProxyInterface.realmGet$digitalAssetKey();
            if (realmGet$digitalAssetKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.digitalAssetKeyColKey, objKey, realmGet$digitalAssetKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.digitalAssetKeyColKey, objKey, false);
            }

            String realmGet$digitalAssetType = premiumDataRealmProxyInterface.realmGet$digitalAssetType();
            if (realmGet$digitalAssetType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.digitalAssetTypeColKey, objKey, realmGet$digitalAssetType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.digitalAssetTypeColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth and returns null for a null
     * object or when currentDepth exceeds maxDepth.
     */
    public static com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData createDetachedCopy(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed object to its unmanaged copy together with the smallest depth at
        // which it was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData unmanagedObject;
        // On a first visit the copy is created and cached before its fields are filled, so a cycle
        // back to this object reuses the copy.
        if (cachedObject == null) {
            unmanagedObject = new com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A visit at the same or a greater depth would copy no more than is already there,
                // so the cached copy is returned as is.
                return (com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData) cachedObject.object;
            }
            unmanagedObject = (com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData) cachedObject.object;
            // The object is now reached closer to the root, so its fields are copied again with
            // more depth left. A copy made at depth 3 with maxDepth 3 has a null list, and
            // reaching it again at depth 1 fills that list.
            cachedObject.minDepth = currentDepth;
        }
        com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface unmanagedCopy = (com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface) unmanagedObject;
        com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface realmSource = (com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // String fields are copied at every depth, including at maxDepth.
        unmanagedCopy.realmSet$placementId(realmSource.realmGet$placementId());

        // Deep copy of premiumDigitalAssets
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$premiumDigitalAssets(null);
        } else {
            RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData> managedpremiumDigitalAssetsList = realmSource.realmGet$premiumDigitalAssets();
            RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData> unmanagedpremiumDigitalAssetsList = new RealmList<com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData>();
            unmanagedCopy.realmSet$premiumDigitalAssets(unmanagedpremiumDigitalAssetsList);
            // Each item is copied one level deeper through the RecipesPremiumData proxy, sharing
            // the same cache.
            int nextDepth = currentDepth + 1;
            // The size is read once, and items are fetched from the managed list by index.
            int size = managedpremiumDigitalAssetsList.size();
            for (int i = 0; i < size; i++) {
                com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData item = com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.createDetachedCopy(managedpremiumDigitalAssetsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpremiumDigitalAssetsList.add(item);
            }
        }

        // The remaining string columns are copied after the list, with nulls kept as null.
        unmanagedCopy.realmSet$premiumStatus(realmSource.realmGet$premiumStatus());
        unmanagedCopy.realmSet$digitalAssetKey(realmSource.realmGet$digitalAssetKey());
        unmanagedCopy.realmSet$digitalAssetType(realmSource.realmGet$digitalAssetType());

        return unmanagedObject;
    }

    /**
     * Describes the object by its current column values; the text is built fresh on each call.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Deleted or otherwise invalid objects get a fixed text, so no column is read from a row
        // that is gone.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PremiumData = proxy[");
        {
            stringBuilder.append("{placementId:");
            // Null strings print as the word null. Each getter runs twice, once for the test and
            // once for the value.
            stringBuilder.append(realmGet$placementId() != null ? realmGet$placementId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{premiumDigitalAssets:");
            // The link list is shown only by its size: two linked items print as
            // RealmList<RecipesPremiumData>[2].
            stringBuilder.append("RealmList<RecipesPremiumData>[").append(realmGet$premiumDigitalAssets().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{premiumStatus:");
            stringBuilder.append(realmGet$premiumStatus() != null ? realmGet$premiumStatus() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{digitalAssetKey:");
            stringBuilder.append(realmGet$digitalAssetKey() != null ? realmGet$digitalAssetKey() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{digitalAssetType:");
            stringBuilder.append(realmGet$digitalAssetType() != null ? realmGet$digitalAssetType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers reach the bound realm and row, which is how they tell whether an
     * object is already managed by a given realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity rather than field values: the realm path, the table name and the object key,
     * combined by the usual multiply-by-31 scheme starting from 17.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its high and low halves; key 5 stays 5,
        // since its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both proxies point at the same object key in the same table of a realm with
     * the same path, the same frozen state and the same version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain unmanaged PremiumData never equals a proxy, even
        // when its fields match.
        if (o == null || getClass() != o.getClass()) return false;
        com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy aPremiumData = (com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPremiumData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row count as unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions are different snapshots, so the same row read at two versions
        // compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPremiumData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after realm and table checks, because keys are only
        // meaningful within one table.
        if (proxyState.getRow$realm().getObjectKey() != aPremiumData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
