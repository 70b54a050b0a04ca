/*
 * Routes Realm's class-generic persistence operations to per-model proxy classes for fifteen
 * configuration, domain, feature and analytics model types. Each method first settles on a
 * concrete model class, taken either from an explicit Class or name argument or from an object,
 * stepping up from a proxy instance to its superclass. It then walks one fixed equals-chain and
 * calls the matching proxy's static method, or throws the missing-proxy exception for anything not
 * listed. MODEL_CLASSES, the schema map, the name mappings and every dispatch chain list the same
 * fifteen classes in the same order, so adding a model means adding it to each. State shared
 * across calls is limited to the static, read-only model set and the per-thread object context
 * that newInstance fills and clears around each construction.
 */
package io.realm;

import android.util.JsonReader;

import com.zensavo.cookeat.appconfig.local.model.realm.analytics.AnalyticsRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.analytics.SebAnalyticsRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.configuration.ConfigurationRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.domain.ApiKeyRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRootRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.domain.EnvironmentRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.domain.IotConfigurationRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.feature.BatchFeatureRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.feature.FacebookFeatureRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.feature.FeatureRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.feature.FeedbackFeatureRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.feature.RemoteFeatureRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.feature.WeighingFeatureRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.feature.YoutubeFeatureRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the library's mediator base so the Realm runtime can ask one object for the schema,
 * naming, creation, copy and insert behaviour of this module's models without knowing the proxy
 * classes. Most overrides below are linear if/else chains on exact Class or String equality, so
 * they never match a subclass or a differently cased name, and an unknown input in these chains
 * ends in a thrown exception rather than a null result.
 */
