/*
 * Runs the launch sequence: privacy consent, a permission request, then a four-second timer. The
 * timer opens MainActivity and, when the launching intent carries a known actionId, a second
 * screen on top of it. showPrivacy gates everything, and init runs only after consent is stored,
 * either directly or through initUUID on first launch. init builds the intents, schedules the
 * TimerTask and starts the splash-image request. The skip text, the timer and the account-switch
 * result each start startActivityIntent and then actionIntent if set; a tap on the server's splash
 * image opens MainActivity and a game detail screen instead. Each path finishes the activity, and
 * the skip and image taps cancel timer so the task cannot launch the screens again.
 */
package com.valrilix.gamebox.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.dialog.BaseDialog;
import com.valrilix.gamebox.dialog.ConfirmDialog;
import com.valrilix.gamebox.dialog.PrivacyDialog;
import com.valrilix.gamebox.domain.ImgResult;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;
import com.valrilix.gamebox.util.LogUtils;
import com.valrilix.gamebox.util.MyApplication;
import com.valrilix.gamebox.util.Util;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

public class SplashActivity extends FragmentActivity {
    private Context context;
    private ImageView imageView;
    /**
     * Targets MainActivity once init has run. Action id 3 with deal 2 adds a deal flag to it.
     */
    private Intent startActivityIntent;
    private Timer timer;
    private TextView tv_jump;
    /**
     * Game id opened by tapping the splash image. It is replaced by the server's C field when the
     * image request succeeds.
     */
    private String gid = "1";
    /**
     * Read from the launching intent in init. A value of 0 means no follow-up screen.
     */
    private int actionId;
    /**
     * Value of the launching intent's "username" extra, compared with MyApplication.username to
     * detect a different account.
     */
    private String sdkUsername;

