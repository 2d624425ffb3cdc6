package com.daltaza.unk;

import com.daltaza.core.CoreApplication;

/**
 * The application named in the manifest.
 */
public class MainApplication extends CoreApplication {
}
