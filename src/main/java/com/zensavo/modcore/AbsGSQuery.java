package com.zensavo.modcore;

import io.realm.RealmModel;
import io.realm.RealmQuery;

/**
 * Query on the stored objects of a module. The subclass creates {@link #mQuery} and maps the query
 * parameters to the columns of its objects.
 *
 * @param <T> type of the queried objects
 * @param <Q> type of the query itself
 */
public abstract class AbsGSQuery<T extends RealmModel, Q extends AbsGSQuery<T, Q>> {

    protected RealmQuery<T> mQuery;

    /**
     * @return the column matching the query parameter, or null when none does
     */
    protected abstract String getRealmColumn(String queryParam);

    /**
     * @return the type of the column matching the key, or null when none does
     */
    protected abstract FIELD_TYPE getRealmType(String key);

    public enum FIELD_TYPE {
        STRING,
        NUMBER,
        BOOLEAN,
        DATE
    }
}
