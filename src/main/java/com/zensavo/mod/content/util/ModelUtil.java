/*
 * Converts remote bean lists into Realm-ready model lists for the content module. Object-like
 * beans convert themselves through their own convertToContentObject, so the list helpers here only
 * loop and collect into a new RealmList in input order. Media beans are copied field by field into
 * new ContentResourceMedia instances, and FAQ media tags pass through convertStringToRealmString
 * to become wrapped strings. Each helper builds and returns a fresh list and keeps no state, so
 * the calls can run in any order.
 */
package com.zensavo.mod.content.util;

import com.zensavo.mod.content.data.model.ContentObject;
import com.zensavo.mod.content.data.model.ContentRealmString;
import com.zensavo.mod.content.data.model.ContentResourceMedia;
import com.zensavo.mod.content.data.remote.bean.BaseObjects;
import com.zensavo.mod.content.data.remote.bean.content.DcpContentObjects;
import com.zensavo.mod.content.data.remote.bean.content.DcpContentResourceMedias;
import com.zensavo.mod.content.data.remote.bean.faq.DcpFaqObjects;
import com.zensavo.mod.content.data.remote.bean.faq.DcpFaqResourceMedias;
import com.zensavo.mod.content.data.remote.bean.faq.DcpFaqSonContent;

import io.realm.RealmList;

import java.util.List;

public class ModelUtil {

    /**
     * Accepts any BaseObjects subtype, so FAQ and content beans can both be passed. A null list
     * yields an empty RealmList, but a null element throws NullPointerException at its
     * convertToContentObject call.
     */
    public static RealmList<ContentObject> convertObjectsToContent(List<? extends BaseObjects> dcpContentObjects) {
        RealmList<ContentObject> oContentObjects = new RealmList<>();
        if (dcpContentObjects != null) {
            for (BaseObjects dcpContentObject : dcpContentObjects) {
                oContentObjects.add(dcpContentObject.convertToContentObject());
            }
        }
        return oContentObjects;
    }

    /**
     * There is no null check on the list here: a null argument throws NullPointerException as soon
     * as the loop starts.
     */
    public static RealmList<ContentObject> convertFaqObjectsToContent(List<DcpFaqObjects> dcpFaqObjects) {
        RealmList<ContentObject> oContentObjects = new RealmList<>();

        for (DcpFaqObjects faqObject : dcpFaqObjects) {
            oContentObjects.add(convertFaqObjectToContent(faqObject));
        }
        return oContentObjects;
    }

    public static ContentObject convertFaqObjectToContent(DcpFaqObjects dcpFaqObject) {
        return dcpFaqObject.convertToContentObject();
    }

    /**
     * Same loop as convertObjectsToContent, typed for child FAQ entries; a null list gives an
     * empty RealmList.
     */
    public static RealmList<ContentObject> convertFaqSonContentsToContent(
            List<DcpFaqSonContent> dcpFaqSonContents) {
        RealmList<ContentObject> oContentObjects = new RealmList<>();
        if (dcpFaqSonContents != null) {
            for (DcpFaqSonContent dcpFaqSonContent : dcpFaqSonContents) {
                oContentObjects.add(dcpFaqSonContent.convertToContentObject());
            }
        }
        return oContentObjects;
    }

    /**
     * Copies the bean's public fields into a new media object. For example, a bean whose tags are
     * ["a", "b"] yields a ContentResourceMedia with two ContentRealmString tags whose val is "a"
     * and "b". A null list gives an empty result.
     */
    public static RealmList<ContentResourceMedia> convertFaqResourceMediaToContentResourceMedia(
            List<DcpFaqResourceMedias> dcpFaqResourceMedias) {
        RealmList<ContentResourceMedia> oContentResourceMedias = new RealmList<>();
        if (dcpFaqResourceMedias != null) {
            for (DcpFaqResourceMedias dcpFaqResourceMedia : dcpFaqResourceMedias) {
                ContentResourceMedia contentResourceMedia = new ContentResourceMedia();
                contentResourceMedia.setValue(dcpFaqResourceMedia.value);
                contentResourceMedia.setId(dcpFaqResourceMedia.id);
                contentResourceMedia.setTags(convertStringToRealmString(dcpFaqResourceMedia.tags));
                contentResourceMedia.setThumbs(dcpFaqResourceMedia.thumbs);
                contentResourceMedia.setCoverMedia(dcpFaqResourceMedia.isCoverMedia);
                contentResourceMedia.setResourceUri(dcpFaqResourceMedia.resourceUri);
                oContentResourceMedias.add(contentResourceMedia);
            }
        }
        return (oContentResourceMedias);
    }

    /**
     * Needs a non-null list, like convertFaqObjectsToContent; each element goes through
     * convertDCPContentObjectToContent.
     */
    public static RealmList<ContentObject> convertDCPContentObjectsToContent(List<DcpContentObjects> dcpContentObjects) {
        RealmList<ContentObject> oContentObjects = new RealmList<>();
        for (DcpContentObjects dcpContentObject : dcpContentObjects) {
            oContentObjects.add(convertDCPContentObjectToContent(dcpContentObject));
        }
        return oContentObjects;
    }

    public static ContentObject convertDCPContentObjectToContent(DcpContentObjects dcpContentObject) {
        return dcpContentObject.convertToContentObject();
    }

    /**
     * A null list gives an empty RealmList; each element is mapped by the single-item overload
     * below.
     */
    public static RealmList<ContentResourceMedia> convertDCPContentResourceMediaToContentResourceMedia(
            List<DcpContentResourceMedias> dcpContentResourceMedias) {
        RealmList<ContentResourceMedia> oContentResourceMedias = new RealmList<>();
        if (dcpContentResourceMedias != null) {
            for (DcpContentResourceMedias dcpContentResourceMedia : dcpContentResourceMedias) {
                oContentResourceMedias.add(convertDCPContentResourceMediaToContentResourceMedia(dcpContentResourceMedia));
            }
        }
        return oContentResourceMedias;
    }

    public static ContentResourceMedia convertDCPContentResourceMediaToContentResourceMedia(DcpContentResourceMedias dcpContentResourceMedia) {
        ContentResourceMedia contentResourceMedia = new ContentResourceMedia();
        contentResourceMedia.setValue(dcpContentResourceMedia.getValue());
        contentResourceMedia.setId(dcpContentResourceMedia.getId());
        // Content media get no tags: the field is set to null, whereas the FAQ mapping always sets
        // a list, which is empty when the bean had no tags.
        contentResourceMedia.setTags(null);
        contentResourceMedia.setThumbs(dcpContentResourceMedia.getThumbs());
        contentResourceMedia.setCoverMedia(dcpContentResourceMedia.getIsCoverMedia());
        contentResourceMedia.setResourceUri(dcpContentResourceMedia.getResource_uri());
        return contentResourceMedia;
    }

    /**
     * Wraps each string in its own ContentRealmString, keeping order, duplicates and null entries
     * as they are; a null list gives an empty RealmList.
     */
    public static RealmList<ContentRealmString> convertStringToRealmString(List<String> strings) {
        RealmList<ContentRealmString> contentStrings = new RealmList<>();
        if (strings != null) {
            for (String value : strings) {
                ContentRealmString contentString = new ContentRealmString();
                contentString.setVal(value);
                contentStrings.add(contentString);
            }
        }
        return contentStrings;
    }
}
