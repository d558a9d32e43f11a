/*
 * Holds the application instance for static access and, when the class loads, installs the default
 * pull-to-refresh header and footer for every SmartRefreshLayout. getAppContext returns non-null
 * only after onCreate has run.
 */
package com.norrovan.library.base;

import android.app.Application;

import com.norrovan.library.utils.PritaLorRefreshHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class BaseApp extends Application {

    /**
     * Set in onCreate and null until then.
     */
    private static BaseApp sInstance;// 静态实例 这里仅声明了变量
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new PritaLorRefreshHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        // Empties the footer's finished-loading text globally, so the Translate-style footer shows
        // no caption when loading ends.
        ClassicsFooter.REFRESH_FOOTER_FINISH="";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance=this;
    }


    public static BaseApp getAppContext(){
        return sInstance;
    }
}
