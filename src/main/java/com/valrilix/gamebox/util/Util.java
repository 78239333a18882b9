package com.valrilix.gamebox.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.valrilix.gamebox.ui.LoginActivity;
import com.valrilix.gamebox.ui.WebCActivity;

import java.math.BigDecimal;

public class Util {

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void skip(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Opens cls for a logged-in user, and the login screen otherwise.
     */
    public static void skipWithLogin(Context context, Class<?> cls) {
        skip(context, MyApplication.isLogined ? cls : LoginActivity.class);
    }

    /**
     * Stores the login, which MyApplication loads at the next start, and makes it the session.
     * isLogined is "1" for a logged-in user.
     */
    public static void saveLogin(Context context, String isLogined, String id, String username, String role, String headimgurl) {
        context.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("isLogined", isLogined)
                .putString("id", id)
                .putString("username", username)
                .putString("role", role)
                .putString("headimgurl", headimgurl)
                .apply();
        MyApplication.isLogined = "1".equals(isLogined);
        MyApplication.id = id;
        MyApplication.username = username;
        MyApplication.role = role;
        MyApplication.headimgurl = headimgurl;
    }

    public static void openWeb(Context context, String title, String url) {
        Intent intent = new Intent(context, WebCActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * The discount as shown before "折": firstpay 0.65 gives "6.5", 0.7 gives "7".
     */
    public static String getDiscountNum(double firstpay) {
        return BigDecimal.valueOf(firstpay).multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString();
    }
}
