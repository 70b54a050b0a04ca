/*
 * A callback-based contract for reading contents: lists by content type, raw type, domain or
 * parent, and single contents by id. Results arrive through a callback, or a Throwable does when
 * no data is available.
 */
package com.zensavo.mod.content.data;

import com.zensavo.mod.content.data.model.ContentObject;
import com.zensavo.mod.content.data.model.ContentType;

import java.util.List;

/**
 * Source of contents: the remote DCP, the local Realm cache, or the repository joining both.
 */
public interface ContentDataSource {

    interface LoadContentsCallback {
        void onContentsLoaded(List<ContentObject> objects);

        void onDataNotAvailable(Throwable t);
    }

    interface GetContentCallback {
        void onContentLoaded(ContentObject contentObject);

        void onDataNotAvailable(Throwable t);
    }

    /**
     * The String overloads take the content type's name, as ContentsRepository passes
     * ContentType.name.
     */
    void getContentsByType(ContentType contentType, String type, List<String> applianceIds, LoadContentsCallback callback);

    void getContentsByType(String contentType, String type, List<String> applianceIds, LoadContentsCallback callback);

    /**
     * Several content types at once, optionally narrowed by a hierarchical PNNS group.
     */
    void getContentsByTypes(List<ContentType> contentTypes, String hierarchicalPnnsGroup, LoadContentsCallback callback);

    void getContentsByTypeAndDomain(ContentType contentType, String domain, String type, List<String> applianceIds, LoadContentsCallback callback);

    void getContentsByTypeAndDomain(String contentType, String domain, String type, List<String> applianceIds, LoadContentsCallback callback);

    void getContentById(String contentId, GetContentCallback callback);

    void getSonContents(String contentId, List<String> applianceIds, LoadContentsCallback callback);

    void getContentDetail(String contentId, GetContentCallback callback);
}