@RealmModule
class LocalConfigurationRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the fifteen model classes this mediator handles, filled once in the static
     * initializer and wrapped as unmodifiable. getModelClasses can therefore hand the same
     * instance to every caller, and any add or remove attempted on it throws
     * UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A capacity of 15 does not avoid a resize: HashSet passes it to HashMap, which rounds the
        // table to 16 buckets with a resize threshold of 16 × 0.75 = 12, so the 13th add below
        // doubles the table to 32. Membership is unaffected; only the cost of building the set
        // changes.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(15);
        // Insertion order here carries no meaning because a HashSet does not keep it. What matters
        // is that this list stays identical to the classes checked in every dispatch chain below;
        // otherwise a class would be reported as a model yet fail dispatch with the missing-proxy
        // exception.
        modelClasses.add(YoutubeFeatureRealm.class);
        modelClasses.add(WeighingFeatureRealm.class);
        modelClasses.add(RemoteFeatureRealm.class);
        modelClasses.add(FeedbackFeatureRealm.class);
        modelClasses.add(FeatureRealm.class);
        modelClasses.add(FacebookFeatureRealm.class);
        modelClasses.add(BatchFeatureRealm.class);
        modelClasses.add(IotConfigurationRealm.class);
        modelClasses.add(EnvironmentRealm.class);
        modelClasses.add(DomainRootRealm.class);
        modelClasses.add(DomainRealm.class);
        modelClasses.add(ApiKeyRealm.class);
        modelClasses.add(ConfigurationRealm.class);
        modelClasses.add(SebAnalyticsRealm.class);
        modelClasses.add(AnalyticsRealm.class);
        // The mutable builder set is never exposed. Only this read-only view escapes, and since
        // the builder reference goes out of scope at the end of the static block, nothing else can
        // change the contents afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, pairing each model class with the schema description its
     * proxy class reports. Nothing is cached, so each call costs fifteen proxy calls and returns a
     * distinct map instance; callers may modify their copy without affecting one another.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized the same way as the model set: fifteen entries in a 16-bucket table pass the
        // threshold of 12, so this map is resized once while it is filled.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(15);
        // Keys are the plain model classes, not proxy classes, matching the keys used by
        // getModelClasses and by the class checks in createColumnInfo.
        infoMap.put(YoutubeFeatureRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WeighingFeatureRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RemoteFeatureRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FeedbackFeatureRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FeatureRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FacebookFeatureRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BatchFeatureRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IotConfigurationRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EnvironmentRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DomainRootRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DomainRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ApiKeyRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConfigurationRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SebAnalyticsRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AnalyticsRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Returned directly rather than wrapped, so unlike getModelClasses the caller receives a
        // modifiable map.
        return infoMap;
    }

    /**
     * Produces the column information for one model class from the given schema info. The concrete
     * result is the proxy's own ColumnInfo subclass, which copyOrUpdate later casts back to when
     * it fetches column info for the same class from the realm's schema.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited argument check runs before any comparison. After it, the chain compares
        // with equals, so only the exact model class picks a branch.
        checkClass(clazz);

        // Worked case: for AnalyticsRealm the chain performs fifteen equals comparisons before
        // reaching its branch, while YoutubeFeatureRealm matches on the first. The cost grows with
        // the position of the class, and reordering branches would change only that cost, never
        // the result, because equality is exact.
        if (clazz.equals(YoutubeFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DomainRootRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DomainRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ApiKeyRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AnalyticsRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class not among the fifteen, including a proxy class passed directly
            // or a subclass of a model, because equals does not match subtypes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a name string. Every string equals the class's simple name, and
     * getClazzImpl below performs the exact reverse, so any change to one string must be mirrored
     * there.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Example: YoutubeFeatureRealm.class yields "YoutubeFeatureRealm", and passing that string
        // to getClazzImpl returns YoutubeFeatureRealm.class again; the two methods round-trip in
        // this way for all fifteen classes.
        if (clazz.equals(YoutubeFeatureRealm.class)) {
            return "YoutubeFeatureRealm";
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            return "WeighingFeatureRealm";
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            return "RemoteFeatureRealm";
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            return "FeedbackFeatureRealm";
        } else if (clazz.equals(FeatureRealm.class)) {
            return "FeatureRealm";
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            return "FacebookFeatureRealm";
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            return "BatchFeatureRealm";
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            return "IotConfigurationRealm";
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return "EnvironmentRealm";
        } else if (clazz.equals(DomainRootRealm.class)) {
            return "DomainRootRealm";
        } else if (clazz.equals(DomainRealm.class)) {
            return "DomainRealm";
        } else if (clazz.equals(ApiKeyRealm.class)) {
            return "ApiKeyRealm";
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return "ConfigurationRealm";
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            return "SebAnalyticsRealm";
        } else if (clazz.equals(AnalyticsRealm.class)) {
            return "AnalyticsRealm";
        } else {
            // Same exit as in createColumnInfo: a proxy class, a further subclass or any unrelated
            // RealmModel type is rejected here instead of being given a name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inverse of getSimpleClassNameImpl, turning a name back into the model class. Matching uses
     * String.equals, so it is case-sensitive and exact: "youtubefeaturerealm" or a fully qualified
     * class name would both fall through to the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The inherited name check runs before the comparisons. If a null name got past it, the
        // first className.equals call would throw NullPointerException.
        checkClassName(className);

        if (className.equals("YoutubeFeatureRealm")) {
            return YoutubeFeatureRealm.class;
        } else if (className.equals("WeighingFeatureRealm")) {
            return WeighingFeatureRealm.class;
        } else if (className.equals("RemoteFeatureRealm")) {
            return RemoteFeatureRealm.class;
        } else if (className.equals("FeedbackFeatureRealm")) {
            return FeedbackFeatureRealm.class;
        } else if (className.equals("FeatureRealm")) {
            return FeatureRealm.class;
        } else if (className.equals("FacebookFeatureRealm")) {
            return FacebookFeatureRealm.class;
        } else if (className.equals("BatchFeatureRealm")) {
            return BatchFeatureRealm.class;
        } else if (className.equals("IotConfigurationRealm")) {
            return IotConfigurationRealm.class;
        } else if (className.equals("EnvironmentRealm")) {
            return EnvironmentRealm.class;
        } else if (className.equals("DomainRootRealm")) {
            return DomainRootRealm.class;
        } else if (className.equals("DomainRealm")) {
            return DomainRealm.class;
        } else if (className.equals("ApiKeyRealm")) {
            return ApiKeyRealm.class;
        } else if (className.equals("ConfigurationRealm")) {
            return ConfigurationRealm.class;
        } else if (className.equals("SebAnalyticsRealm")) {
            return SebAnalyticsRealm.class;
        } else if (className.equals("AnalyticsRealm")) {
            // Last branch of the chain; a name matching none of the fifteen strings reaches the
            // exception below.
            return AnalyticsRealm.class;
        } else {
            // The String overload builds the missing-proxy exception from the name alone, since no
            // class object exists for an unknown name.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a model class has a primary key. Unlike the other lookups it has no equality
     * chain and no exception path: it returns true for ConfigurationRealm or any class that
     * extends it, and false for every other class, including classes outside this module.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom is asked of ConfigurationRealm, so it also holds for
        // ConfigurationRealm's proxy class, which extends it; callers get the same answer whether
        // they pass the model class or the proxy's class. A null argument makes isAssignableFrom
        // throw NullPointerException.
        return ConfigurationRealm.class.isAssignableFrom(clazz);
    }

    /**
     * Creates a proxy object bound to an existing row. Each proxy is built with a no-argument
     * constructor, so the realm, row, column info, default-value flag and excluded field names
     * travel through a per-thread context instead. They are stored just before construction and
     * wiped right after, and the proxy reads them while it is being built.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from BaseRealm.objectContext for the calling thread, so concurrent
        // newInstance calls on different threads do not see each other's row or column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The cast of baseRealm to BaseRealm happens inside the try, so a ClassCastException
            // from a wrong argument still passes through the finally block that clears the
            // context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check comes after the context is filled and is also covered by the finally
            // block, so a rejected class leaves the context cleared.
            checkClass(clazz);

            // The returned object is the proxy instance itself, typed as the requested model class
            // by clazz.cast. The cast succeeds because each proxy extends its model class; it
            // would throw ClassCastException if a branch paired a class with the wrong proxy.
            if (clazz.equals(YoutubeFeatureRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy());
            } else if (clazz.equals(WeighingFeatureRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy());
            } else if (clazz.equals(RemoteFeatureRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy());
            } else if (clazz.equals(FeedbackFeatureRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy());
            } else if (clazz.equals(FeatureRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy());
            } else if (clazz.equals(FacebookFeatureRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy());
            } else if (clazz.equals(BatchFeatureRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy());
            } else if (clazz.equals(IotConfigurationRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy());
            } else if (clazz.equals(EnvironmentRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy());
            } else if (clazz.equals(DomainRootRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy());
            } else if (clazz.equals(DomainRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy());
            } else if (clazz.equals(ApiKeyRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy());
            } else if (clazz.equals(ConfigurationRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy());
            } else if (clazz.equals(SebAnalyticsRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy());
            } else if (clazz.equals(AnalyticsRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy());
            } else {
                // Throwing here still runs the finally block, so an unknown class leaves no
                // half-filled context behind on this thread.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit path keeps this call's realm, row and column info from
            // remaining stored after it returns, so the next proxy constructed on this thread
            // starts from an empty context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set built once when the class loads. The same instance comes
     * back every time, so callers may compare or iterate it freely but cannot change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Makes an object managed in the given realm by handing it to the matching proxy's
     * copyOrUpdate, together with that class's column info from the realm's schema. The update
     * flag, the cache map and the import flags are passed through untouched, so their effect is
     * decided by the proxy.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a managed YoutubeFeatureRealm is an instance of its proxy class, so the line
        // above steps up one level to YoutubeFeatureRealm.class, while an object created with new
        // YoutubeFeatureRealm() keeps its own class. Both end in this first branch.
        if (clazz.equals(YoutubeFeatureRealm.class)) {
            // getColumnInfo returns the general ColumnInfo type. The downcast to the proxy's
            // nested column-info class depends on the realm's column info for this model having
            // been created by this mediator's createColumnInfo, which returns exactly that
            // subclass.
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.YoutubeFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(YoutubeFeatureRealm.class), (YoutubeFeatureRealm) obj, update, cache, flags));
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.WeighingFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(WeighingFeatureRealm.class), (WeighingFeatureRealm) obj, update, cache, flags));
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.RemoteFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(RemoteFeatureRealm.class), (RemoteFeatureRealm) obj, update, cache, flags));
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.FeedbackFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(FeedbackFeatureRealm.class), (FeedbackFeatureRealm) obj, update, cache, flags));
        } else if (clazz.equals(FeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.FeatureRealmColumnInfo) realm.getSchema().getColumnInfo(FeatureRealm.class), (FeatureRealm) obj, update, cache, flags));
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.FacebookFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(FacebookFeatureRealm.class), (FacebookFeatureRealm) obj, update, cache, flags));
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.BatchFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(BatchFeatureRealm.class), (BatchFeatureRealm) obj, update, cache, flags));
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.IotConfigurationRealmColumnInfo) realm.getSchema().getColumnInfo(IotConfigurationRealm.class), (IotConfigurationRealm) obj, update, cache, flags));
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.EnvironmentRealmColumnInfo) realm.getSchema().getColumnInfo(EnvironmentRealm.class), (EnvironmentRealm) obj, update, cache, flags));
        } else if (clazz.equals(DomainRootRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.DomainRootRealmColumnInfo) realm.getSchema().getColumnInfo(DomainRootRealm.class), (DomainRootRealm) obj, update, cache, flags));
        } else if (clazz.equals(DomainRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.DomainRealmColumnInfo) realm.getSchema().getColumnInfo(DomainRealm.class), (DomainRealm) obj, update, cache, flags));
        } else if (clazz.equals(ApiKeyRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.ApiKeyRealmColumnInfo) realm.getSchema().getColumnInfo(ApiKeyRealm.class), (ApiKeyRealm) obj, update, cache, flags));
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.ConfigurationRealmColumnInfo) realm.getSchema().getColumnInfo(ConfigurationRealm.class), (ConfigurationRealm) obj, update, cache, flags));
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.SebAnalyticsRealmColumnInfo) realm.getSchema().getColumnInfo(SebAnalyticsRealm.class), (SebAnalyticsRealm) obj, update, cache, flags));
        } else if (clazz.equals(AnalyticsRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.AnalyticsRealmColumnInfo) realm.getSchema().getColumnInfo(AnalyticsRealm.class), (AnalyticsRealm) obj, update, cache, flags));
        } else {
            // An object whose class is not exactly one of the fifteen models, such as an instance
            // of a further subclass that is not a proxy, ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object as a new row through the matching proxy's static insert and returns the
     * long that insert produces. Unlike copyOrUpdate, it passes no column info or import flags,
     * and its cache maps objects to longs rather than to proxies.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // If object is a RealmProxy, just return the RealmObject Class directly.
        // Otherwise return the clazz (which should be the base model class)
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Routing uses the same exact-class test as copyOrUpdate, so the superclass step above
        // decides the branch. The model-type cast in each branch cannot fail once equals has
        // matched, because the object is an instance of either the matched class or a proxy that
        // extends it.
        if (clazz.equals(YoutubeFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.insert(realm, (YoutubeFeatureRealm) object, cache);
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.insert(realm, (WeighingFeatureRealm) object, cache);
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.insert(realm, (RemoteFeatureRealm) object, cache);
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.insert(realm, (FeedbackFeatureRealm) object, cache);
        } else if (clazz.equals(FeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.insert(realm, (FeatureRealm) object, cache);
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.insert(realm, (FacebookFeatureRealm) object, cache);
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.insert(realm, (BatchFeatureRealm) object, cache);
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.insert(realm, (IotConfigurationRealm) object, cache);
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.insert(realm, (EnvironmentRealm) object, cache);
        } else if (clazz.equals(DomainRootRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.insert(realm, (DomainRootRealm) object, cache);
        } else if (clazz.equals(DomainRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.insert(realm, (DomainRealm) object, cache);
        } else if (clazz.equals(ApiKeyRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.insert(realm, (ApiKeyRealm) object, cache);
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.insert(realm, (ConfigurationRealm) object, cache);
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.insert(realm, (SebAnalyticsRealm) object, cache);
        } else if (clazz.equals(AnalyticsRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.insert(realm, (AnalyticsRealm) object, cache);
        } else {
            // Same unknown-class exit as in copyOrUpdate; no proxy has been called, so nothing has
            // been written when this is reached.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by reading its first element to pick the proxy and inserting that
     * element on its own. The same iterator, now advanced past it, then goes to the proxy's
     * iterator-based insert for the rest. An empty collection does nothing and returns normally.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both stages; the first stage consumes exactly
        // one element from it.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache for the whole batch is shared by the single insert and the later iterator
        // call, so entries recorded while inserting the first element stay visible for the rest.
        // It is sized to the collection: 1,000 objects request a capacity of 1,000, which HashMap
        // rounds up to 1,024 buckets with a threshold of 768.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guarding on hasNext makes the empty case a no-op: with no first element there is no
        // class to route on, so neither insert call is made.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's class is examined. Every later element is routed to the
            // same proxy without being re-checked here, so the collection is expected to hold a
            // single model type.
            if (clazz.equals(YoutubeFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.insert(realm, (YoutubeFeatureRealm) object, cache);
            } else if (clazz.equals(WeighingFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.insert(realm, (WeighingFeatureRealm) object, cache);
            } else if (clazz.equals(RemoteFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.insert(realm, (RemoteFeatureRealm) object, cache);
            } else if (clazz.equals(FeedbackFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.insert(realm, (FeedbackFeatureRealm) object, cache);
            } else if (clazz.equals(FeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.insert(realm, (FeatureRealm) object, cache);
            } else if (clazz.equals(FacebookFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.insert(realm, (FacebookFeatureRealm) object, cache);
            } else if (clazz.equals(BatchFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.insert(realm, (BatchFeatureRealm) object, cache);
            } else if (clazz.equals(IotConfigurationRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.insert(realm, (IotConfigurationRealm) object, cache);
            } else if (clazz.equals(EnvironmentRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.insert(realm, (EnvironmentRealm) object, cache);
            } else if (clazz.equals(DomainRootRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.insert(realm, (DomainRootRealm) object, cache);
            } else if (clazz.equals(DomainRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.insert(realm, (DomainRealm) object, cache);
            } else if (clazz.equals(ApiKeyRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.insert(realm, (ApiKeyRealm) object, cache);
            } else if (clazz.equals(ConfigurationRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.insert(realm, (ConfigurationRealm) object, cache);
            } else if (clazz.equals(SebAnalyticsRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.insert(realm, (SebAnalyticsRealm) object, cache);
            } else if (clazz.equals(AnalyticsRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.insert(realm, (AnalyticsRealm) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, which therefore finishes after the single insert
            // above.
            if (iterator.hasNext()) {
                // The iterator is passed as is, not restarted, so the proxy begins at the second
                // element; restarting from objects.iterator() here would insert the first element
                // twice.
                if (clazz.equals(YoutubeFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WeighingFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RemoteFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeedbackFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FacebookFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BatchFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IotConfigurationRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EnvironmentRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DomainRootRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DomainRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ApiKeyRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SebAnalyticsRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnalyticsRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but each branch calls the proxy's insertOrUpdate,
     * so how an existing row is treated is decided there. The proxy's long result is passed back
     * unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // If object is a RealmProxy, just return the RealmObject Class directly.
        // Otherwise return the clazz (which should be the base model class)
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // An object from outside this module's fifteen models is not skipped silently; it falls
        // through the whole chain to the exception at the end.
        if (clazz.equals(YoutubeFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.insertOrUpdate(realm, (YoutubeFeatureRealm) object, cache);
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.insertOrUpdate(realm, (WeighingFeatureRealm) object, cache);
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.insertOrUpdate(realm, (RemoteFeatureRealm) object, cache);
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.insertOrUpdate(realm, (FeedbackFeatureRealm) object, cache);
        } else if (clazz.equals(FeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.insertOrUpdate(realm, (FeatureRealm) object, cache);
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.insertOrUpdate(realm, (FacebookFeatureRealm) object, cache);
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.insertOrUpdate(realm, (BatchFeatureRealm) object, cache);
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.insertOrUpdate(realm, (IotConfigurationRealm) object, cache);
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.insertOrUpdate(realm, (EnvironmentRealm) object, cache);
        } else if (clazz.equals(DomainRootRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.insertOrUpdate(realm, (DomainRootRealm) object, cache);
        } else if (clazz.equals(DomainRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.insertOrUpdate(realm, (DomainRealm) object, cache);
        } else if (clazz.equals(ApiKeyRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.insertOrUpdate(realm, (ApiKeyRealm) object, cache);
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.insertOrUpdate(realm, (ConfigurationRealm) object, cache);
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.insertOrUpdate(realm, (SebAnalyticsRealm) object, cache);
        } else if (clazz.equals(AnalyticsRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.insertOrUpdate(realm, (AnalyticsRealm) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert above step for step: the first element is routed alone, then
     * the rest go through the shared iterator and cache. It uses insertOrUpdate in both chains, so
     * the two batch methods must be edited together when a model is added.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized like the insert cache: a three-element list requests a capacity of 3, which
        // HashMap rounds to a 4-bucket table with a threshold of 3.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // As with insert, the whole collection is routed by its first element's class.
            if (clazz.equals(YoutubeFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.insertOrUpdate(realm, (YoutubeFeatureRealm) object, cache);
            } else if (clazz.equals(WeighingFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.insertOrUpdate(realm, (WeighingFeatureRealm) object, cache);
            } else if (clazz.equals(RemoteFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.insertOrUpdate(realm, (RemoteFeatureRealm) object, cache);
            } else if (clazz.equals(FeedbackFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.insertOrUpdate(realm, (FeedbackFeatureRealm) object, cache);
            } else if (clazz.equals(FeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.insertOrUpdate(realm, (FeatureRealm) object, cache);
            } else if (clazz.equals(FacebookFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.insertOrUpdate(realm, (FacebookFeatureRealm) object, cache);
            } else if (clazz.equals(BatchFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.insertOrUpdate(realm, (BatchFeatureRealm) object, cache);
            } else if (clazz.equals(IotConfigurationRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.insertOrUpdate(realm, (IotConfigurationRealm) object, cache);
            } else if (clazz.equals(EnvironmentRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.insertOrUpdate(realm, (EnvironmentRealm) object, cache);
            } else if (clazz.equals(DomainRootRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.insertOrUpdate(realm, (DomainRootRealm) object, cache);
            } else if (clazz.equals(DomainRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.insertOrUpdate(realm, (DomainRealm) object, cache);
            } else if (clazz.equals(ApiKeyRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.insertOrUpdate(realm, (ApiKeyRealm) object, cache);
            } else if (clazz.equals(ConfigurationRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.insertOrUpdate(realm, (ConfigurationRealm) object, cache);
            } else if (clazz.equals(SebAnalyticsRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.insertOrUpdate(realm, (SebAnalyticsRealm) object, cache);
            } else if (clazz.equals(AnalyticsRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.insertOrUpdate(realm, (AnalyticsRealm) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, which therefore finishes after the single call
            // above.
            if (iterator.hasNext()) {
                // The iterator continues from the second element, and the cache map passed
                // alongside already holds whatever the first call recorded.
                if (clazz.equals(YoutubeFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WeighingFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RemoteFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedbackFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FacebookFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BatchFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IotConfigurationRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EnvironmentRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DomainRootRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DomainRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ApiKeyRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SebAnalyticsRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AnalyticsRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object from an org.json object by delegating to the JSON method of
     * the requested class's proxy. The update flag is passed through, and a JSONException from
     * that call propagates unchanged. The class comes from the argument rather than from an
     * instance, so passing a proxy class here would not match any branch.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // Worked case: asking for ApiKeyRealm.class performs twelve equals comparisons before the
        // ApiKeyRealm branch calls that proxy with the same realm, json and update arguments.
        if (clazz.equals(YoutubeFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DomainRootRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DomainRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ApiKeyRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnalyticsRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart of the JSON-object method: the proxy reads the object directly from
     * the android.util.JsonReader, and any IOException it raises propagates. There is no update
     * flag on this path.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // The class check and chain run before anything touches the reader, so an unknown class
        // fails without consuming input.
        if (clazz.equals(YoutubeFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DomainRootRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DomainRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ApiKeyRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AnalyticsRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of an object down to maxDepth by calling the proxy's copier. The
     * class is always taken from getSuperclass with no instanceof check, so the method depends on
     * realmObject being a proxy instance whose superclass is its model class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(YoutubeFeatureRealm.class)) {
            // The literal 0 is the starting depth for this root object. maxDepth and the cache map
            // are passed through, so how far linked objects are followed is decided in the proxy's
            // copier.
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.createDetachedCopy((YoutubeFeatureRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.createDetachedCopy((WeighingFeatureRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.createDetachedCopy((RemoteFeatureRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.createDetachedCopy((FeedbackFeatureRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.createDetachedCopy((FeatureRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.createDetachedCopy((FacebookFeatureRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.createDetachedCopy((BatchFeatureRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.createDetachedCopy((IotConfigurationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.createDetachedCopy((EnvironmentRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DomainRootRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.createDetachedCopy((DomainRootRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DomainRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.createDetachedCopy((DomainRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ApiKeyRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.createDetachedCopy((ApiKeyRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.createDetachedCopy((ConfigurationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.createDetachedCopy((SebAnalyticsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AnalyticsRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.createDetachedCopy((AnalyticsRealm) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Each of the fifteen models answers false, so none of them is an embedded type. The chain
     * still makes a class outside the module raise the missing-proxy exception instead of
     * receiving false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // No checkClass call comes before this chain, so a null argument fails here with
        // NullPointerException from the first equals call.
        if (clazz.equals(YoutubeFeatureRealm.class)) {
            return false;
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            return false;
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            return false;
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            return false;
        } else if (clazz.equals(FeatureRealm.class)) {
            return false;
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            return false;
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            return false;
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            return false;
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return false;
        } else if (clazz.equals(DomainRootRealm.class)) {
            return false;
        } else if (clazz.equals(DomainRealm.class)) {
            return false;
        } else if (clazz.equals(ApiKeyRealm.class)) {
            return false;
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return false;
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            return false;
        } else if (clazz.equals(AnalyticsRealm.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Handles updating an embedded destination object from an unmanaged source. Because isEmbedded
     * is false for every model here, each known class throws the not-embedded exception and
     * nothing is copied; the source object, cache and flags are never read.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrcObject, E managedDstObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedDstObject.getClass().getSuperclass();

        // The class comes from managedDstObject's superclass, so the destination is taken to be a
        // proxy. Each message carries the model's fully qualified name as a literal, which must be
        // updated by hand if a model moves to another package.
        if (clazz.equals(YoutubeFeatureRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.feature.YoutubeFeatureRealm");
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.feature.WeighingFeatureRealm");
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.feature.RemoteFeatureRealm");
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.feature.FeedbackFeatureRealm");
        } else if (clazz.equals(FeatureRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.feature.FeatureRealm");
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.feature.FacebookFeatureRealm");
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.feature.BatchFeatureRealm");
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.domain.IotConfigurationRealm");
        } else if (clazz.equals(EnvironmentRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.domain.EnvironmentRealm");
        } else if (clazz.equals(DomainRootRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRootRealm");
        } else if (clazz.equals(DomainRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRealm");
        } else if (clazz.equals(ApiKeyRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.domain.ApiKeyRealm");
        } else if (clazz.equals(ConfigurationRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.configuration.ConfigurationRealm");
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.analytics.SebAnalyticsRealm");
        } else if (clazz.equals(AnalyticsRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.analytics.AnalyticsRealm");
        } else {
            // Classes outside the module get the missing-proxy exception rather than the
            // not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true with no per-class logic; the value does not depend on any argument
     * or on any state in this mediator.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
