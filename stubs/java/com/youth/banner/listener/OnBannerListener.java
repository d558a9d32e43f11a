// Stand-in for Banner 1.4.x (youth5201314), which no registry here serves: only the members this app calls.
package com.youth.banner.listener;

/**
 * Told which image of the banner was tapped (its index in the list given to setImages).
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
