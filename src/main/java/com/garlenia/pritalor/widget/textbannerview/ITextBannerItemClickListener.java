package com.garlenia.pritalor.widget.textbannerview;

import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;

/**
 * Receives a tap on an item of a TextBannerView, with the news row it shows and its position.
 */
public interface ITextBannerItemClickListener {

    void onItemClick(NewsListInfoRowBean data, int position);
}
