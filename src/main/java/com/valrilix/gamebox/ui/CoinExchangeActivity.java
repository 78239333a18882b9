/*
 * Shows the entry layout with its title, then relabels its one entry view so that a tap moves on
 * to GoldRecordActivity through Util.skip.
 */
package com.valrilix.gamebox.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.util.Util;

/**
 * The gold mall: its entry opens the exchange records.
 */
public class CoinExchangeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);
        initTitle("金币商城");
        // The entry view exists only once activity_entry is set above; looked up any earlier, it
        // would be null.
        TextView entry = findViewById(R.id.entry);
        entry.setText("兑换记录");
        entry.setOnClickListener(view -> Util.skip(this, GoldRecordActivity.class));
    }
}
