/*
 * An RxJava observer for responses wrapped in ResultModel that sends each response down one path
 * chosen by its status. A success records the count, message and server time, then calls onExtInfo
 * and onSuccess in that order. Codes -1001 and -1005 report a failure, wipe the shared preferences
 * except a set of backed-up values, and open the password login screen. Codes 50 and -101 go to
 * onResultCodeWithData, and any other code goes to onResultCode, a toast and onFailure.
 * onSubscribe checks connectivity first and, when offline, ends the request with a 520 failure.
 */
package com.garlenia.pritalor.base;

import android.content.Intent;

import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.http.exception.ExceptionHandler;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.ResultModel;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.model.bean.TopNewsStoryBean;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseObserver<T> implements Observer<ResultModel<T>> {

    // 传递到 Presenter 的 mTipMessage 提示
    protected String mTipMessage;
    /**
     * Item total from the last successful response; it keeps its previous value, 0 at first, when
     * a response is not a success.
     */
    protected int mCount;

    /**
     * Time string from the last successful response; responses with other codes leave it
     * unchanged.
     */
    public String serverTime;

    @Override
    public void onSubscribe(Disposable disposable) {
        // This runs before any event is delivered, so an offline subscriber gets onFailure and
        // onComplete at once, and disposing cancels the upstream request.
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ApiException exception = new ApiException(520, App.getAppContext().getString(R.string.network_unavailability));
            onFailure(exception);
            onComplete();
            disposable.dispose(); // 切断观察者
        }
    }

    @Override
    public void onNext(ResultModel<T> model) {
        // App逻辑错误码
        if (model.isSuccess()) {
            // The fields are set before onExtInfo and onSuccess run, so those overrides can
            // already read getCount, getTipMessage and serverTime.
            mCount = model.getCount();
            mTipMessage = model.getMsg();
            serverTime = model.getTime();
            onExtInfo(model.getExtInfo());
            onSuccess(model.getData(), mTipMessage);
        }else if(model.getRet() == -1001){

            // onFailure runs before the toast, the preference reset and the jump to the login
            // screen.
            ApiException exception = new ApiException(model.getRet(), model.getMsg());
            onFailure(exception);
            ToastUtils.showToast(model.getMsg());

                //备份数据
                List<NewscolumBean> tableName = new ArrayList<>();
                // These reads back up every value that must survive clear() below; anything not
                // read here is lost.
                tableName = SPUtils.getDataList("channle", NewscolumBean.class);
                String channle_updatetime = SPUtils.getString("channle_updatetime");

                List<TopNewsStoryBean> tableName2 = new ArrayList<>();
                tableName2 = SPUtils.getDataList("topstory", TopNewsStoryBean.class);

                boolean isfirsthotword = SPUtils.getBoolean("isFirstHotword",true);
                boolean isfirsttopstroy = SPUtils.getBoolean("isFirstTopStroy",true);
                boolean isfirst = SPUtils.getBoolean("isFirst",true);
                boolean dcshowedmainguid = SPUtils.getBoolean("dcShowedMainGuide",true);
                String dcshowedmainguidversion = SPUtils.getString("dcShowedMainGuideVersion");
                String shareurl = SPUtils.getString("shareurl");
                String drawlisturl = SPUtils.getString("drawlisturl");

                // Wipes every stored preference, and the values read above are written back
                // afterwards.
                SPUtils.clear();//清除原有数据
                SPUtils.save("isFirstHotword",isfirsthotword);
                SPUtils.save("dcShowedMainGuide",dcshowedmainguid);
                SPUtils.save("dcShowedMainGuideVersion",dcshowedmainguidversion);
                SPUtils.save("isFirstTopStroy",isfirsttopstroy);
                SPUtils.save("isFirst",isfirst);
                SPUtils.save("shareurl",shareurl);
                SPUtils.save("drawlisturl",drawlisturl);

                // A null or empty list is not written back, so its key stays absent after the
                // clear; channle_updatetime is restored only together with a non-empty channel
                // list.
                if (null != tableName && tableName.size() != 0) {
                    SPUtils.setDataList("channle", tableName);
                    SPUtils.save("channle_updatetime", channle_updatetime);
                }
                if(null != tableName2 && tableName2.size() != 0){
                    SPUtils.setDataList("topstory", tableName2);
                }

                //跳转登录页面
                Intent intent = new Intent();
                intent.setClass(App.getAppContext(), PwdLoginActivity.class);
                // The start call uses the application context rather than an Activity, and Android
                // needs NEW_TASK in that case.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getAppContext().startActivity(intent);
        }else if(model.getRet() == -1005){
            // -1005 does the same work as -1001; the keys are saved in a different order, but the
            // set of kept values is the same.
            ApiException exception = new ApiException(model.getRet(), model.getMsg());
            onFailure(exception);
            ToastUtils.showToast(model.getMsg());

                //备份数据
                List<NewscolumBean> tableName = new ArrayList<>();
                tableName = SPUtils.getDataList("channle", NewscolumBean.class);
                String channle_updatetime = SPUtils.getString("channle_updatetime");

                List<TopNewsStoryBean> tableName2 = new ArrayList<>();
                tableName2 = SPUtils.getDataList("topstory", TopNewsStoryBean.class);
                boolean isfirsthotword = SPUtils.getBoolean("isFirstHotword",true);
                boolean isfirsttopstroy = SPUtils.getBoolean("isFirstTopStroy",true);
                boolean isfirst = SPUtils.getBoolean("isFirst",true);

                String shareurl = SPUtils.getString("shareurl");
                String drawlisturl = SPUtils.getString("drawlisturl");

                boolean dcshowedmainguid = SPUtils.getBoolean("dcShowedMainGuide",true);
                String dcshowedmainguidversion = SPUtils.getString("dcShowedMainGuideVersion");


                SPUtils.clear();//清除原有数据
                SPUtils.save("isFirstHotword",isfirsthotword);
                SPUtils.save("isFirstTopStroy",isfirsttopstroy);
                SPUtils.save("dcShowedMainGuide",dcshowedmainguid);
                SPUtils.save("dcShowedMainGuideVersion",dcshowedmainguidversion);
                SPUtils.save("isFirst",isfirst);
                SPUtils.save("shareurl",shareurl);
                SPUtils.save("drawlisturl",drawlisturl);
                if (null != tableName && tableName.size() != 0) {
                    SPUtils.setDataList("channle", tableName);
                    SPUtils.save("channle_updatetime", channle_updatetime);
                }
                if(null != tableName2 && tableName2.size() != 0){
                    SPUtils.setDataList("topstory", tableName2);
                }

                //跳转登录页面
                Intent intent = new Intent();
                intent.setClass(App.getAppContext(), PwdLoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getAppContext().startActivity(intent);

        }else if(model.getRet() == 50){//特殊请求处理
            // These codes show no toast and call no onFailure; only mTipMessage is updated, while
            // mCount and serverTime keep their old values.
            mTipMessage = model.getMsg();
            onResultCodeWithData(model.getRet(),model.getData(),mTipMessage);
        }else if(model.getRet() == -101){
            mTipMessage = model.getMsg();
            onResultCodeWithData(model.getRet(),model.getData(),mTipMessage);
        }


        else {
            // Order for any other code: onResultCode, then the toast, then onFailure with the same
            // code and message.
            onResultCode(model.getRet());
            ToastUtils.showToast(model.getMsg());
            ApiException exception = new ApiException(model.getRet(), model.getMsg());
            onFailure(exception);
        }
    }

    @Override
    public void onError(Throwable e) {
        //请求失败：发生了异常 App网络错误
        onComplete();
        // ExceptionHandler turns any throwable into an ApiException; here onComplete runs before
        // onFailure.
        ApiException apiException = ExceptionHandler.handleException(e);
        onFailure(apiException);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 返回存在数据的 response 中的 extInfo 字段
     */
    public void onExtInfo(Object extInfo) {
    }

    /**
     * The only abstract hook; it receives the response data and the message stored just before the
     * call.
     */
    public abstract void  onSuccess(T data ,String mTipMessage);

    /**
     *特殊code处理
     */
    @SuppressWarnings("WeakerAccess")
    public void onResultCode(int code) {
    }

    /**
     * 返回数据的code处理
     */
    @SuppressWarnings("WeakerAccess")
    public void onResultCodeWithData(int code,T data ,String mTipMessage) {
    }

    /**
     * @param e 异常信息
     */
    public void onFailure(ApiException e) {
    }

    /**
     * 获取返回信息
     */
    public String getTipMessage() {
        // The message from the last success or code 50/-101 response; null before any such
        // response.
        return mTipMessage;
    }

    /**
     * 获取全部item数量
     */
    public int getCount() {
        return mCount;
    }

}
