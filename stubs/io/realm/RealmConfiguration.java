// Stand-in for io.realm.RealmConfiguration (Realm Java), written from this project's callers
// (only the generated proxies read it; the in-memory stand-in has no file path).
package io.realm;

public class RealmConfiguration {
    public String canonicalPath;
}
