// Stand-in for io.realm.annotations.PrimaryKey (Realm Java), written from this project's callers.
// Kept at run time so the in-memory Realm stand-in can upsert by it.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
