package com.android.business.callback;

/**
 * 推送消息回调, msg 为带 "cmd" 字段的 JSON 文本
 */
public interface IMessageCallback {
    void callback(String msg);
}
