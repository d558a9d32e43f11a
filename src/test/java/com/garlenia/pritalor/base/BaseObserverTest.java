/*
 * Sends the theme request through HttpManager and a BaseObserver that appends each callback, with
 * its code and theme, to calls. Each test reroutes app/theme_new.php before the next request and
 * then compares the whole list, so both the order and the number of callbacks matter. The
 * expired-login test also checks which saved settings survive and that the login screen opens.
 */
package com.garlenia.pritalor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apistandin.ApiStandIn;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.ThemeBean;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.google.gson.JsonParser;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.http.exception.ExceptionHandler;
import com.norrovan.library.utils.SPUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The rule every request rests on: BaseObserver routes the API's answer by its ret code, and
 * failures of the call itself become ApiException codes.
 */
public class BaseObserverTest extends AppScenario {

    /**
     * One entry per callback, appended in the order the requests ran.
     */
    private final List<String> calls = new ArrayList<>();

    private void request() {
        HttpManager.getInstance().createReq(ApiStore.class).getNewTheme()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<ThemeBean>() {
                    @Override
                    public void onSuccess(ThemeBean data, String msg) {
                        calls.add("success " + data.getTheme());
                    }

                    @Override
                    public void onResultCodeWithData(int code, ThemeBean data, String msg) {
                        calls.add("data " + code + " " + data.getTheme());
                    }

                    @Override
                    public void onResultCode(int code) {
                        calls.add("code " + code);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        calls.add("failure " + e.getCode());
                    }
                });
        // The first callback ends the wait; the extra settle lets a second callback for the same
        // request arrive, so a double call shows up as an extra entry.
        assertTrue(host.settleUntil(() -> !calls.isEmpty(), 10000));
        host.settle(300, 1000);
    }

    private void answer(ApiStandIn.Route route) {
        api.route("app/theme_new.php", route);
    }

    @Test
    public void successAndTheTwoCodesWithDataReachTheirCallbacks() {
        // The default route answers with a plain success, expected as "success default".
        request();
        // A reply carrying ret 50 and data must go to onResultCodeWithData, not to onSuccess.
        answer(call -> ApiStandIn.Reply.of(50, "special", JsonParser.parseString("{\"theme\":\"china_red\"}")));
        request();
        answer(call -> ApiStandIn.Reply.of(-101, "special", JsonParser.parseString("{\"theme\":\"silent\"}")));
        request();

        assertEquals(List.of("success default", "data 50 china_red", "data -101 silent"), calls);
    }

    @Test
    public void anExpiredLoginKeepsOnlyTheListedSettingsAndOpensTheLogin() {
        SPUtils.save("auth-token", "t-1");
        SPUtils.save("islogined", true);
        SPUtils.save("isFirst", false);
        SPUtils.save("shareurl", "http://share");
        // Each ret code is tried in turn; removing its entry empties calls again, so the next
        // request's wait is not satisfied by the old entry.
        for (int ret : new int[]{-1001, -1005}) {
            answer(call -> ApiStandIn.Reply.failure(ret, "登录已过期"));
            request();

            assertEquals("failure " + ret, calls.remove(0));
            // auth-token and islogined are cleared, while isFirst and shareurl keep the values
            // saved above; isFirst read with default true must still be false.
            assertEquals("", SPUtils.getString("auth-token"));
            assertFalse(SPUtils.getBoolean("islogined"));
            assertFalse(SPUtils.getBoolean("isFirst", true));
            assertEquals("http://share", SPUtils.getString("shareurl"));
            await(PwdLoginActivity.class);
        }
    }

    @Test
    public void otherCodesAndFailedCallsAreFailures() {
        // ret 101 reaches both onResultCode and onFailure, giving two entries for one request.
        answer(call -> ApiStandIn.Reply.failure(101, "参数错误"));
        request();
        // An HTML body cannot be parsed as JSON, so it is expected as PARSE_ERROR.
        answer(call -> ApiStandIn.Reply.file("<html>".getBytes(), "text/html"));
        request();
        // A route that throws is expected to reach onFailure as failure 500.
        answer(call -> {
            throw new IllegalStateException("down");
        });
        request();
        api.pointAppHere();
        // BASE_URL is overwritten with a local port where the connection is expected to fail,
        // which gives NETWORK_ERROR.
        com.norrovan.library.manager.Config.BASE_URL = "http://127.0.0.1:9/";
        request();

        assertEquals(List.of("code 101", "failure 101", "failure " + ExceptionHandler.PARSE_ERROR,
                "failure 500", "failure " + ExceptionHandler.NETWORK_ERROR), calls);
    }
}
