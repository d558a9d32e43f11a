/*
 * Displays news items as vertical timeline rows, each with a relative publish time, a title and a
 * dot joined by line segments. submit replaces the whole list and redraws it. onBindViewHolder
 * fills a row and hides the segment above the first row and below the last. Taps go to an optional
 * OnItemClickListener.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;

import java.util.ArrayList;
import java.util.List;

public class TimelineRowAdapter extends RecyclerView.Adapter<TimelineRowAdapter.RowVH> {

    public interface OnItemClickListener {
        void onItemClick(NewsListInfoBean item, int adapterPosition);
    }

    /**
     * Owned by the adapter: submit copies entries into it, so later changes to the caller's list
     * are not seen until the next submit.
     */
    private final List<NewsListInfoBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }

    public void submit(List<NewsListInfoBean> list) {
        // A null list simply leaves the timeline empty. notifyDataSetChanged rebinds every row,
        // which also moves the hidden end segments when the size changes.
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_timeline_row, parent, false);
        return new RowVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RowVH holder, int position) {
        NewsListInfoBean it = data.get(position);
        // Rows whose item or row object is null get blank texts, so a recycled view does not keep
        // an older item's text.
        if (it != null && it.getRow() != null) {
            String publishTime = it.getRow().getPublish_time();
            String timeLabel = TimeUtil.formatToAgo(publishTime);
            holder.time.setText(timeLabel);
            holder.content.setText(it.getRow().getTitle());
        } else {
            holder.time.setText("");
            holder.content.setText("");
        }
        // 时间轴：头尾隐藏线段，中间显示线段
        if (position == 0) {
            holder.lineTop.setVisibility(View.INVISIBLE);
        } else {
            holder.lineTop.setVisibility(View.VISIBLE);
        }
        if (position == getItemCount() - 1) {
            holder.lineBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.lineBottom.setVisibility(View.VISIBLE);
        }
        // 统一使用“空心红点”样式
        holder.dot.setImageResource(R.drawable.shape_bg_special_new_line_hollow_red);
        // 点击整行回调给外部监听
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(it, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Finds its five child views once per inflated row, so binding does no lookups.
     */
    static class RowVH extends RecyclerView.ViewHolder {
        View lineTop;
        View lineBottom;
        ImageView dot;
        TextView time;
        TextView content;

        RowVH(@NonNull View itemView) {
            super(itemView);
            lineTop = itemView.findViewById(R.id.lineTop);
            lineBottom = itemView.findViewById(R.id.lineBottom);
            dot = itemView.findViewById(R.id.dot);
            time = itemView.findViewById(R.id.timeLabel);
            content = itemView.findViewById(R.id.content);
        }
    }
}
