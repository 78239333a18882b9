package com.valrilix.gamebox.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.dialog.LookUpCdkDialog;

/**
 * The VIP centre: its entry looks up the games that take a CDK.
 */
public class VipCencerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);
        initTitle("VIP中心");
        TextView entry = findViewById(R.id.entry);
        entry.setText("CDK可用游戏查询");
        entry.setOnClickListener(view -> new LookUpCdkDialog(this).show());
    }
}
