/* Stand-in for Realm Java's @PrimaryKey annotation, part of the in-memory store in io.realm (the native engine does not load on a Linux JVM). */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {}
