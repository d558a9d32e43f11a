package com.garlenia.pritalor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.garlenia.pritalor.R;

/**
 * The small menu over a comment that is long-pressed: "复制" (copy) and "举报" (report), reported
 * to the OnItemClick; the caller closes the menu. A touch outside closes it too.
 */
public class ReportPopWindow extends PopupWindow {

    private OnItemClick mOnItemClick;

    public ReportPopWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.widget_pop_report, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = getContentView();
        contentView.findViewById(R.id.widget_report_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onCopy();
                }
            }
        });
        contentView.findViewById(R.id.widget_report_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onReport();
                }
            }
        });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    /**
     * Shows the menu just above the view, centred on it.
     */
    public void showBottomCommentPopupWindow(View anchor) {
        View contentView = getContentView();
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = (anchor.getWidth() - contentView.getMeasuredWidth()) / 2;
        int yOff = -(anchor.getHeight() + contentView.getMeasuredHeight());
        showAsDropDown(anchor, xOff, yOff);
    }

    /** The menu's two actions. */
    public interface OnItemClick {
        void onCopy();

        void onReport();
    }
}
