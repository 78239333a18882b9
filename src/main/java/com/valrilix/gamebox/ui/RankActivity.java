/*
 * A titled plain screen, plus a static helper that other screens call to open it with a type and
 * an edition.
 */
package com.valrilix.gamebox.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valrilix.gamebox.R;

/**
 * Plain screen: the title bar only.
 */
public class RankActivity extends BaseActivity {

    /**
     * Starts this screen from context, carrying type as an int extra and edition as a String extra
     * under those key names.
     */
    public static void startSelf(Context context, int type, String edition) {
        Intent intent = new Intent(context, RankActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("edition", edition);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTitle("排行榜");
    }
}
