// Stand-in for Appnext's NativeAdRequest: records the request options.
package com.appnext.nativeads;

public class NativeAdRequest {
    /**
     * Each enum holds only the one value used here, while Appnext's enums offer more choices.
     */
    public enum CachingPolicy { STATIC_ONLY }

    public enum CreativeType { ALL }

    public enum VideoLength { SHORT }

    public enum VideoQuality { LOW }

    public CachingPolicy cachingPolicy;
    public CreativeType creativeType;
    public VideoLength videoLength;
    public VideoQuality videoQuality;

    public NativeAdRequest setCachingPolicy(CachingPolicy policy) {
        cachingPolicy = policy;
        return this;
    }

    public NativeAdRequest setCreativeType(CreativeType type) {
        creativeType = type;
        return this;
    }

    public NativeAdRequest setVideoLength(VideoLength length) {
        videoLength = length;
        return this;
    }

    public NativeAdRequest setVideoQuality(VideoQuality quality) {
        videoQuality = quality;
        return this;
    }
}
