/* Stand-in for the Batch SDK's user data editor (batch-sdk is not served): changes apply to Batch.User on save(). */
package com.batch.android;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class BatchUserDataEditor {
    private final List<Runnable> changes = new ArrayList<>();

    BatchUserDataEditor() {
    }

    public BatchUserDataEditor setLanguage(String language) {
        changes.add(() -> Batch.User.language = language);
        return this;
    }

    public BatchUserDataEditor setIdentifier(String identifier) {
        changes.add(() -> Batch.User.identifier = identifier);
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, boolean value) {
        changes.add(() -> Batch.User.attributes.put(key, value));
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, String value) {
        changes.add(() -> Batch.User.attributes.put(key, value));
        return this;
    }

    public BatchUserDataEditor addTag(String collection, String tag) {
        changes.add(() -> Batch.User.tags.computeIfAbsent(collection, key -> new HashSet<>()).add(tag));
        return this;
    }

    public BatchUserDataEditor removeTag(String collection, String tag) {
        changes.add(() -> Batch.User.tags.computeIfAbsent(collection, key -> new HashSet<>()).remove(tag));
        return this;
    }

    public BatchUserDataEditor clearTagCollection(String collection) {
        changes.add(() -> Batch.User.tags.remove(collection));
        return this;
    }

    /**
     * Applies the queued changes only to the in-memory Batch.User, in call order, and sends
     * nothing, whereas the SDK's save() sends the user data to Batch's servers.
     */
    public void save() {
        synchronized (Batch.User.class) {
            changes.forEach(Runnable::run);
        }
        changes.clear();
    }
}
