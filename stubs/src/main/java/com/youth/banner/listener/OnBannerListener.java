// Stand-in for com.youth.banner.listener.OnBannerListener (Banner 1.4.x is not served by Maven
// Central). Told which page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    /** {@code position} is the index into the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
