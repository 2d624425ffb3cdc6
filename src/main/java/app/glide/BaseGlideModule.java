package app.glide;

import app.glide.AppGlideModule;

/**
 * Shared base for this app's Glide modules.
 */
public abstract class BaseGlideModule extends AppGlideModule {}
