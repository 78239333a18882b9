package com.valrilix.gamebox.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.fragment.GameFragment;
import com.valrilix.gamebox.fragment.GameTypeFragment;
import com.valrilix.gamebox.fragment.UserFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start after SplashActivity: the home page, the game types and the user page in vp_content.
 * A "deal" extra of true opens DealActivity on top.
 */
public class MainActivity extends AppCompatActivity {

    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mFragments.add(GameFragment.getInstance("0"));
        mFragments.add(new GameTypeFragment());
        mFragments.add(new UserFragment());
        ViewPager viewPager = findViewById(R.id.vp_content);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        if (getIntent().getBooleanExtra("deal", false)) {
            startActivity(new Intent(this, DealActivity.class));
        }
    }
}
