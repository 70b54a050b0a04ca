/*
 * Routes each of sixteen persisted model classes, eight kitchenware models and eight appliance
 * models, to its paired RealmProxy class so that schema setup, proxy creation, copying, inserting,
 * JSON import and detaching can all be handled by class. Most methods work out the concrete model
 * class and test it against the sixteen classes in a fixed if/else chain. They then forward their
 * arguments unchanged to the matching proxy's static method, and throw the exception built by
 * getMissingProxyClassException when nothing matches. The only shared state is the immutable
 * MODEL_CLASSES set. Adding or removing a model means editing that set, the schema map and every
 * chain together.
 */
package io.realm;

import android.util.JsonReader;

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
 * The RealmModule annotation marks this package-private mediator as a module, and extending
 * RealmProxyMediator makes each override below a hook of that base class. The class declares no
 * instance fields, so its behaviour comes only from the static MODEL_CLASSES set and the proxy
 * classes it names.
 */
@RealmModule
class ApplianceRealmModuleMediator extends RealmProxyMediator {

    /**
     * Registry of the sixteen model classes this mediator can route, assigned once in the static
     * initializer and never reassigned. Each class here must also have a branch in every dispatch
     * chain below, otherwise calls for that class fall through to the missing-proxy exception even
     * though getModelClasses lists it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // With HashSet's default load factor of 0.75, an initial capacity of 16 gives a resize
        // threshold of 12, so the table doubles to 32 buckets when the thirteenth class is added.
        // Membership is unaffected by this, and HashSet defines no iteration order for callers to
        // rely on.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(16);
        // The first eight additions are the kitchenware model classes, in the same order the
        // dispatch chains below test them, which makes it easier to check that a class added here
        // has a branch everywhere; adding the same class twice would leave a single entry.
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class);
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class);
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class);
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class);
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class);
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class);
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class);
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class);
        // The remaining eight additions are the appliance model classes, bringing the total to the
        // sixteen that getModelClasses reports and that the schema map below mirrors key for key.
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class);
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class);
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class);
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class);
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class);
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class);
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class);
        modelClasses.add(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class);
        // Wrapping the local HashSet in Collections.unmodifiableSet and keeping no other reference
        // to it means the registered classes cannot change after class initialisation; add or
        // remove calls on the returned view throw UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the map of expected schema descriptions by asking each proxy class for its static
     * getExpectedObjectSchemaInfo result. Checked one by one, its keys are exactly the sixteen
     * classes in MODEL_CLASSES, so a model left out here would have no expected schema even while
     * getModelClasses still lists it.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh HashMap is built on every call, so a caller that edits the returned map changes
        // only its own copy, and every call queries all sixteen proxies again; as with the set,
        // sixteen entries pass the 12-entry threshold and the table resizes once while filling.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(16);
        // Each put pairs a model class with the proxy named after that model's full package path
        // joined by underscores plus RealmProxy. A mismatched pairing would attach one class's
        // expected schema to another class, so each key and its proxy must refer to the same
        // model.
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareNameRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMetadataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareLocalizedUrlRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareCompatibilityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareAvailabilityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMediasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceFamilyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceClassificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceCapacityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class, io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceRealmProxy.getExpectedObjectSchemaInfo());
        // The map is handed to the caller without keeping any reference to it, so later calls are
        // not affected by changes the caller makes.
        return infoMap;
    }

    /**
     * Returns the column metadata for one model class by delegating to that proxy's static
     * createColumnInfo with the given schemaInfo. copyOrUpdate casts column info read from the
     * realm schema to nested types of these same proxies, such as KitchenwareNameColumnInfo, so
     * each proxy's own column info type is what the rest of this mediator expects.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass from the base mediator runs on clazz before any comparison, so it is applied
        // even to classes that would later fall through to the missing-proxy exception.
        checkClass(clazz);

        // The comparison uses Class.equals, so only the exact model class matches: a proxy class
        // or any subclass of KitchenwareName is not equal to KitchenwareName.class and continues
        // down the chain. hasPrimaryKeyImpl differs here because it uses isAssignableFrom.
        if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareNameRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMetadataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediasRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareLocalizedUrlRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareCompatibilityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareAvailabilityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMetaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMediasRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceFamilyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceClassificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceCapacityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
            // Appliance is tested last; because each test is an exact comparison, position only
            // changes how many comparisons run, at most sixteen before the throw below.
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached when clazz equals none of the sixteen classes. getMissingProxyClassException
            // only builds the exception and the throw here ends the call, so the method never
            // returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the plain name used in the schema. Each returned string equals the
     * class's simple name and is exactly the key getClazzImpl accepts, so over the sixteen classes
     * the two methods undo each other.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The chain keeps the same class order as MODEL_CLASSES and createColumnInfo, which makes
        // a missing or extra branch easier to spot when comparing methods side by side.
        if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
            // The name is a literal rather than the result of getSimpleName, so renaming the model
            // class leaves this string unchanged until it is edited by hand, and the matching
            // literal in getClazzImpl has to change with it.
            return "KitchenwareName";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
            return "KitchenwareMetadata";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
            return "KitchenwareMedias";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
            return "KitchenwareMedia";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
            return "KitchenwareLocalizedUrl";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
            return "KitchenwareCompatibility";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
            return "KitchenwareAvailability";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
            return "Kitchenware";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
            return "ApplianceStatus";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
            return "ApplianceMeta";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
            return "ApplianceMedias";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
            return "ApplianceGroup";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
            return "ApplianceFamily";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
            return "ApplianceClassification";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
            return "ApplianceCapacity";
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
            // Worked example: Appliance.class fails the fifteen earlier equality tests and returns
            // "Appliance"; passing that string to getClazzImpl matches its last branch and yields
            // Appliance.class again.
            return "Appliance";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves a schema class name back to its model class. The tests use String.equals, so
     * matching is exact and case sensitive: "appliance", or "Appliance" with a trailing space,
     * falls through to the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName from the base mediator runs on the name first; if a null name got past
        // it, the first className.equals call would throw NullPointerException.
        checkClassName(className);

        // The order of tests cannot change the result because each one is an exact comparison:
        // "Kitchenware" does not match the earlier "KitchenwareName" test, and "KitchenwareName"
        // returns before the "Kitchenware" test is reached.
        if (className.equals("KitchenwareName")) {
            return com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class;
        } else if (className.equals("KitchenwareMetadata")) {
            return com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class;
        } else if (className.equals("KitchenwareMedias")) {
            return com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class;
        } else if (className.equals("KitchenwareMedia")) {
            return com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class;
        } else if (className.equals("KitchenwareLocalizedUrl")) {
            return com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class;
        } else if (className.equals("KitchenwareCompatibility")) {
            return com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class;
        } else if (className.equals("KitchenwareAvailability")) {
            return com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class;
        } else if (className.equals("Kitchenware")) {
            return com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class;
        } else if (className.equals("ApplianceStatus")) {
            return com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class;
        } else if (className.equals("ApplianceMeta")) {
            return com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class;
        } else if (className.equals("ApplianceMedias")) {
            return com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class;
        } else if (className.equals("ApplianceGroup")) {
            return com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class;
        } else if (className.equals("ApplianceFamily")) {
            return com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class;
        } else if (className.equals("ApplianceClassification")) {
            return com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class;
        } else if (className.equals("ApplianceCapacity")) {
            return com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class;
        } else if (className.equals("Appliance")) {
            return com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class;
        } else {
            // Unlike the other chains, this throw passes the unmatched name string rather than a
            // Class object, because no class was found for it.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports true only for Kitchenware, Appliance and their subclasses, through isAssignableFrom;
     * the other fourteen registered classes give false unless one of them extends those two. There
     * is no checkClass call and no throw, so an unregistered class simply gives false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Worked example: for Appliance.class the first test asks whether Appliance is assignable
        // to Kitchenware, which is false, and the second asks whether it is assignable to
        // Appliance, which is true, so the result is true. For ApplianceStatus.class both tests
        // are false unless it extends one of the two.
        return com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class.isAssignableFrom(clazz) || com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class.isAssignableFrom(clazz);
    }

    /**
     * Creates the proxy instance for a row. The realm, row, column info, default-value flag and
     * excluded field names are first stored on the shared object context, then the matching
     * proxy's no-argument constructor runs, and the context is cleared before the method returns
     * or throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The values travel through BaseRealm.objectContext rather than constructor arguments
        // because every proxy here is built with a no-argument constructor; the context is fetched
        // once, and that same instance is both set and cleared.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm inside the try, so a wrong type
            // raises ClassCastException that still passes through the finally block's clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Because checkClass sits inside the try after set, a rejected class still has its
            // context cleared by the finally block.
            checkClass(clazz);

            // This chain compares clazz itself rather than an object's superclass, because the
            // caller names the model class it wants a proxy for.
            if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
                // clazz.cast checks the new proxy against the requested model type at run time; it
                // succeeds only because each proxy is an instance of the model class it is paired
                // with, so a wrong pairing in this chain would surface as ClassCastException.
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareNameRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMetadataRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediasRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediaRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareLocalizedUrlRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareCompatibilityRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareAvailabilityRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceStatusRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMetaRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMediasRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceGroupRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceFamilyRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceClassificationRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceCapacityRealmProxy());
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
                // Worked example: newInstance(Appliance.class, realm, row, info, true, emptyList)
                // stores those five values on the context, passes checkClass, skips fifteen
                // branches, constructs the Appliance proxy, casts it to Appliance and returns it,
                // and the finally block then clears the context.
                return clazz.cast(new io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means the context never keeps this call's realm, row and column
            // info after the method ends, whether a proxy was returned or an exception was thrown;
            // without it, the next use of the same context would still hold these stale values.
            objectContext.clear();
        }
    }

    /**
     * Returns the registry of sixteen classes without copying it, so every caller gets the same
     * instance, which is an unmodifiable view.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Routes a copy-or-update request to the matching proxy's static copyOrUpdate, passing realm,
     * obj, update, cache and flags unchanged, together with the realm schema's column info for
     * that class. No checkClass call is made here, so an unregistered class is reported only by
     * the missing-proxy exception at the end.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>)((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked example of the class resolution above: a managed Appliance is a RealmObjectProxy
        // whose class extends Appliance, so getSuperclass yields Appliance.class and the last
        // branch is taken; an unmanaged new Appliance() is not a proxy, so its own class is used
        // and the same branch is reached. An unmanaged subclass of Appliance resolves to the
        // subclass and matches nothing.
        if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
            // The column info is looked up on every call through realm.getSchema().getColumnInfo
            // for the model class and then cast down to the proxy's nested
            // KitchenwareNameColumnInfo type, so the schema entry for each class must be of its
            // own proxy's column info type, or ClassCastException is thrown before the proxy is
            // called.
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareNameRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareNameRealmProxy.KitchenwareNameColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class), (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMetadataRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMetadataRealmProxy.KitchenwareMetadataColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class), (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediasRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediasRealmProxy.KitchenwareMediasColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class), (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediaRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediaRealmProxy.KitchenwareMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class), (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareLocalizedUrlRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareLocalizedUrlRealmProxy.KitchenwareLocalizedUrlColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class), (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareCompatibilityRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareCompatibilityRealmProxy.KitchenwareCompatibilityColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class), (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareAvailabilityRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareAvailabilityRealmProxy.KitchenwareAvailabilityColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class), (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareRealmProxy.KitchenwareColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class), (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceStatusRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceStatusRealmProxy.ApplianceStatusColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class), (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMetaRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMetaRealmProxy.ApplianceMetaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class), (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMediasRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMediasRealmProxy.ApplianceMediasColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class), (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceGroupRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceGroupRealmProxy.ApplianceGroupColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class), (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceFamilyRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceFamilyRealmProxy.ApplianceFamilyColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class), (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceClassificationRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceClassificationRealmProxy.ApplianceClassificationColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class), (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceCapacityRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceCapacityRealmProxy.ApplianceCapacityColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class), (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
            // Casting obj to Appliance works for both a managed proxy and an unmanaged instance,
            // because a resolved class equal to Appliance.class means obj is an Appliance either
            // way.
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceRealmProxy.ApplianceColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class), (com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance) obj, update, cache, flags));
        } else {
            // Reached for resolved classes that equal none of the sixteen, including unmanaged
            // subclasses of a model and objects of unregistered types.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object and returns the long produced by the matching proxy's static insert
     * unchanged. The model class is resolved as in copyOrUpdate, and the caller's cache map is
     * passed through, so repeated calls that use the same map share whatever the proxies record in
     * it.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Once this exact-equality test passes, the cast to KitchenwareName in the call cannot
        // fail, because obj is then either that class itself or a proxy extending it.
        if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareNameRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMetadataRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediasRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediaRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareLocalizedUrlRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareCompatibilityRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareAvailabilityRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceStatusRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMetaRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMediasRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceGroupRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceFamilyRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceClassificationRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceCapacityRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity) object, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance) object, cache);
        } else {
            // This path returns no value at all: any class outside the sixteen ends the call with
            // the missing-proxy exception rather than a placeholder long.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert for a collection of one model type. The first element is inserted on its own and
     * decides which proxy is used, then the same iterator, now past that element, goes to that
     * proxy's iterator-based insert. An empty collection does nothing and throws nothing; a
     * one-element collection makes only the single-object call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A single cache map, sized to the collection, is passed to both the single insert and the
        // iterator insert, so entries recorded for the first object are still present when the
        // rest are processed; it is dropped when the method returns.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Calling iterator.next only after hasNext keeps an empty collection from raising
        // NoSuchElementException.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Routing uses only the first element's class; any later elements of another model
            // type are still handed to the proxy chosen here through the iterator below.
            if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
                // The long returned by the single insert is discarded, because this overload
                // returns nothing.
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareNameRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMetadataRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediasRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediaRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareLocalizedUrlRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareCompatibilityRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareAvailabilityRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceStatusRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMetaRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMediasRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceGroupRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceFamilyRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceClassificationRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceCapacityRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceRealmProxy.insert(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so the bulk call receives
            // elements two onward. Worked example: for three Appliance objects, element one goes
            // through the single insert above and elements two and three through the Appliance
            // proxy's iterator insert; for one object this test is false and nothing more happens.
            if (iterator.hasNext()) {
                if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
                    // clazz already matched one of the sixteen classes in the chain above, so it
                    // selects the same proxy here, and the two calls never go to different
                    // proxies.
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareNameRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMetadataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareLocalizedUrlRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareCompatibilityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareAvailabilityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMetaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMediasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceFamilyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceClassificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceCapacityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Insert-or-update counterpart of the single-object insert: class resolution, exact-class
     * routing and cache pass-through work the same way, and the long returned by the proxy's
     * static insertOrUpdate comes back unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // As with insert, no checkClass call comes before the chain, so an unregistered class is
        // reported only by the missing-proxy exception at the end.
        if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareNameRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMetadataRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediasRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareLocalizedUrlRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareCompatibilityRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareAvailabilityRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceStatusRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMetaRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMediasRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceGroupRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceFamilyRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceClassificationRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceCapacityRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity) obj, cache);
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
            return io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same first-element routing as the bulk insert but calls each proxy's insertOrUpdate
     * overloads: the first element is handled alone, then the partly consumed iterator goes to the
     * bulk overload, with one cache map shared by both calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // objects.size() is read once, before iteration, to size the cache; an empty collection
        // gives a zero-capacity map that is never used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection resolves no class, calls no proxy and throws nothing, even though
        // there is then no element to show which model the caller meant.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
                // The class resolved from the first element serves both this call and the bulk
                // call below, so it is computed once per collection.
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareNameRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMetadataRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediasRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareLocalizedUrlRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareCompatibilityRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareAvailabilityRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceStatusRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMetaRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMediasRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceGroupRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceFamilyRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceClassificationRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceCapacityRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity) object, cache);
            } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
                io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceRealmProxy.insertOrUpdate(realm, (com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // After the first element, this test decides whether a bulk call is needed; with a
            // single object it is false and the method returns after one insertOrUpdate.
            if (iterator.hasNext()) {
                if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
                    // Passing the iterator rather than the collection keeps the first element from
                    // being processed twice, since next() has already consumed it.
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareNameRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMetadataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareLocalizedUrlRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareCompatibilityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareAvailabilityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMetaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMediasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceFamilyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceClassificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceCapacityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
                    io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object from an org.json JSONObject. After checkClass, the exact
     * requested class selects the proxy whose static createOrUpdateUsingJsonObject receives realm,
     * json and update unchanged, and its result is cast to the requested type; a JSONException
     * from the proxy reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // The class is supplied by the caller instead of taken from an object, so no
        // proxy-superclass step is needed, and the requested class itself must be one of the
        // sixteen.
        if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareNameRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMetadataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareLocalizedUrlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareCompatibilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareAvailabilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
            // Kitchenware is one of the two classes hasPrimaryKeyImpl reports true for, yet the
            // update flag reaches its proxy just as for every other class; this dispatch does not
            // vary the flag by class.
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMetaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMediasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceFamilyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceClassificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceCapacityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unregistered class fails before any JSON is read, because only the proxies touch
            // json and none is called on this path.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart using android.util.JsonReader. After checkClass, the reader is passed
     * to the matching proxy's createUsingJsonStream as it is, so reading continues from the
     * reader's current position, and any IOException raised there reaches the caller; this path
     * has no update flag.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
            // clazz.cast confirms the proxy's result has the requested model type; since each
            // branch calls the proxy paired with that exact class, a failed cast would point to a
            // wrong pairing in this chain.
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareNameRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMetadataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareLocalizedUrlRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareCompatibilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareAvailabilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMetaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMediasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceFamilyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceClassificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceCapacityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
            // Last branch of the streaming chain; every branch returns at once, so at most one
            // proxy reads from the reader per call.
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a detached copy by routing realmObject to the matching proxy's static
     * createDetachedCopy, together with a starting depth of 0, the caller's maxDepth and the
     * caller's cache map, then casting the result back to the object's model type.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is safe because only the superclass need to be checked
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, the class always comes from getSuperclass, so realmObject is
        // expected to be a managed proxy: a managed Appliance resolves to Appliance.class, while
        // an unmanaged Appliance resolves to its parent class, which matches a branch only if that
        // parent is itself one of the sixteen models.
        if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
            // The literal 0 is the depth the copy starts from, so with maxDepth 2 the allowed
            // range runs from this object at depth 0 to depth 2; maxDepth and cache are passed on
            // exactly as received.
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareNameRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMetadataRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediasRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareMediaRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareLocalizedUrlRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareCompatibilityRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareAvailabilityRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_kitchenware_model_KitchenwareRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceStatusRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMetaRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceMediasRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceGroupRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceFamilyRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceClassificationRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceCapacityRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
            return clazz.cast(io.realm.com_zensavo_modapplianceselection_api_data_remote_appliance_model_ApplianceRealmProxy.createDetachedCopy((com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance) realmObject, 0, maxDepth, cache));
        } else {
            // Any resolved class outside the sixteen ends here, including the parent class of an
            // unmanaged object passed in by mistake.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a class is embedded. Each of the sixteen branches returns false, so no model
     * in this module is embedded, and a class outside the set throws instead of returning false;
     * unlike createColumnInfo there is no checkClass call.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Exact equality is used, so a proxy class passed directly is not matched and goes to the
        // exception; callers have to pass the model class itself.
        if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
            // Appliance and Kitchenware have primary keys according to hasPrimaryKeyImpl, yet they
            // answer false here like the rest; embedding and primary keys are decided by separate
            // methods.
            return false;
        } else {
            // This throw is the only way the method fails, and it keeps unknown classes distinct
            // from registered classes that are not embedded.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every path through this method throws: a class matching one of the sixteen raises the
     * not-embedded exception for that class, and any other class raises the missing-proxy
     * exception, so the method never returns normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedRealmObject, E managedRealmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class is taken from managedRealmObject's superclass, so a managed Appliance proxy
        // resolves to Appliance.class; if a non-proxy object were passed, its parent class would
        // be compared instead.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedRealmObject.getClass().getSuperclass();

        if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName.class)) {
            // The class name is a string literal rather than clazz.getName(), so moving or
            // renaming a model class means editing this text by hand to keep the exception message
            // accurate.
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity");
        } else if (clazz.equals(com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance.class)) {
            throw getNotEmbeddedClassException("com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance");
        } else {
            // Reached when managedRealmObject's superclass is none of the sixteen models, for
            // example when an unmanaged object is passed and its parent class is compared.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a fixed true without examining any class, so it describes the mediator as a whole
     * rather than any single model.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
