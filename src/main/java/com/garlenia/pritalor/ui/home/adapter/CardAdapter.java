package com.garlenia.pritalor.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;

import java.util.List;

/**
 * The second floor's poster cards: one picture per URL. Each card is as wide as the list less a
 * strip on both sides, so CardScaleHelper can centre one card and show its shrunken neighbours
 * beside it. A tap reports the card's position.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    private Context mContext;
    private List<String> mPicList;
    private OnItemClickListener mOnItemClickListener;

    public CardAdapter(Context context, List<String> picList) {
        this.mContext = context;
        this.mPicList = picList;
    }

    /**
     * Replaces the list the cards are drawn from; call notifyDataSetChanged afterwards.
     */
    public void setData(List<String> picList) {
        this.mPicList = picList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_card_second_floor, parent, false);
        // The list is laid out before its cards are made, so its width is known here.
        int peek = mContext.getResources().getDimensionPixelSize(R.dimen.adapters_card_peek);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = parent.getWidth() - 2 * peek;
        view.setLayoutParams(lp);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        GlideImageLoader.loadImage(mContext, mPicList.get(position), holder.mIvPoster);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the host sets a listener do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onPicItemClickListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPicList.size();
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvPoster;

        CardViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvPoster = itemView.findViewById(R.id.iv_card_poster);
        }
    }

    /**
     * Receives the position of the tapped card.
     */
    public interface OnItemClickListener {
        void onPicItemClickListener(int pos);
    }
}
