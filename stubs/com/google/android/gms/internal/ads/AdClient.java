// Stand-in for the AdMob SDK's client entry point: an ad network that never answers.
package com.google.android.gms.internal.ads;

public class AdClient {
    private static final AdLoaderBuilderFactory LOADER_BUILDER_FACTORY = new AdLoaderBuilderFactory();

    /** The factory of ad loader builders. */
    public static AdLoaderBuilderFactory getLoaderBuilderFactory() {
        return LOADER_BUILDER_FACTORY;
    }
}
