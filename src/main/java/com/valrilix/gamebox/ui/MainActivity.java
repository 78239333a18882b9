/*
 * Builds a three-page pager and then starts two independent network calls, whose callbacks run
 * later to open a dialog and to post an event. The fragment list is filled once in onCreate, and
 * the adapter reads it by position. The home-window reply opens the picture dialog only when it is
 * flagged and the activity is still alive. The unread-message reply reaches other screens through
 * a sticky EventBus post.
 */
package com.valrilix.gamebox.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.dialog.HomePicDialog;
import com.valrilix.gamebox.dialog.MainDialog;
import com.valrilix.gamebox.domain.ImgResult;
import com.valrilix.gamebox.domain.MessageReadBean;
import com.valrilix.gamebox.fragment.GameFragment;
import com.valrilix.gamebox.fragment.GameTypeFragment;
import com.valrilix.gamebox.fragment.UserFragment;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;
import com.valrilix.gamebox.util.LogUtils;
import com.valrilix.gamebox.util.MyApplication;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * The start after SplashActivity: the home page, the game types and the user page in vp_content.
 * A "deal" extra of true opens DealActivity on top. btn_menu opens MainDialog; the server's home
 * picture shows in HomePicDialog, and a logged-in user's unread messages are posted as a sticky
 * MessageReadBean for the user page.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * List order is page order: index 0 is the home games, 1 is the game types and 2 is the user
     * page. getCount follows its size.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mFragments.add(GameFragment.getInstance("0"));
        mFragments.add(new GameTypeFragment());
        mFragments.add(new UserFragment());
        ViewPager viewPager = findViewById(R.id.vp_content);
        // FragmentPagerAdapter asks getItem only for a position that has no attached fragment yet,
        // and it gets the entry at that index of mFragments.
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
        // Started at once, so with this extra set DealActivity appears on top, and back returns
        // here.
        if (getIntent().getBooleanExtra("deal", false)) {
            startActivity(new Intent(this, DealActivity.class));
        }
        findViewById(R.id.btn_menu).setOnClickListener(view -> new MainDialog(this).show());
        // Errors are only logged, so a failed request simply means that no picture dialog appears.
        NetWork.getInstance().getHomeWindow(new OkHttpClientManager.ResultCallback<ImgResult>() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.e(e.toString());
            }

            @Override
            public void onResponse(ImgResult response) {
                // Needs a equal to "1", a non-empty b (used as the picture) and an activity that
                // is not finishing, because a dialog on a closing activity cannot attach its
                // window.
                if ("1".equals(response.getA()) && !TextUtils.isEmpty(response.getB()) && !isFinishing()) {
                    new HomePicDialog(MainActivity.this, response.getB()).show();
                }
            }
        });
        if (MyApplication.isLogined) {
            NetWork.getInstance().getUnreadNews(new OkHttpClientManager.ResultCallback<MessageReadBean>() {
                @Override
                public void onError(Request request, Exception e) {
                    LogUtils.e(e.toString());
                }

                @Override
                public void onResponse(MessageReadBean response) {
                    // postSticky keeps the last reply inside EventBus, so the user page still
                    // receives it if it subscribes after the reply arrives.
                    EventBus.getDefault().postSticky(response);
                }
            });
        }
    }
}
