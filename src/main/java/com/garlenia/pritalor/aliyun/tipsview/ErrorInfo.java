/*
 * Enumerates error states: none, no network, an error response from the server, or a failed server
 * request.
 */
package com.garlenia.pritalor.aliyun.tipsview;

public enum ErrorInfo {
    Normal,
    UnConnectInternet, //未连接网络
    ServerResponseError, //服务器状态返回错误
    ServerRequestError //服务器请求失败
}
