// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics SDK), written from this project's
// callers: the analytics service is not reached here, so every call does nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, Map<String, String> params) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
