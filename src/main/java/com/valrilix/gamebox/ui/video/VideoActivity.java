/*
 * Opens a screen with the plain layout and puts a fixed title on its title bar; it has no other
 * behaviour.
 */
package com.valrilix.gamebox.ui.video;

import android.os.Bundle;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.ui.BaseActivity;

/**
 * Plain screen: the title bar only.
 */
public class VideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTitle("视频门户");
    }
}
