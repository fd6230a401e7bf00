package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Alipay's payment SDK, a billing service: it pays nothing and answers unpaid. */
public final class PayTask {

    public PayTask(Activity activity) {
    }

    /** Hands the callback an unpaid result for the order. */
    public static void a(PayTask task, o1.b_2 callback, String orderInfo) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "payment is not available");
        result.put("result", "");
        callback.a(result);
    }
}
