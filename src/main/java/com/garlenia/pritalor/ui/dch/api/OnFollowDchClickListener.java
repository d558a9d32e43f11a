/*
 * Callback for a follow tap that hands over the tapped DchBean together with the text, background
 * and icon views to restyle.
 */
package com.garlenia.pritalor.ui.dch.api;

import android.view.View;
import android.widget.TextView;

import com.garlenia.pritalor.model.bean.DchBean;

public interface OnFollowDchClickListener {
    void onFollow(DchBean dchBean, TextView textView, View backgroundView, View imageView);
}
