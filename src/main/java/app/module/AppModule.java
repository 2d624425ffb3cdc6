/*
 * Keeps the application instance given at construction in a private final field.
 */
package app.module;

import com.daltaza.unk.MainApplication;

public final class AppModule {

    private final MainApplication app;

    public AppModule(MainApplication app) {
        this.app = app;
    }
}
