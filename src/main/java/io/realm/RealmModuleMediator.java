/*
 * Routes Realm's per-model operations to the proxy class of each of five model classes:
 * EventUserRealm, EventSenderRealm, EventRealm, EventFlagRealm and EventContextRealm. Most methods
 * run an if/else chain of exact Class.equals tests, always in the same order, and forward their
 * arguments to a static method of the matching proxy, throwing getMissingProxyClassException when
 * no branch matches. Operations that receive an object rather than a Class recover the model class
 * from the object, taking its superclass when it is a RealmObjectProxy. The class keeps no
 * per-instance state; its only field is the fixed MODEL_CLASSES set, so adding a model class means
 * updating that set, both name lookups, the schema map and every dispatch chain together.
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
 * The RealmProxyMediator implementation for the classes defined in the module.
 */
@RealmModule
class RealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the five model classes this mediator handles; getModelClasses returns this same
     * instance on every call, and it is wrapped unmodifiable so callers cannot add or remove
     * entries.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 5 is only a sizing hint; a HashSet keeps no order, so nothing
        // may rely on the iteration order of MODEL_CLASSES.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(5);
        modelClasses.add(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class);
        modelClasses.add(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class);
        modelClasses.add(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class);
        modelClasses.add(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class);
        modelClasses.add(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class);
        // Wrapping happens after all five adds, and the local modelClasses reference is not kept,
        // so the set cannot change once the static block ends.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new HashMap on each call, keyed by model class, with each value taken from the
     * matching proxy's getExpectedObjectSchemaInfo; the five keys are the same classes as in
     * MODEL_CLASSES, and the two must stay in step when a model class is added or removed.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(5);
        // Each value comes from a static call on a proxy class, so building the map touches all
        // five proxies; the key and the proxy on each line must name the same model.
        infoMap.put(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class, io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventUserRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class, io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventSenderRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class, io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class, io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventFlagRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class, io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventContextRealmRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the ColumnInfo the matching proxy builds from the given schemaInfo. checkClass runs
     * before any comparison; the chain then matches by Class.equals, so only the exact model class
     * is accepted, and a subclass or any other class reaches the throw at the end.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Exact-class test: equals matches only the class object itself, never a subclass, which
        // is why hasPrimaryKeyImpl, using isAssignableFrom, can accept classes that this chain
        // rejects.
        if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventUserRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventSenderRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventFlagRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventContextRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when none of the five equality tests matched; the exception is thrown, not
        // returned.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to its simple name. Each string here must equal the one getClazzImpl
     * compares against, so the two lookups invert each other: EventFlagRealm.class gives
     * "EventFlagRealm", and getClazzImpl("EventFlagRealm") gives EventFlagRealm.class back.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
            return "EventUserRealm";
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
            return "EventSenderRealm";
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
            return "EventRealm";
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
            return "EventFlagRealm";
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
            return "EventContextRealm";
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inverse of getSimpleClassNameImpl, running checkClassName before any comparison.
     * String.equals makes the match case-sensitive and needs the bare simple name, so "eventrealm"
     * or a fully qualified class name falls through to the throw.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("EventUserRealm")) {
            return com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class;
        } else if (className.equals("EventSenderRealm")) {
            return com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class;
        } else if (className.equals("EventRealm")) {
            return com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class;
        } else if (className.equals("EventFlagRealm")) {
            return com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class;
        } else if (className.equals("EventContextRealm")) {
            return com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class;
        }
        throw getMissingProxyClassException(className);
    }

    /**
     * Uses isAssignableFrom instead of the equality chain, so it answers true for EventRealm and
     * any subclass of it, false for the other four model classes, and false rather than throwing
     * for a class outside this module. A null clazz makes isAssignableFrom throw
     * NullPointerException.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class.isAssignableFrom(clazz);
    }

    /**
     * Creates an empty proxy for clazz while the shared object context holds the realm, row,
     * column info, default-value flag and excluded fields; the context is filled before the proxy
     * constructor runs, so those values are already in place during construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is read from BaseRealm rather than passed in, so the set and clear below act
        // on that shared context; baseRealm arrives as Object and is cast to BaseRealm when
        // stored.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so if it throws, the finally block still
            // clears the context.
            checkClass(clazz);

            // Each branch builds its proxy with no arguments; clazz.cast checks at run time that
            // the new proxy is an instance of clazz and throws ClassCastException otherwise.
            if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
                return clazz.cast(new io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventUserRealmRealmProxy());
            } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
                return clazz.cast(new io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventSenderRealmRealmProxy());
            } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
                return clazz.cast(new io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventRealmRealmProxy());
            } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
                return clazz.cast(new io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventFlagRealmRealmProxy());
            } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
                return clazz.cast(new io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventContextRealmRealmProxy());
            }
            // Same missing-proxy throw as the other chains; the finally block runs before the
            // exception leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally means the context keeps no realm, row or column info after this
            // method ends, whether it returned a proxy or threw.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable MODEL_CLASSES instance rather than a copy, so every caller
     * sees the same five classes.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm or updates the stored object through the matching proxy's
     * copyOrUpdate, which also receives the typed ColumnInfo looked up from realm.getSchema(), the
     * update flag, the caller's cache and the import flags. The class is taken from obj, not
     * passed in; a null obj fails the instanceof test and then makes obj.getClass() throw
     * NullPointerException before any dispatch.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
            // The column info fetched from the schema is cast to the proxy's own column info type
            // before the call, so each branch must fetch the info for the same class it tests.
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventUserRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventUserRealmRealmProxy.EventUserRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class), (com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventSenderRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventSenderRealmRealmProxy.EventSenderRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class), (com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventRealmRealmProxy.EventRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class), (com.zensavo.moddatatracking.api.data.local.beans.EventRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventFlagRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventFlagRealmRealmProxy.EventFlagRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class), (com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventContextRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventContextRealmRealmProxy.EventContextRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class), (com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a single object through the matching proxy's insert and returns that call's long
     * result unchanged. The cache is passed through, so a caller can share one map across several
     * inserts; the class is resolved from the object as in copyOrUpdate.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Order of tests is the same as in every other chain; at most one branch can match, since
        // the five classes are distinct.
        if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventUserRealmRealmProxy.insert(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm) object, cache);
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventSenderRealmRealmProxy.insert(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm) object, cache);
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventRealmRealmProxy.insert(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventRealm) object, cache);
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventFlagRealmRealmProxy.insert(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm) object, cache);
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventContextRealmRealmProxy.insert(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection with one fresh cache, sized to the collection and shared by every
     * element. An empty collection does nothing: the hasNext test fails, no class is resolved and
     * no exception is thrown.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared: the first element is read from it below, and
        // the same iterator, already past that element, is handed to the proxy afterwards.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's class selects the proxy; the first element itself goes
            // through the single-object insert here, with the shared cache.
            if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
                io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventUserRealmRealmProxy.insert(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm) object, cache);
            } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
                io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventSenderRealmRealmProxy.insert(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm) object, cache);
            } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
                io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventRealmRealmProxy.insert(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventRealm) object, cache);
            } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
                io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventFlagRealmRealmProxy.insert(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm) object, cache);
            } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
                io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventContextRealmRealmProxy.insert(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // next() above already consumed the first element, so the bulk call gets only the
            // rest. For three EventFlagRealm objects, object 1 is inserted above and the iterator
            // then yields objects 2 and 3 to the proxy's iterator overload; with one element this
            // test fails and no bulk call is made.
            if (iterator.hasNext()) {
                // The clazz found from the first element routes every remaining element, so the
                // collection is expected to hold a single model class.
                if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
                    io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventUserRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
                    io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventSenderRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
                    io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
                    io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventFlagRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
                    io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventContextRealmRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert but forwards to the proxy's insertOrUpdate; the long
     * result and the caller's cache pass through untouched.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventUserRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm) obj, cache);
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventSenderRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm) obj, cache);
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventRealm) obj, cache);
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventFlagRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm) obj, cache);
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
            return io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventContextRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate with the same steps as the collection insert: one cache
     * sized to the collection, routing by the first element's class, the first element sent alone,
     * then the iterator holding the rest.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // For an empty collection the map is still allocated, but nothing below runs and the
        // method returns normally.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Dispatch uses the first element only; a null first element has already failed in
            // getClass on the line above.
            if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
                io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventUserRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm) object, cache);
            } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
                io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventSenderRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm) object, cache);
            } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
                io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventRealm) object, cache);
            } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
                io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventFlagRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm) object, cache);
            } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
                io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventContextRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The first element is already consumed, so the proxy's iterator overload sees
            // elements two onward with the same cache; for a one-element collection this test is
            // false.
            if (iterator.hasNext()) {
                if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
                    io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventUserRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
                    io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventSenderRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
                    io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
                    io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventFlagRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
                    io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventContextRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object from a JSONObject through the matching proxy, passing update
     * unchanged; a JSONException from the proxy propagates to the caller, and checkClass runs
     * before dispatch.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
            // clazz.cast narrows the proxy's result to E; each branch pairs clazz with its own
            // proxy, so the cast matches the tested class.
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventUserRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventSenderRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventFlagRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventContextRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object from a JsonReader through the matching proxy after checkClass; an
     * IOException from the proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventUserRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventSenderRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventFlagRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventContextRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes a detached copy through the matching proxy's createDetachedCopy, passing 0 as the
     * starting depth, the caller's maxDepth and the shared cache. The class comes from
     * getSuperclass with no instanceof test, so realmObject has to be a proxy; for a plain model
     * instance the superclass of its class is tested instead, sending the call to a different
     * branch or to the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is expected to be a RealmProxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventUserRealmRealmProxy.createDetachedCopy((com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventSenderRealmRealmProxy.createDetachedCopy((com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventRealmRealmProxy.createDetachedCopy((com.zensavo.moddatatracking.api.data.local.beans.EventRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventFlagRealmRealmProxy.createDetachedCopy((com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_moddatatracking_api_data_local_beans_EventContextRealmRealmProxy.createDetachedCopy((com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers false for each of the five model classes; unlike hasPrimaryKeyImpl, a class outside
     * the module throws instead of getting false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // No branch returns true; an unknown class still reaches the throw below rather than being
        // answered false.
        if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Consistent with isEmbedded: none of the five classes is embedded, so each branch throws
     * getNotEmbeddedClassException with that class's fully qualified name, an unknown class throws
     * the missing-proxy exception, and the method never returns normally. The class is read from
     * managedDest's superclass, so managedDest is expected to be a proxy.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrc, E managedDest, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // managedDest is expected to be a RealmProxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedDest.getClass().getSuperclass();
        if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm");
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm");
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.moddatatracking.api.data.local.beans.EventRealm");
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm");
        } else if (clazz.equals(com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Constant true; the method takes no input and reads no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
