/*
 * Holds application-wide endpoint addresses, page links and key strings as static fields.
 * BASE_URL, UPLOAD_URL, CIVI_URL, BASE_H5_BaseURL and FTP_URL are mutable. initChooseServer
 * rewrites the first four to switch between server sets, so it must run before any code reads
 * them. All other fields are fixed when the class loads.
 */
package com.norrovan.library.manager;

public class Config {
    /**
     * Starts at the development host; initChooseServer may replace it.
     */
    public static String BASE_URL = "http://api-dev.example:90/dc/api/";
    public static String UPLOAD_URL = "http://upload-dev.example/api/v1";
    public static final String BASE_URL_DEFULT = "http://api.example/";

    public static final String API_VERSION = "v105";

    public static final String CONFIG_PREF = "config_pref";

    public static final String TOKEN = "auth-token";
    public static final String DeviceTOKEN = "Device-Token";
    public static final String SP_serverTime = "serverTime";
    public static final String SOCKET_URL = "ws://203.0.113.10:8080";

    public static final String BASE_H5_ZHENGWU = "https://gov.example/weChat/jtIndex";

    public static String CIVI_URL = "http://api-dev.example:90/dc_culture/api";

    public static String BASE_H5_BaseURL = "http://cms.example:83/h5/#/";

    /**
     * These five page links are computed once, at class initialization, from the initial
     * BASE_H5_BaseURL, so a later initChooseServer call does not change them.
     */
    public static final String BASE_H5_civilizationList = BASE_H5_BaseURL + "civilizationList";
    public static final String BASE_H5_CivilizationListDetail = BASE_H5_BaseURL + "CivilizationListDetail";
    public static final String BASE_H5_civilizationActivityDetaill = BASE_H5_BaseURL + "civilizationActivityDetail";
    public static final String BASE_H5_civilizationTeamDetail = BASE_H5_BaseURL + "civilizationTeamDetail";
    public static final String BASE_H5_civilizationPraStationDetail = BASE_H5_BaseURL + "civilizationPraStationDetail";

    public static final String BASE_H5_Service = "http://web.example/dc_h5/service/index.html";

    public static final String BASE_H5_PRIVACY = "http://web.example/details/proto/privacy.html";

    public static final String BASE_H5_AGREEMENT = "http://web.example/details/proto/agreement.html";

    public static final String BASE_H5_ABOUTUS = "http://web.example/dc_h5/main/about.html";

    public static final String BASE_H5_ABOUTUS_TEST = "http://web-test.example/dc_h5/main/about.html";

    public static final String BASE_H5_PROMISE = "http://web.example/dc_h5/main/undertaking.html";

    /**
     * Ends with an empty token parameter, so a value appended to the string completes the query.
     */
    public static String FTP_URL = "https://sso.example/login?client=xjb&token=";

    public static final boolean LOG_ENABLE = false;

    /**
     * Id 0 points the four mutable addresses at the test hosts, and id 1 at the hosts built on
     * BASE_URL_DEFULT; any other id leaves the current values untouched.
     */
    public static void initChooseServer(int id) {
        if (id == 0) {
            Config.BASE_URL = "http://api-test.example";
            Config.UPLOAD_URL = "https://upload-test.example/api/v1/";
            Config.CIVI_URL = "http://culture-api-test.example";
            Config.BASE_H5_BaseURL = "http://cms.example:83/h5/#/";
        } else if (id == 1) {
            Config.BASE_URL = BASE_URL_DEFULT;
            Config.UPLOAD_URL = "https://upload.example/upload/api/v1/";
            Config.CIVI_URL = "http://culture-api.example/";
            Config.BASE_H5_BaseURL = "http://web.example/dc_h5/main/index.html#/";
        }
    }

    public static final String BASE_H5_YANGGUANGDUSHI = "https://forum.example/dsyg/h5/list_index.html";

    public static final String BASE_H5_MEILIDUSHI = "https://poetry.example/cms/H5/TouchIndex.html?showGlobalSearch=true";

    // 云课堂
    public static final String BASE_H5_YUNKETANG = "http://edu.example/h5/index.html";


}
