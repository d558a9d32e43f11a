/*
 * Bundles a news item bean with optional list context: its position, the list adapter and the
 * RecyclerView showing it. Four constructors fill different subsets and setters can add the rest
 * later, so fields a constructor skips keep their defaults. A receiver should treat position -1 as
 * unset and check the adapter and view for null before use.
 */
package com.garlenia.pritalor.audio.event;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlenia.pritalor.audio.bean.NewsListModelInfoBean;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;

public class ShowAudioWindowEvent {
    /**
     * Stays -1 when the one-argument or the bean-plus-adapter constructor is used.
     */
    private int position = -1;
    /**
     * Null after the first two constructors unless a setter fills it in.
     */
    private BaseQuickAdapter homeNewsModelListAdapter;
    /**
     * Only the four-argument constructor or setRvAudio sets this; the other three constructors
     * leave it null.
     */
    private RecyclerView rvAudio;


    public ShowAudioWindowEvent(NewsListModelInfoBean audioNewsBean) {
        this.audioNewsBean = audioNewsBean;
    }

    public ShowAudioWindowEvent(NewsListModelInfoBean audioNewsBean,int position) {
        this.audioNewsBean = audioNewsBean;
        this.position = position;
    }

    public ShowAudioWindowEvent(NewsListModelInfoBean audioNewsBean, int position, BaseQuickAdapter homeNewsModelListAdapter, RecyclerView rv_audio) {
        this.audioNewsBean = audioNewsBean;
        this.position = position;
        this.homeNewsModelListAdapter = homeNewsModelListAdapter;
        this.rvAudio = rv_audio;
    }

    public ShowAudioWindowEvent(NewsListModelInfoBean audioNewsBean, BaseQuickAdapter homeNewsModelListAdapter) {
        this.audioNewsBean = audioNewsBean;
        this.homeNewsModelListAdapter = homeNewsModelListAdapter;
    }

    public void setHomeNewsModelListAdapter(BaseQuickAdapter homeNewsModelListAdapter) {
        this.homeNewsModelListAdapter = homeNewsModelListAdapter;
    }

    public RecyclerView getRvAudio() {
        return rvAudio;
    }

    public void setRvAudio(RecyclerView rvAudio) {
        this.rvAudio = rvAudio;
    }

    public BaseQuickAdapter getHomeNewsModelListAdapter() {
        return homeNewsModelListAdapter;
    }

    /**
     * Overload for the narrower HomeNewslistAdapter type; it writes the same field as the
     * BaseQuickAdapter overload, so either call has the same effect.
     */
    public void setHomeNewsModelListAdapter(HomeNewslistAdapter homeNewsModelListAdapter) {
        this.homeNewsModelListAdapter = homeNewsModelListAdapter;
    }

    /**
     * Assigned by each of the four constructors, so it holds whatever bean, null included, the
     * caller passed.
     */
    private NewsListModelInfoBean audioNewsBean;

    public NewsListModelInfoBean getAudioNewsBean() {
        return audioNewsBean;
    }

    public void setAudioNewsBean(NewsListModelInfoBean audioNewsBean) {
        this.audioNewsBean = audioNewsBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
