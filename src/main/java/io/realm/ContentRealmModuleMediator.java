/*
 * Routes each Realm operation for the three model classes ContentResourceMedia, ContentRealmString
 * and ContentObject to the static methods of the matching proxy class, by testing the incoming
 * Class object or class name against each model in turn. Every dispatch method uses the same chain
 * of equals checks and ends by throwing the base class's missing-proxy exception when nothing
 * matches. The only shared state is the unmodifiable MODEL_CLASSES set, built once in the static
 * initializer. Methods that receive an object rather than a class first map it back to its model
 * class through getSuperclass, because managed objects are instances of proxy subclasses.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Represents a RealmProxyMediator mapping for the Realm model classes of this module.
 */
@io.realm.annotations.RealmModule
class ContentRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Fixed set of the model classes this module handles; getModelClasses hands out this same
     * instance, so it is wrapped as unmodifiable to keep callers from adding or removing classes.
     */
    private static final java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 3 matches the three models added below; adding a fourth model needs a line here
        // plus a new branch in every dispatch method, or calls for it end in the missing-proxy
        // exception.
        java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<>(3);
        modelClasses.add(com.zensavo.mod.content.data.model.ContentResourceMedia.class);
        modelClasses.add(com.zensavo.mod.content.data.model.ContentRealmString.class);
        modelClasses.add(com.zensavo.mod.content.data.model.ContentObject.class);
        // Only the unmodifiable view is stored; the backing HashSet is referenced nowhere else, so
        // the set cannot change after class initialisation.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public java.util.Map<java.lang.Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, so a caller may change the result without affecting
        // later calls; each entry pairs a model class with the schema info its proxy reports.
        java.util.Map<java.lang.Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> infoMap = new java.util.HashMap<>(3);
        infoMap.put(com.zensavo.mod.content.data.model.ContentResourceMedia.class, io.realm.com_zensavo_mod_content_data_model_ContentResourceMediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.mod.content.data.model.ContentRealmString.class, io.realm.com_zensavo_mod_content_data_model_ContentRealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zensavo.mod.content.data.model.ContentObject.class, io.realm.com_zensavo_mod_content_data_model_ContentObjectRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(java.lang.Class<? extends io.realm.RealmModel> clazz, io.realm.internal.OsSchemaInfo schemaInfo) {
        // The base-class check runs before the chain, so only a class that passes it is compared
        // against the three models.
        checkClass(clazz);

        // Exact equals is used rather than isAssignableFrom, so passing a proxy subclass instead
        // of the model class itself matches no branch and ends in the exception below.
        if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
            return io.realm.com_zensavo_mod_content_data_model_ContentResourceMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
            return io.realm.com_zensavo_mod_content_data_model_ContentRealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
            return io.realm.com_zensavo_mod_content_data_model_ContentObjectRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class that passed the check above but is none of the three models.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public java.lang.String getSimpleClassNameImpl(java.lang.Class<? extends io.realm.RealmModel> clazz) {
        // Same base-class check as createColumnInfo, run before any comparison.
        checkClass(clazz);

        // The strings returned here and the ones tested in getClazzImpl form a two-way mapping,
        // for example ContentObject.class gives "ContentObject" and "ContentObject" gives back
        // ContentObject.class; changing one side without the other breaks the round trip.
        if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
            return "ContentResourceMedia";
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
            return "ContentRealmString";
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
            return "ContentObject";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public java.lang.Class<? extends io.realm.RealmModel> getClazzImpl(java.lang.String className) {
        // The name is checked by the base class before any comparison.
        checkClassName(className);

        // String equals is case-sensitive, so "contentobject" matches nothing and reaches the
        // exception.
        if (className.equals("ContentResourceMedia")) {
            return com.zensavo.mod.content.data.model.ContentResourceMedia.class;
        } else if (className.equals("ContentRealmString")) {
            return com.zensavo.mod.content.data.model.ContentRealmString.class;
        } else if (className.equals("ContentObject")) {
            return com.zensavo.mod.content.data.model.ContentObject.class;
        } else {
            // This overload takes the name string, since no Class object exists for an unknown
            // name.
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Only ContentResourceMedia and ContentObject report a primary key; ContentRealmString
        // gives false. Unlike the equals checks elsewhere, isAssignableFrom also accepts
        // subclasses, so a ContentObject proxy class gives true, and any unrelated class gives
        // false instead of throwing.
        return com.zensavo.mod.content.data.model.ContentResourceMedia.class.isAssignableFrom(clazz) || com.zensavo.mod.content.data.model.ContentObject.class.isAssignableFrom(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(java.lang.Class<E> clazz, java.lang.Object baseRealm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, java.util.List<java.lang.String> excludeFields) {
        // Every proxy below is constructed with no arguments, so the realm, row, column info and
        // field options reach it through this context object, which must be filled before
        // construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here; a wrong type throws
            // ClassCastException, but this is already inside the try, so the finally block still
            // runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);

            // The class check sits inside the try as well, so a rejected class still leaves the
            // context cleared.
            checkClass(clazz);

            if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
                return clazz.cast(new io.realm.com_zensavo_mod_content_data_model_ContentResourceMediaRealmProxy());
            } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
                return clazz.cast(new io.realm.com_zensavo_mod_content_data_model_ContentRealmStringRealmProxy());
            } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
                return clazz.cast(new io.realm.com_zensavo_mod_content_data_model_ContentObjectRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every path, including the missing-proxy exception, keeps one call's
            // realm and row from remaining in the context for the next newInstance call.
            objectContext.clear();
        }
    }

    @Override
    public java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set itself, not a copy.
        return MODEL_CLASSES;
    }

    /**
     * The update flag, cache map and import flags pass through unchanged to the chosen proxy; the
     * caller owns the cache.
     */
    @Override
    public <E extends io.realm.RealmModel> E copyOrUpdate(io.realm.Realm realm, E obj, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // clazz is the model class in both cases: for a managed proxy getSuperclass gives, say,
        // ContentObject, and for a plain ContentObject instance getClass already is ContentObject.
        // There is no checkClass call here; an unknown type reaches the final exception. Column
        // info is fetched from the realm's schema on each call and cast to the proxy's own
        // ColumnInfo subtype.
        if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_mod_content_data_model_ContentResourceMediaRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_mod_content_data_model_ContentResourceMediaRealmProxy.ContentResourceMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.mod.content.data.model.ContentResourceMedia.class), (com.zensavo.mod.content.data.model.ContentResourceMedia) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
            return clazz.cast(io.realm.com_zensavo_mod_content_data_model_ContentRealmStringRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_mod_content_data_model_ContentRealmStringRealmProxy.ContentRealmStringColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.mod.content.data.model.ContentRealmString.class), (com.zensavo.mod.content.data.model.ContentRealmString) obj, update, cache, flags));
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
            return clazz.cast(io.realm.com_zensavo_mod_content_data_model_ContentObjectRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_mod_content_data_model_ContentObjectRealmProxy.ContentObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.mod.content.data.model.ContentObject.class), (com.zensavo.mod.content.data.model.ContentObject) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns whatever long the chosen proxy's insert reports; the cache map is supplied and kept
     * by the caller.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Same proxy-to-model mapping as copyOrUpdate, so managed and plain objects of one model
        // take the same branch.
        if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
            return io.realm.com_zensavo_mod_content_data_model_ContentResourceMediaRealmProxy.insert(realm, (com.zensavo.mod.content.data.model.ContentResourceMedia) object, cache);
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
            return io.realm.com_zensavo_mod_content_data_model_ContentRealmStringRealmProxy.insert(realm, (com.zensavo.mod.content.data.model.ContentRealmString) object, cache);
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
            return io.realm.com_zensavo_mod_content_data_model_ContentObjectRealmProxy.insert(realm, (com.zensavo.mod.content.data.model.ContentObject) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared between the first-element call and the bulk call
        // below, so its position carries over.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache sized to the collection serves every element of this batch, the first one and
        // the rest alike.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything: nothing is inserted and no exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // Only the first element's class is inspected; all remaining elements are handed to
            // the proxy chosen by it.
            if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
                io.realm.com_zensavo_mod_content_data_model_ContentResourceMediaRealmProxy.insert(realm, (com.zensavo.mod.content.data.model.ContentResourceMedia) object, cache);
            } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
                io.realm.com_zensavo_mod_content_data_model_ContentRealmStringRealmProxy.insert(realm, (com.zensavo.mod.content.data.model.ContentRealmString) object, cache);
            } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
                io.realm.com_zensavo_mod_content_data_model_ContentObjectRealmProxy.insert(realm, (com.zensavo.mod.content.data.model.ContentObject) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With a single element this block is skipped. The iterator has already moved past the
            // first element, so the proxy's iterator overload starts at the second and the first
            // is not inserted twice.
            if (iterator.hasNext()) {
                // The same class test is repeated to pick the proxy's iterator overload for the
                // remaining elements.
                if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
                    io.realm.com_zensavo_mod_content_data_model_ContentResourceMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
                    io.realm.com_zensavo_mod_content_data_model_ContentRealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
                    io.realm.com_zensavo_mod_content_data_model_ContentObjectRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Mirrors the single-object insert but calls each proxy's insertOrUpdate, returning its long
     * result.
     */
    @Override
    public long insertOrUpdate(final Realm realm, final RealmModel object, final Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Same proxy-to-model mapping as insert, so a managed proxy and a plain instance of one
        // model are routed alike.
        if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
            return io.realm.com_zensavo_mod_content_data_model_ContentResourceMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.mod.content.data.model.ContentResourceMedia) object, cache);
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
            return io.realm.com_zensavo_mod_content_data_model_ContentRealmStringRealmProxy.insertOrUpdate(realm, (com.zensavo.mod.content.data.model.ContentRealmString) object, cache);
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
            return io.realm.com_zensavo_mod_content_data_model_ContentObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.mod.content.data.model.ContentObject) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Shared iterator, as in the bulk insert above, so the proxy resumes where the
        // first-element call stopped.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache for the whole batch, sized to the collection.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection does nothing and throws nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // The first element's class picks the proxy for the whole collection.
            if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
                io.realm.com_zensavo_mod_content_data_model_ContentResourceMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.mod.content.data.model.ContentResourceMedia) object, cache);
            } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
                io.realm.com_zensavo_mod_content_data_model_ContentRealmStringRealmProxy.insertOrUpdate(realm, (com.zensavo.mod.content.data.model.ContentRealmString) object, cache);
            } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
                io.realm.com_zensavo_mod_content_data_model_ContentObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.mod.content.data.model.ContentObject) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a single-element collection; otherwise the proxy continues from the
            // second element, so the first is written once.
            if (iterator.hasNext()) {
                // Repeats the class test to reach the iterator overload of the same proxy.
                if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
                    io.realm.com_zensavo_mod_content_data_model_ContentResourceMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
                    io.realm.com_zensavo_mod_content_data_model_ContentRealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
                    io.realm.com_zensavo_mod_content_data_model_ContentObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, org.json.JSONObject json, boolean update) throws org.json.JSONException {
        // Dispatch here uses the requested class, not the JSON content; the update flag passes
        // straight to the proxy.
        checkClass(clazz);

        if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_mod_content_data_model_ContentResourceMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
            return clazz.cast(io.realm.com_zensavo_mod_content_data_model_ContentRealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
            return clazz.cast(io.realm.com_zensavo_mod_content_data_model_ContentObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Any org.json.JSONException raised by a proxy propagates to the caller as declared.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, android.util.JsonReader reader)
        throws java.io.IOException {
        // Same class check as the JSON object variant; the reader is handed to the proxy as is.
        checkClass(clazz);

        if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_mod_content_data_model_ContentResourceMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
            return clazz.cast(io.realm.com_zensavo_mod_content_data_model_ContentRealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
            return clazz.cast(io.realm.com_zensavo_mod_content_data_model_ContentObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An IOException from reading the stream propagates unchanged, as declared.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, the class always comes from getSuperclass with no instanceof test,
        // so the argument is expected to be a managed proxy object; a plain model instance yields
        // its own superclass and matches no branch unless that superclass is one of the three
        // models. Each proxy starts at depth 0 and stops at maxDepth.
        if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_mod_content_data_model_ContentResourceMediaRealmProxy.createDetachedCopy((com.zensavo.mod.content.data.model.ContentResourceMedia) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
            return clazz.cast(io.realm.com_zensavo_mod_content_data_model_ContentRealmStringRealmProxy.createDetachedCopy((com.zensavo.mod.content.data.model.ContentRealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
            return clazz.cast(io.realm.com_zensavo_mod_content_data_model_ContentObjectRealmProxy.createDetachedCopy((com.zensavo.mod.content.data.model.ContentObject) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends io.realm.RealmModel> boolean isEmbedded(java.lang.Class<E> clazz) {
        // None of the three models is embedded; an unknown class throws rather than returning
        // false, and no checkClass runs first.
        if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
            return false;
        } else {
            // The missing-proxy exception is the only way this method ends other than returning
            // false.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm,
                                                            E unmanagedSrc,
                                                            E realmSrc,
                                                            Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> flags) {
        // This cast is correct because realmSrc is generated by RealmProxy
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmSrc.getClass().getSuperclass();

        // Because none of the models is embedded, every branch throws: a known model gives the
        // not-embedded exception with its fully qualified name, anything else gives the
        // missing-proxy exception, and no path returns normally.
        if (clazz.equals(com.zensavo.mod.content.data.model.ContentResourceMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.mod.content.data.model.ContentResourceMedia");
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentRealmString.class)) {
            throw getNotEmbeddedClassException("com.zensavo.mod.content.data.model.ContentRealmString");
        } else if (clazz.equals(com.zensavo.mod.content.data.model.ContentObject.class)) {
            throw getNotEmbeddedClassException("com.zensavo.mod.content.data.model.ContentObject");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // Returns true unconditionally, with no per-class test.
        return true;
    }

}
