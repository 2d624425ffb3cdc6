package app.module;

import com.daltaza.unk.MainApplication;

public final class AppModule implements d.d.c.g.b_2 {

    private final MainApplication app;

    public AppModule(MainApplication app) {
        this.app = app;
    }
}
