/*
 * Builds queries over stored SavObjects, starting from a Realm query on the SavApi singleton and
 * turning its not-initialized error into GSQueryException.
 */
package com.zensavo.mod_android_sav.api;

import com.zensavo.mod_android_sav.api.beans.SavObjects;
import com.zensavo.modcore.AbsGSQuery;
import com.zensavo.modcore.GSQueryException;

public class SavQuery extends AbsGSQuery<SavObjects, SavQuery> {
    public SavQuery() {
        try {
            mQuery = SavApi.getInstance().getRealm().where(SavObjects.class);
        } catch (IllegalArgumentException e) {
            throw new GSQueryException("Impossible to make query : The SavObjects must " +
                    "be initialized before");
        }
    }

    @Override
    protected String getRealmColumn(String queryParam) {
        return null;
    }

    @Override
    protected FIELD_TYPE getRealmType(String key) {
        return null;
    }
}
