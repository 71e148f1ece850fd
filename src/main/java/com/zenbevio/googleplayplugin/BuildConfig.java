package com.zenbevio.googleplayplugin;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
