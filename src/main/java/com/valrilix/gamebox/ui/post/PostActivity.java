/*
 * This screen is in the post subpackage, so it imports BaseActivity. It shows the plain layout and
 * then titles it, because initTitle needs the navigation view in place.
 */
package com.valrilix.gamebox.ui.post;

import android.os.Bundle;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.ui.BaseActivity;

/**
 * Plain screen: the title bar only.
 */
public class PostActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTitle("游戏社区");
    }
}
