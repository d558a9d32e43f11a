package com.garlenia.pritalor.ui.home.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.event.RefreshSubscribeColumnEvent;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.widget.CardImageView;

import net.arvin.permissionhelper.PermissionUtil;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsDetailActivity extends BaseActivity implements View.OnClickListener{

  @BindView(R.id.iv_column_follow)
  ImageView iv_column_follow;
  @BindView(R.id.tv_issub)
  TextView tv_issub;
  @BindView(R.id.ll_column_follow)
  LinearLayout ll_column_follow;

  private NewsDetailBean newsTempDetailBean = new NewsDetailBean();

  /**
   * Sizes the view to the given height and keeps the bitmap's aspect ratio. For example, an
   * 800x400 bitmap with scaleheight 200 gives a width of 400, and the int cast drops any fraction.
   */
  public void imageScale(Bitmap bitmap, CardImageView imageView, int scaleheight){
    float imageScale = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
    float imageScaleWidth = imageScale * scaleheight;
    // This cast works only when the view's parent is a RelativeLayout.
    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
    lp.width = (int) imageScaleWidth;
    lp.height = scaleheight;
    imageView.setLayoutParams(lp);
    ViewTreeObserver vto2 = imageView.getViewTreeObserver();
    // The listener is added only while the observer is alive, because adding one to a dead
    // observer throws.
    if (vto2.isAlive()) {
      vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          // Removes itself first, so this body runs only once, after the first layout pass.
          imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

          Handler handler = new Handler(Looper.getMainLooper());
          handler.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
          }, 1000);
        }

      });
    }
  }

  public void start() {

  }

  public void pause() {

  }

  public void resume() {

  }

  public void stop() {

  }

  /**
   * 栏目订阅状态变化时刷新订阅按钮
   * @param event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshSubscribeColumn(RefreshSubscribeColumnEvent event) {
    if (event != null && newsTempDetailBean != null) {
      // Only "1" counts as subscribed. Any other value, including null, shows the subscribe state.
      if("1".equals(event.getIs_subscribe()))
      {
        // 已订阅
        tv_issub.setText("已订阅");
        tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_666666));
        if (iv_column_follow != null) {
          iv_column_follow.setVisibility(View.GONE);
        }
        if (ll_column_follow != null) {
          ll_column_follow.setBackgroundResource(R.drawable.bg_dddddd_round_empty_24dp);
        }
      }else{
        //去订阅
        tv_issub.setText("订阅");
        tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
        if (iv_column_follow != null) {
          iv_column_follow.setVisibility(View.VISIBLE);
        }
        if (ll_column_follow != null) {
          ll_column_follow.setBackgroundResource(R.drawable.bg_column_follow);
        }
      }
      ((HotcolumBean) newsTempDetailBean.getColumn_info().get(0)).setIs_subscribe(event.getIs_subscribe());
    }
  }

  /**
   * Supplies the permission dialog texts from the given context's resources. The cancel string is
   * used for both the normal and the settings dialog.
   */
  public static class PermissionTextProviderImpl implements PermissionUtil.IPermissionTextProvider {

    private Context context;

    public PermissionTextProviderImpl(Context context) {
      this.context = context;
    }

    @Override
    public String getCancelBtnText() {
      return context.getResources().getString(R.string.permission_cancel);
    }

    @Override
    public String getEnsureBtnText() {
      return context.getResources().getString(R.string.permission_ensure);
    }

    @Override
    public String getSettingMsg() {
      return context.getResources().getString(R.string.permission_setting_msg);
    }

    @Override
    public String getSettingEnsureText() {
      return context.getResources().getString(R.string.permission_setting);
    }

    @Override
    public String getSettingCancelText() {
      return context.getResources().getString(R.string.permission_cancel);
    }

    @Override
    public String getInstallAppMsg() {
      return context.getResources().getString(R.string.permission_install_tips);
    }
  }
}
