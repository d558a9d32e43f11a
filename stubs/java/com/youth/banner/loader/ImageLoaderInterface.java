// Stand-in for Banner 1.4.x (youth5201314), which no registry here serves: only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * Makes the view of one banner page and shows one item of the banner's list in it.
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    /** @param path the item of the list given to Banner.setImages */
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
