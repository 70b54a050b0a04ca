package com.zensavo.modapplianceselection.api.data.remote.kitchenware;

import androidx.annotation.Nullable;

import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.EnumKitchenwareType;
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The kitchenware catalogue, kept on the device and refreshed from the server. The appliance
 * selection API serves it too (its callers cast it to this type), so its getter is read both as
 * allKitchenware and as the API's getAllKitchenware().
 */
public interface KitchenwareRepository {

    Single<List<Kitchenware>> getAllKitchenware();

    Single<List<Kitchenware>> getKitchenwareListFromApplianceGroupId(String applianceGroupId,
                                                                     @Nullable Boolean isSelectable,
                                                                     @Nullable EnumKitchenwareType type);

    default Single<List<Kitchenware>> getKitchenwareListFromApplianceGroupId(String applianceGroupId) {
        return getKitchenwareListFromApplianceGroupId(applianceGroupId, null, null);
    }

    Single<Kitchenware> getKitchenwareByKey(String key, String applianceGroupId);

    Completable removeKitchenwareList(List<Kitchenware> kitchenwareList);

    Single<List<Kitchenware>> addKitchenwareList(List<Kitchenware> kitchenwareList);

    Completable clearData();
}
