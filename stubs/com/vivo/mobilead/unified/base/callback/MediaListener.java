/*
 * Stand-in for the vivo ad SDK's video-media listener: ad services are not rebuilt, and the
 * stand-in ads play no media, so they only keep it.
 */
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
    void onVideoCached();

    void onVideoStart();

    void onVideoPause();

    void onVideoPlay();

    void onVideoCompletion();

    void onVideoError(VivoAdError vivoAdError);
}
