/*
 * Inflates activity_plain and puts the title on its navigation bar, which initTitle can only find
 * after setContentView.
 */
package com.valrilix.gamebox.ui;

import android.os.Bundle;

import com.valrilix.gamebox.R;

/**
 * Plain screen: the title bar only.
 */
public class DealActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        initTitle("交易");
    }
}
