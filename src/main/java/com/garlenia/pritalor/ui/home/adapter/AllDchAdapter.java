/*
 * Shows a list of DchBean entries, each with an image, name, optional description, article count
 * and follow button, and can cap how many rows are visible. getItemCount limits the data rows to
 * LOADMORE_NUM when showall is false and there are at least that many items; showall starts true.
 * Follow taps go to an external OnFollowDchClickListener together with the row's views, so the
 * caller can restyle them. Tapping a row opens DchHomeActivity with the entry's id. Navigation
 * goes through AppManager's current activity, or through the weakly held activity given to the
 * constructor.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.manager.AppManager;
import com.norrovan.library.utils.MyLogger;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DchBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.dch.api.OnFollowDchClickListener;
import com.garlenia.pritalor.ui.home.activity.DchHomeActivity;
import com.garlenia.pritalor.utils.StringUtils;
import com.garlenia.pritalor.widget.BaseTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllDchAdapter extends BaseMultiItemQuickAdapter<DchBean, BaseViewHolder> {



	/**
	 * View type for a single entry row; convert draws only this type.
	 */
	public static final int TYPE_LEVEL_1 = 0;
	public static final int FORUM_TYPE_LIST = 1;
	/**
	 * Row cap that getItemCount applies when showall is false.
	 */
	public static final int LOADMORE_NUM = 6;
	private int currentForumType = 1;
	private boolean showall = true;
	/**
	 * Nested lists whose keys scroll compares against a first-to-last range.
	 */
	private Map<Integer, RecyclerView> mapList = new HashMap<>();
	OnFollowDchClickListener followClickListener;
	private boolean isSubscribe = false;
	/**
	 * Held weakly so the adapter does not keep the activity alive; only readyGoForResult uses it.
	 */
	private WeakReference<Activity> myContext;

	public AllDchAdapter(List<DchBean> data, Activity mContext) {
		super(data);
		initItemType();
		myContext = new WeakReference<>(mContext);
	}

	@Override
	public int getItemCount() {
		// When the empty view is showing, the count is 1, plus one for a header and one for a
		// footer. Otherwise, with 10 items, showall false, one header and no footer or load-more
		// view, the count is 1 + 6 = 7. With 4 items the cap does not apply and all 4 are counted.
		int count;
		if (getEmptyViewCount() == 1) {
			count = 1;
			if (getHeaderLayoutCount() != 0) {
				count++;
			}
			if (getFooterLayoutCount() != 0) {
				count++;
			}
		} else {
			if (mData.size() < LOADMORE_NUM || showall) {
				count = getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
			} else {
				count = getHeaderLayoutCount() + LOADMORE_NUM + getFooterLayoutCount() + getLoadMoreViewCount();
			}

		}
		return count;
	}

	public void initItemType() {
		// Care mode chooses the row layout once, when the adapter is constructed.
		addItemType(TYPE_LEVEL_1, App.isCareMode ? R.layout.item_all_dch_care:R.layout.item_all_dch);


	}

	@Override
	protected void convert(BaseViewHolder helper, final DchBean data) {
		switch (helper.getItemViewType()) {
			case TYPE_LEVEL_1:
				// A null entry leaves the recycled row's views as they were.
				if (data == null){
					return;
				}
				CircleImageView imageHeader = (CircleImageView) helper.getView(R.id.reporter_image_header);
				BaseTextView tvName = (BaseTextView) helper.getView(R.id.tv_reporter_name);
				BaseTextView tvPosition = (BaseTextView) helper.getView(R.id.tv_reporter_position);
				BaseTextView tv_reporter_number = (BaseTextView) helper.getView(R.id.tv_reporter_number);
				BaseTextView tv_follow = (BaseTextView) helper.getView(R.id.tv_follow);
				View ll_add_follow = helper.getView(R.id.ll_add_follow);
				View iv_add_follow = helper.getView(R.id.iv_add_follow);
				tvName.setText(StringUtils.fromHtml(data.getDch_name()));
				// An empty description is hidden so it takes no space, yet setText still runs in
				// both cases.
				if (TextUtils.isEmpty(data.getDch_desc())){
					tvPosition.setVisibility(View.GONE);
				}else {
					tvPosition.setVisibility(View.VISIBLE);
				}
				tvPosition.setText(data.getDch_desc());
				tv_reporter_number.setText(data.getArticle_num() + "篇文章");
				// Styles the follow button from is_subscribe and normalizes that field.
				handleJzSub(data, tv_follow, ll_add_follow, iv_add_follow);

				GlideImageLoader.loadImage(mContext, data.getDch_img(), imageHeader, new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon));
				helper.getView(R.id.one_reporter_layout).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// The entry id is passed under "dch_id", and readyGo adds "source" set to
						// true.
						Bundle bundle = new Bundle();
						bundle.putString("dch_id", data.getId());
						readyGo(DchHomeActivity.class, bundle);
					}
				});

				ll_add_follow.setContentDescription("关注 按钮");
				ll_add_follow.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// With no listener registered the follow button does nothing. The listener
						// receives the row's views so it can restyle them.
						if (followClickListener != null){
							followClickListener.onFollow(data,tv_follow, ll_add_follow, iv_add_follow);
						}
					}
				});

				break;
		}

	}



	private void handleJzSub(DchBean data, TextView tv_follow, View ll_add_follow, View iv_add_follow) {
		// "1" means followed. Any other value, including null, is rewritten to "2" and shown as
		// not followed, so later code sees only "1" or "2".
		if ("1".equals(data.getIs_subscribe())) {
			data.setIs_subscribe("1");
			tv_follow.setText(App.getAppContext().getString(R.string.added_follow));
			tv_follow.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_A6A6A6));
			ll_add_follow.setBackgroundResource(R.drawable.mine_follow_button_bg_n);
			iv_add_follow.setVisibility(View.GONE);
		} else {
			data.setIs_subscribe("2");
			tv_follow.setText(App.getAppContext().getString(R.string.add_follow));
			tv_follow.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
			ll_add_follow.setBackgroundResource(R.drawable.reporterinfo_follow_button_bg_s);
			iv_add_follow.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * 跳转到另外一个activity中
	 *
	 * @param clazz 需要跳转到的activity
	 */
	protected void readyGo(Class<?> clazz) {
		readyGo(clazz, null);
	}


	/**
	 * 带有参数的跳转动作
	 *
	 * @param clazz  需要跳转到的activity
	 * @param bundle 跳转时带有的数据
	 */
	protected void readyGo(Class<?> clazz, Bundle bundle) {
		// The intent is started from AppManager's current activity rather than mContext, and
		// nothing happens if there is none. "source" is added only when a bundle is given, so
		// readyGo(clazz) sends no extras.
		Intent intent = new Intent(mContext, clazz);
		if (bundle != null) {
			bundle.putBoolean("source",true);
			intent.putExtras(bundle);
		}
		Activity activity = AppManager.getAppManager().currentActivity();
		if (activity != null) {
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
		}
	}

	protected void readyGoForResult(Class<?> clazz, Bundle bundle, int requst) {
		Intent intent = new Intent(mContext, clazz);
		if (bundle != null) {
			bundle.putBoolean("source",true);
			intent.putExtras(bundle);
		}
		// The request starts only while the weakly held activity is still alive. The transition is
		// applied separately through mContext when that context is an Activity.
		if (myContext != null && myContext.get() != null) {
			myContext.get().startActivityForResult(intent, requst);
		}
		if (mContext instanceof Activity) {
			((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
		}

	}

	/**
	 * Logs a click for the uuid with source "app". Both subscription and observation run on the io
	 * scheduler, and the result is ignored.
	 */
	private void clickLogUuid(String uuid) {
		HttpManager.getInstance().createReq(ApiStore.class)
			.clickLog("app", "" + uuid)
			.subscribeOn(Schedulers.io())
			.observeOn(Schedulers.io())
			.subscribe(new BaseNoUIObserver<Response>() {


				@Override
				public void onSuccess(Response datas, String msg) {

				}
			});


	}

	/**
	 * Same as clickLogUuid, but goes through clickLogOther with the extra argument "3".
	 */
	private void clickLogUuidOther(String uuid) {
		HttpManager.getInstance().createReq(ApiStore.class)
			.clickLogOther("app", "" + uuid, "3")
			.subscribeOn(Schedulers.io())
			.observeOn(Schedulers.io())
			.subscribe(new BaseNoUIObserver<Response>() {


				@Override
				public void onSuccess(Response datas, String msg) {

				}
			});
	}

	public void scroll(int pos, int dx, int first, int last) {
		// Each nested list whose key lies in the inclusive range first to last is scrolled
		// horizontally by dx. For example, first 2 and last 5 scrolls keys 2 through 5 and skips
		// the rest.
		for (Map.Entry<Integer, RecyclerView> entry : mapList.entrySet()) {
			RecyclerView value = entry.getValue();
			Integer key = entry.getKey();
			if (value != null && first <= key && key <= last) {
				value.scrollBy(dx, 0);
				MyLogger.e("111");
			} else {
				MyLogger.e("000");
			}
		}
	}

	/**
	 * Follow taps have no effect until this is set.
	 */
	public void setFollowClickListener(OnFollowDchClickListener followClickListener) {
		this.followClickListener = followClickListener;
	}

	public void isSubscribe(boolean isSubscribe) {
		this.isSubscribe = isSubscribe;
	}
}
