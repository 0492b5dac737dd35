/*
 * Stand-in for the JiGuang one-click verification SDK (cn.jiguang.sdk:jverification, not served by
 * any registry). It plays the carrier's sign-in service on the device: whether one-click login is
 * possible follows the SIM state and the active network that Android reports (a ready SIM and mobile
 * data), and the login token names the SIM's phone number, which the local backend's one-click login
 * turns into a user. Callbacks arrive on the main thread, as with the real SDK.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class JVerificationInterface {
    /** Used when the SIM does not report its own number (Robolectric's default). */
    public static final String DEFAULT_NUMBER = "13800000000";

    private static boolean initSuccess;
    /** The number of the last successful pre-login; loginAuth uses it up. */
    private static String preLoginNumber;

    public static void init(Context context, RequestCallback<String> callback) {
        initSuccess = true;
        onMain(() -> callback.onResult(8000, "init success"));
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** True with a ready SIM and mobile data as the active network. */
    public static boolean checkVerifyEnable(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (tm == null || cm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** 7000 with the carrier and the masked number, or 7001 when the device cannot verify. */
    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (!checkVerifyEnable(context)) {
            preLoginNumber = null;
            onMain(() -> listener.onResult(7001, "当前网络环境不支持认证", "", ""));
            return;
        }
        String number = number(context);
        String operator = operator(context);
        preLoginNumber = number;
        String masked = number.substring(0, 3) + "****" + number.substring(number.length() - 4);
        onMain(() -> listener.onResult(7000, "预取号成功", operator, masked));
    }

    /**
     * 6000 with a token, 6005 when no pre-login of this SIM's number is pending, 6001 when the
     * device cannot verify. The token is "jv1." + Base64url("number|operator|time|nonce").
     */
    public static void loginAuth(Context context, int timeout, VerifyListener listener) {
        String operator = operator(context);
        if (!checkVerifyEnable(context)) {
            onMain(() -> listener.onResult(6001, "当前网络环境不支持认证", operator));
            return;
        }
        String number = number(context);
        if (!number.equals(preLoginNumber)) {
            onMain(() -> listener.onResult(6005, "预取号结果已失效", operator));
            return;
        }
        preLoginNumber = null;
        String raw = number + "|" + operator + "|" + System.currentTimeMillis() + "|" + UUID.randomUUID();
        String token = "jv1." + Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        onMain(() -> listener.onResult(6000, token, operator));
    }

    private static void onMain(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private static String number(Context context) {
        String line1 = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            line1 = tm.getLine1Number();
        } catch (SecurityException ignored) {
        }
        String digits = line1 == null ? "" : line1.replaceAll("\\D", "");
        if (digits.startsWith("86") && digits.length() == 13) {
            digits = digits.substring(2);
        }
        return digits.length() == 11 ? digits : DEFAULT_NUMBER;
    }

    /** CM, CU or CT from the SIM's MCC+MNC; empty for other carriers. */
    private static String operator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String mccMnc = tm == null ? null : tm.getSimOperator();
        if (mccMnc == null) {
            return "";
        }
        switch (mccMnc) {
            case "46000": case "46002": case "46004": case "46007": case "46008": case "46013":
                return "CM";
            case "46001": case "46006": case "46009": case "46010":
                return "CU";
            case "46003": case "46005": case "46011": case "46012":
                return "CT";
            default:
                return "";
        }
    }
}
