/*
 * Base Glide application module type that other modules can extend.
 */
package app.glide;

import com.bumptech.glide.module.AppGlideModule;

public abstract class BaseGlideModule extends AppGlideModule {}