    public static final String MESSAGE_RECEIVED_ACTION = "com.wancms.gamebox.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Optional second screen, started right after MainActivity so it opens above it. It stays null
     * when actionId is 0 or has no case, when deal is not 1, or when cases 10 and 12 are blocked.
     */
    private Intent actionIntent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_splash);
        imageView = findViewById(R.id.iv_splash);
        tv_jump = findViewById(R.id.tv_jump);
        // Skip launches the same screens as the timer task, then cancels the timer so the task
        // does not start them a second time.
        tv_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(startActivityIntent);
                if (actionIntent != null) {
                    startActivity(actionIntent);
                }
                timer.cancel();
                finish();
            }
        });


        // All further setup runs from showPrivacy once consent is given.
        showPrivacy();


    }

    private void init() {
        startActivityIntent = new Intent(this, MainActivity.class);
        // Runs on the Timer's own thread once the delay elapses.
        TimerTask task = new TimerTask() {
            public void run() {
                startActivity(startActivityIntent);
                if (actionIntent != null) {
                    startActivity(actionIntent);
                }
                finish();
            }
        };
        timer = new Timer();

        actionId = getIntent().getIntExtra("actionId", 0);
        sdkUsername = getIntent().getStringExtra("username");
        LogUtils.e("sdkusername:" + sdkUsername);
        LogUtils.e("康康actionId" + actionId);
        // Each case picks the follow-up screen. Screens that need an account open LoginActivity
        // with a toast instead while MyApplication.isLogined is false.
        if (actionId != 0) {
            switch (actionId) {
                case 5:  //平台币充值
                    if (MyApplication.isLogined) {
                        actionIntent = new Intent(this, PtbActivity.class);
                    } else {
                        actionIntent = new Intent(this, LoginActivity.class);
                        Toast.makeText(context, "只有登录后才能充值平台币", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 6:  //返利
                    if (MyApplication.isLogined) {
                        actionIntent = new Intent(this, RebateActivity.class);
                    } else {
                        actionIntent = new Intent(this, LoginActivity.class);
                        Toast.makeText(context, "只有登录后才能申请返利", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 7: //活动
                    actionIntent = new Intent(this, EventActivity.class);
                    actionIntent.putExtra("type", "0");
                    break;
                case 3: //交易
                    // A deal value of 2 only flags MainActivity with deal=true. A value of 1 opens
                    // the detail for the dealId extra with model 10, and other values add nothing.
                    if (getIntent().getIntExtra("deal", 0) == 2) {
                        startActivityIntent.putExtra("deal", true);
                    }
                    if (getIntent().getIntExtra("deal", 0) == 1) {
                        actionIntent = new Intent(this, DealDetailActivity.class);
                        actionIntent.putExtra("id", getIntent().getStringExtra("dealId"));
                        actionIntent.putExtra("model", 10);
                    }
                    break;
                case 8: //VIP中心
                    actionIntent = new Intent(this, VipCencerActivity.class);
                    break;
                case 9: //任务
                    if (MyApplication.isLogined) {
                        actionIntent = new Intent(this, TaskActivity.class);
                    } else {
                        actionIntent = new Intent(this, LoginActivity.class);
                        Toast.makeText(context, "只有登录后才能完成任务", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 11: //开通vip
                    actionIntent = new Intent(this, PayVipActivity.class);
                    break;
                case 10: //游戏预约
                    // When signed in under an account other than the "username" extra (if one is
                    // given), cases 10 and 12 only show a toast and leave actionIntent null.
                    if (MyApplication.isLogined&&sdkUsername!=null&&!sdkUsername.equals(MyApplication.username)) {
                        Toast.makeText(context,"游戏与盒子登录账号不一致无法预约", Toast.LENGTH_SHORT).show();
                    } else {
                        actionIntent = new Intent(this, GameDetailsLIActivity.class);
                        actionIntent.putExtra("gid", getIntent().getStringExtra("gid"));
                        actionIntent.putExtra("book", getIntent().getStringExtra("book"));
                    }
                    break;
                case 12: //我的预约
                    if (MyApplication.isLogined&&sdkUsername!=null&&!sdkUsername.equals(MyApplication.username)) {
                        Toast.makeText(context,"游戏与盒子登录账号不一致无法预约", Toast.LENGTH_SHORT).show();
                    } else {
                        actionIntent = new Intent(this, MyBookActivity.class);
                    }
                    break;
            }
        }
        // A different account in the extra holds the countdown behind a prompt. Confirming opens
        // LoginActivity for result 999, and onActivityResult continues the launch. Cancelling
        // dismisses the prompt and starts the 4000 ms timer.
        if (sdkUsername != null&&!sdkUsername.equals(MyApplication.username)) {
            new ConfirmDialog(this)
                    .setText("检测到游戏账号和盒子账号不一致，您是否需要切换账号")
                    .setListener(new ConfirmDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                           Intent intent=new Intent(context,LoginActivity.class);
                            startActivityForResult(intent.putExtra("sdkUsername",sdkUsername),999);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                            timer.schedule(task, 4000);
                        }
                    })
                    .setCancelable(false)
                    .show();
        }else{
            // A 4000 ms countdown before the timer task opens the screens.
            timer.schedule(task, 4000);
        }
        // The image request runs alongside the countdown; if it succeeds first, the image becomes
        // a shortcut to a game.
        getImageUrl();
    }

    /**
     * Consent is kept as the boolean isRead in the isReadPrivacy preferences. When it is set, init
     * runs directly with no permission request. Otherwise the dialog either stores it with a
     * synchronous commit and continues through initUUID, or finishes and exits the process.
     */
    private void showPrivacy() {
        SharedPreferences privacyPrefs = getSharedPreferences("isReadPrivacy", Context.MODE_PRIVATE);
        boolean privacyAccepted = privacyPrefs.getBoolean("isRead", false);
        if (privacyAccepted) {
            init();
        } else {
            SharedPreferences.Editor editor = privacyPrefs.edit();

            new PrivacyDialog(SplashActivity.this).setListener(new PrivacyDialog.OnListener() {
                @Override
                public void onConfirm() {
                    editor.putBoolean("isRead", true);
                    editor.commit();
                    initUUID();
                }

                @Override
                public void onFinish() {
                    finish();
                    System.exit(0);
                }
            }).show();
        }

    }

    /**
     * Requests phone-state and storage permissions when XXPermissions reports them missing. It
     * then calls init whether they are granted or denied, so a denial only adds a toast.
     */
    private void initUUID() {
        //检查权限

        String[] permission = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,

        };

        if (!XXPermissions.isHasPermission(this, permission)) {
            XXPermissions.with(this)
                    .constantRequest()
                    .permission(permission)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            MyApplication.getImei();//重新获取IMEI码

                            init();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            init();
                            Util.toast(context, "请授予" + getString(R.string.app_name) + "必要的权限");
                        }
                    });
        } else {
            MyApplication.getImei();

            init();
        }
    }

    /**
     * Requests the splash image for MyApplication.phoneType. Only a non-null result with A equal
     * to "1" is used: C becomes gid, B is loaded with Glide, and the image gets a click handler.
     * Otherwise the view is left as it is.
     */
    private void getImageUrl() {

        NetWork.getInstance().requestImg(MyApplication.phoneType, new OkHttpClientManager.ResultCallback<ImgResult>() {
            @Override
            public void onResponse(ImgResult result) {
                if (result == null) {
                    return;
                }
                if (result.getA().equals("1")) {
                    gid = result.getC();
                    // Any exception from Glide here is caught, so the click handler below is still
                    // attached.
                    try {
                        Glide.with(SplashActivity.this)
                                .load(result.getB())
                                .into(imageView);
                    } catch (Exception e) {

                    }
                    // A tap cancels the countdown, then opens MainActivity with the game detail
                    // for gid above it. actionIntent is not started on this path.
                    imageView.setOnClickListener(v->{
                        timer.cancel();
                        startActivity(startActivityIntent);
                        Intent intent = new Intent(SplashActivity.this, GameDetailsLIActivity.class);
                        intent.putExtra("gid", gid);
                        startActivity(intent);
                        finish();
                    });

                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });

    }

    private void setCustomMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // timer is null when the activity ends before init, as on the privacy dialog's finish
        // path. Cancelling keeps a pending task from starting screens after destroy.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, whatever its requestCode or resultCode, continues the launch the same way
        // the timer task does. This is how the confirm path of the account prompt proceeds.
        startActivity(startActivityIntent);
        if (actionIntent != null) {
            startActivity(actionIntent);
        }
        finish();
    }
}
