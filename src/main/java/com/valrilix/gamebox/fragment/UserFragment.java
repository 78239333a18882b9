/*
 * Builds the user profile page: login state and the avatar URL come from static fields on
 * MyApplication, and two background requests fill in the phone, verification, activity counters,
 * balances and VIP badges. One onClick serves the page views and the avatar dialog's buttons; when
 * the user is not logged in it opens LoginActivity instead. The avatar flow runs in order: dialog
 * choice, optional permission request, camera or picker, onActivityResult, downsample, JPEG save
 * to portraitFile, then upload, after which the returned URL replaces MyApplication.headimgurl. A
 * sticky EventBus subscriber keeps the unread-message badge in step.
 */
package com.valrilix.gamebox.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.dialog.TaskCdkDialog;
import com.valrilix.gamebox.domain.CheckPtbResult;
import com.valrilix.gamebox.domain.MessageReadBean;
import com.valrilix.gamebox.domain.VIPResult;
import com.valrilix.gamebox.network.GetDataImpl;
import com.valrilix.gamebox.ui.CoinExchangeActivity;
import com.valrilix.gamebox.ui.CoinTreasureHuntActivity;
import com.valrilix.gamebox.ui.CounponMyRecord;
import com.valrilix.gamebox.ui.EventActivity;
import com.valrilix.gamebox.ui.GameDownloadActivity;
import com.valrilix.gamebox.ui.InviteActivity;
import com.valrilix.gamebox.ui.LoginActivity;
import com.valrilix.gamebox.ui.MessageActivity;
import com.valrilix.gamebox.ui.MyAnswerActivity;
import com.valrilix.gamebox.ui.MyBillActivity;
import com.valrilix.gamebox.ui.MyBookActivity;
import com.valrilix.gamebox.ui.MyCommentActivity;
import com.valrilix.gamebox.ui.MyGameActivity;
import com.valrilix.gamebox.ui.MyComplainActivity;
import com.valrilix.gamebox.ui.MyGiftActivity;
import com.valrilix.gamebox.ui.PayVipActivity;
import com.valrilix.gamebox.ui.SafeActivity;
import com.valrilix.gamebox.ui.TaskTryActivity;
import com.valrilix.gamebox.ui.VideoPtbActivity;
import com.valrilix.gamebox.ui.VipCencerActivity;
import com.valrilix.gamebox.ui.Voucher;
import com.valrilix.gamebox.ui.post.PostActivity;
import com.valrilix.gamebox.util.APPUtil;
import com.valrilix.gamebox.util.LogUtils;
import com.valrilix.gamebox.util.MyApplication;
import com.valrilix.gamebox.util.Util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment itself is the click listener for every page view and for the three buttons inside
 * the avatar dialog, so all of their IDs meet in the single switch in onClick.
 */
public class UserFragment extends BaseFragment implements View.OnClickListener {

    private ImageView ivSetting, ivMessage, vip_img, vip_img2;
    private TextView ivPoint;

    private TextView user_name, user_real, user_phone;
    private ImageView user_iv_icon;

    private TextView btnVip, btnTransfer, btnPost, btnService, btnDownload;
    private TextView my_foot, my_comment, my_answer, my_good;
    private TextView my_comment_foot, my_comment_text, my_answer_text, tvStar, tvCoin, tvdjq, tvPtb, tvCare;
    private TextView pt_video, use_said, btn_invite, btn_kefu;
    private TextView tvNickName;

    private RelativeLayout btnTask, btnGame, btnGift, btncdk, btnBills, btnSafety, btnVideo, text_MyCoupon;
    private LinearLayout rl_ptb;
    private LinearLayout ll_Coin;
    private LinearLayout ll_voucher;
    private ImageView vip_into;
    private TextView need_login;
    private ConstraintLayout cv_user;

    /**
     * Built once in onCreateView by intiDialogBottom; dialogShow and dialogCancel check it for
     * null and read isShowing before acting.
     */
    private Dialog dialogBottom;
    /**
     * Created lazily by portraitSaveFileCreate at the external storage root under
     * portraitFileName, emptied before each save, and deleted after a successful upload.
     */
    private File portraitFile;//头像文件
    /**
     * Reassigned on every camera launch in startCameraBefore and null until that path has run
     * once; dealCameraData reads the photo back from it.
     */
    private File temporaryCameraFile;//拍照的临时文件
    /**
     * onRequestPermissionsResult only acts on READ_PERMISSION_REQUEST_CODE, so a result for this
     * code reaches no branch there.
     */
    public final int CAMERA_PERMISSION_REQUEST_CODE = 16;//相机权限请求码
    public final int READ_PERMISSION_REQUEST_CODE = 17;//读取文件权限请求码
    /**
     * Matched in onActivityResult; the resultCode is not checked there, so a cancelled camera is
     * detected through fileLength instead.
     */
    public final int START_CAMERA_REQUEST_CODE = 32;//开启照相机请求码
    public final int START_ALBUM_REQUEST_CODE = 33;//开启相册请求码

    /**
     * Placeholder, error image and circle crop shared by every avatar load; set in onCreateView,
     * which runs before onResume first uses it.
     */
    private RequestOptions requestOptions;
    private RelativeLayout user_re;
    /**
     * Length of the freshly created, empty temporary camera file, recorded just before the camera
     * starts. If the file still has this length when the camera returns, nothing was written and
     * the upload is skipped.
     */
    private long fileLength = 0;
    private String portraitFileName = "portrait.jpeg";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_view is inherited from BaseFragment, and every findViewById here and in
        // initView goes through it, so it must be assigned first.
        fragment_view = inflater.inflate(R.layout.fragment_user, container, false);

        vip_into = fragment_view.findViewById(R.id.vip_into);
        vip_into.setOnClickListener(this);
        fragment_view.findViewById(R.id.ll_star).setOnClickListener(this);
        tvStar = fragment_view.findViewById(R.id.tv_star);


        user_name = fragment_view.findViewById(R.id.user_name);
        user_phone = fragment_view.findViewById(R.id.user_phone);
        need_login = fragment_view.findViewById(R.id.need_login);
        need_login.setOnClickListener(this);
        user_real = fragment_view.findViewById(R.id.user_real);
        user_phone.setOnClickListener(this);
        user_real.setOnClickListener(this);

        ivPoint = fragment_view.findViewById(R.id.iv_point);
        user_re = fragment_view.findViewById(R.id.user_re);
        user_re.setOnClickListener(this);

        ivSetting = fragment_view.findViewById(R.id.iv_setting);
        ivSetting.setOnClickListener(this);
        ivMessage = fragment_view.findViewById(R.id.iv_message);
        ivMessage.setOnClickListener(this);
        vip_img2 = fragment_view.findViewById(R.id.vip_img2);
        vip_img = fragment_view.findViewById(R.id.vip_img);

        rl_ptb = fragment_view.findViewById(R.id.my_ptb_parent);
        rl_ptb.setOnClickListener(this);
        ll_voucher = fragment_view.findViewById(R.id.my_djq_parent);
        ll_voucher.setOnClickListener(this);
        ll_Coin = fragment_view.findViewById(R.id.my_jb_parent);
        ll_Coin.setOnClickListener(this);

        use_said = fragment_view.findViewById(R.id.use_said);
        use_said.setOnClickListener(this);
        my_good = fragment_view.findViewById(R.id.my_good);

        btn_invite = fragment_view.findViewById(R.id.btn_invite);
        btn_invite.setOnClickListener(this);
        btn_kefu = fragment_view.findViewById(R.id.btn_kefu);
        btn_kefu.setOnClickListener(this);
        pt_video = fragment_view.findViewById(R.id.pt_video);
        pt_video.setOnClickListener(this);

        tvdjq = fragment_view.findViewById(R.id.djq_text);
        tvPtb = fragment_view.findViewById(R.id.ptb_text);
        tvCoin = fragment_view.findViewById(R.id.jb_text);
        user_iv_icon = fragment_view.findViewById(R.id.user_iv_icon);

        tvNickName = fragment_view.findViewById(R.id.nick_name_text);
        my_comment_foot = fragment_view.findViewById(R.id.my_comment_foot);
        my_foot = fragment_view.findViewById(R.id.my_foot);
        my_comment_foot.setOnClickListener(this);
        my_foot.setOnClickListener(this);

        user_iv_icon.setOnClickListener(this);
        fragment_view.findViewById(R.id.btn_book).setOnClickListener(this);
        // Binds the remaining views and listeners on the same fragment_view.
        initView();
        // The dialog is built up front so the first avatar tap only has to show it.
        intiDialogBottom(context);

        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.user_logo)//图片加载出来前，显示的图片
                .error(R.mipmap.user_logo)//图片加载失败后，显示的图片
                .circleCrop();//圆形剪切

        // Paired with unregister in onDestroy, not onDestroyView. The subscription therefore
        // outlives a destroyed view while the fragment instance stays alive. Registered once the
        // views are found, since a sticky MessageReadBean is delivered at once to ivPoint.
        EventBus.getDefault().register(this);
        return fragment_view;
    }

    private void initView() {
        fragment_view.findViewById(R.id.btn_complaint).setOnClickListener(this);
        my_comment_text = fragment_view.findViewById(R.id.my_comment_text);
        my_comment = fragment_view.findViewById(R.id.my_comment);
        my_comment_text.setOnClickListener(this);
        my_comment.setOnClickListener(this);

        text_MyCoupon = fragment_view.findViewById(R.id.text_MyCoupon);
        text_MyCoupon.setOnClickListener(this);

        my_answer_text = fragment_view.findViewById(R.id.my_answer_text);
        my_answer = fragment_view.findViewById(R.id.my_answer);
        my_answer.setOnClickListener(this);
        my_answer_text.setOnClickListener(this);

        btnTask = fragment_view.findViewById(R.id.btn_task);
        btnTask.setOnClickListener(this);
        btnGame = fragment_view.findViewById(R.id.btn_game);
        btnGame.setOnClickListener(this);
        btnGift = fragment_view.findViewById(R.id.btn_gift);
        btnGift.setOnClickListener(this);
        btncdk = fragment_view.findViewById(R.id.btn_cdk);
        btncdk.setOnClickListener(this);
        btnDownload = fragment_view.findViewById(R.id.btn_download);
        btnDownload.setOnClickListener(this);
        btnBills = fragment_view.findViewById(R.id.btn_bills);
        btnBills.setOnClickListener(this);
        btnSafety = fragment_view.findViewById(R.id.btn_safety);
        btnSafety.setOnClickListener(this);
        btnService = fragment_view.findViewById(R.id.btn_service);
        btnService.setOnClickListener(this);
        btnVip = fragment_view.findViewById(R.id.btn_vip);
        btnVip.setOnClickListener(this);
        btnTransfer = fragment_view.findViewById(R.id.btn_transfer);
        btnTransfer.setOnClickListener(this);
        btnPost = fragment_view.findViewById(R.id.btn_post);
        btnPost.setOnClickListener(this);
        btnVideo = fragment_view.findViewById(R.id.btn_video);
        btnVideo.setOnClickListener(this);
        fragment_view.findViewById(R.id.iv_vip).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (MyApplication.isLogined) {
            // The balances arrive asynchronously; getPtb writes them into tvPtb, tvCoin, tvdjq and
            // tvStar when its task completes.
            getPtb();
        }

        // Only the empty-URL case is handled here; a real avatar URL is loaded by isVip's result
        // or after an upload.
        if (MyApplication.headimgurl == null || MyApplication.headimgurl.equals("")) {
            user_iv_icon.setImageDrawable(getResources().getDrawable(R.mipmap.user_logo));
        }
        // Role takes priority over username whenever it is not an empty string.
        if (MyApplication.role.equals("")) {
            tvNickName.setText(MyApplication.username);
        } else {
            tvNickName.setText(MyApplication.role);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.isLogined) {
            need_login.setVisibility(View.GONE);
            tvNickName.setVisibility(View.VISIBLE);
            user_name.setVisibility(View.VISIBLE);
            user_real.setVisibility(View.VISIBLE);
            user_phone.setVisibility(View.VISIBLE);
            // A "weixin" login that has an avatar URL always shows the username; any other login
            // shows the role if set, falling back to the username.
            if (MyApplication.loginType.equals("weixin") && MyApplication.headimgurl !=
                    null && !MyApplication.headimgurl.equals("")
            ) {
                tvNickName.setText(MyApplication.username);
            } else {
                if (MyApplication.role != null && !MyApplication.role.equals("")) {
                    tvNickName.setText(MyApplication.role);
                } else {
                    tvNickName.setText(MyApplication.username);
                }
            }

            // Fires the profile request; phone, verification, counters and badges change only when
            // it completes.
            isVip();
            user_name.setText("用户名: " + MyApplication.username);
        } else {

            // Logged out: default avatar, zeroed balances and hidden VIP views, so the previous
            // user's data does not stay on screen.
            Glide.with(context)
                    .load(R.mipmap.user_logo)//赋予图片
                    .apply(requestOptions)//执行参数
                    .circleCrop()
                    .into(user_iv_icon);
            tvNickName.setVisibility(View.GONE);
            user_name.setVisibility(View.GONE);
            user_real.setVisibility(View.GONE);
            user_phone.setVisibility(View.GONE);
            need_login.setVisibility(View.VISIBLE);
            tvCoin.setText("0");
            tvPtb.setText("0");
            tvdjq.setText("0");
            vip_img.setVisibility(View.GONE);
            vip_into.setVisibility(View.GONE);

        }
    }


    /**
     * Builds the bottom sheet for choosing camera or album; its buttons report to this fragment's
     * onClick, so the login check there also applies to them.
     */
    private void intiDialogBottom(Context context) {
        dialogBottom = new Dialog(context, R.style.DialogBottom);
        dialogBottom.setCancelable(true);
        LinearLayout dialog_view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_head_choose, null);
        dialog_view.findViewById(R.id.shooting).setOnClickListener(this);
        dialog_view.findViewById(R.id.album).setOnClickListener(this);
        dialog_view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        dialogBottom.setContentView(dialog_view);

        Window window = dialogBottom.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // The dialog spans the full screen width in pixels.
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        // A measure spec of 0 is UNSPECIFIED with size 0, so the view reports its natural height,
        // which becomes the window height.
        dialog_view.measure(0, 0);
        lp.height = dialog_view.getMeasuredHeight();
        lp.alpha = 0.9f; // 透明度
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (!MyApplication.isLogined) {
            startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        switch (v.getId()) {
            case R.id.user_iv_icon:
                dialogShow();
                break;

            case R.id.my_ptb_parent://我的商币
                // my_ptb_parent and btn_bills lead to the same MyBillActivity.
                startActivity(new Intent(context, MyBillActivity.class));
                break;


            case R.id.my_djq_parent://我的点金券
                startActivity(new Intent(context, Voucher.class));
                break;

            case R.id.my_jb_parent://我的金币
                startActivity(new Intent(context, CoinExchangeActivity.class));
                break;

            case R.id.iv_message:
                // A sticky String is posted before MessageActivity opens; this fragment's
                // subscriber takes MessageReadBean, so it is not delivered here.
                EventBus.getDefault().postSticky("0");
                Util.skip(context, MessageActivity.class);
                break;
            case R.id.iv_setting:
                startActivity(new Intent(context, SafeActivity.class));
                break;
            case R.id.btn_download:
                GameDownloadActivity.startself(context);
                break;
            case R.id.btn_bills:
                startActivity(new Intent(context, MyBillActivity.class));
                break;
            case R.id.btn_safety:
                startActivity(new Intent(context, CoinTreasureHuntActivity.class));
                break;

            case R.id.btn_game:
                Util.skip(context, MyGameActivity.class);
                break;

            case R.id.btn_book:
                Util.skip(context, MyBookActivity.class);
                break;

            case R.id.btn_video:
                // btn_video and vip_into both open VipCencerActivity.
                Util.skip(getContext(), VipCencerActivity.class);
                break;

            case R.id.btn_gift:
                startActivity(new Intent(context, MyGiftActivity.class));
                break;
            case R.id.btn_complaint:
                Util.skip(context, MyComplainActivity.class);
                break;
            // The braces give the local window variable its own scope within the switch.
            case R.id.btn_cdk: {
                TaskCdkDialog cdkDialog = new TaskCdkDialog(getActivity());
                cdkDialog.show();
                Window window = cdkDialog.getWindow();
                // Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the dialog window
                // take focus and talk to the input method, and STATE_VISIBLE then asks for the
                // soft keyboard to show at once.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                break;
            }

            case R.id.btn_invite://邀请好友
                Util.skip(getActivity(), InviteActivity.class);
                break;

            case R.id.btn_task:
                startActivity(new Intent(context, TaskTryActivity.class));
                break;

            case R.id.btn_kefu://在线客服
                // Opens a fixed page in the in-app web view under the given title.
                Util.openWeb(getActivity(), "智能客服", "http://demo.faqrobot.net/robot/h5chat.html?sysNum=YOUR_SYS_NUM&receiveId=&sourceId=YOUR_SOURCE_ID");
                break;

            case R.id.btn_service://我的客服
                // The query carries the agent ID from APPUtil and the current username, appended
                // as they are.
                Util.openWeb(getActivity(), "我的客服", "http://api.portal.example/cdcloud2/Kefu/index?cpsId=" + APPUtil.getAgentId(getActivity()) + "&username=" + MyApplication.username + "&type=an");
                break;

            case R.id.btn_vip://vip
                Intent intent = new Intent(context, EventActivity.class);
                // "type" is sent as a String here and in the transfer case, while "tab" is an int,
                // so the receiver must read each with the matching getter.
                intent.putExtra("type", "1");
                startActivity(intent);

                break;

            case R.id.btn_transfer://转区
                Intent transferIntent = new Intent(context, EventActivity.class);
                transferIntent.putExtra("tab", 2);
                transferIntent.putExtra("type", "0");
                startActivity(transferIntent);
                break;

            case R.id.btn_post://游戏社区
                Util.skip(getContext(), PostActivity.class);
                break;

            // The shooting, album and btn_cancel IDs belong to the bottom dialog's layout, not to
            // the page.
            case R.id.shooting: //拍照
                startCameraBefore();
                break;

            case R.id.album: //相册
                startAlbum();
                break;

            case R.id.btn_cancel: //关闭Dialog
                dialogCancel();
                break;
            case R.id.iv_vip://会员中心
                Util.skip(context, PayVipActivity.class);
                break;
            case R.id.my_comment_text://我的评论
            case R.id.my_comment:
                Util.skip(getActivity(), MyCommentActivity.class);
                break;
            case R.id.my_answer_text://我的回答
            case R.id.my_answer:
                Util.skip(getActivity(), MyAnswerActivity.class);
                break;
            case R.id.pt_video://视频
                Util.skip(getContext(), VideoPtbActivity.class);
                break;
            case R.id.vip_into://vip中心
                Util.skip(getActivity(), VipCencerActivity.class);
                break;

            case R.id.ll_star:
                Intent starIntent = new Intent(context, Voucher.class);
                // Same Voucher screen as my_djq_parent, but with an int "position" extra of 1
                // added.
                starIntent.putExtra("position", 1);
                startActivity(starIntent);
                break;

            case R.id.text_MyCoupon: //我的券码
                Util.skip(getActivity(), CounponMyRecord.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case START_CAMERA_REQUEST_CODE: {  //拍照之后，压缩图片保存为头像文件并上传
                dealCameraData();
                break;
            }
            case START_ALBUM_REQUEST_CODE: { //从相册选择好之后，保存该图片于头像文件中并上传
                dealAlbumData(data);
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case READ_PERMISSION_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityAlbum();
                }
                break;
            }
        }
    }

    /**
     * The request runs in doInBackground with the stored ID and username; onPostExecute runs on
     * the main thread, so it can touch the views directly.
     */
    public void isVip() {
        AsyncTask<Void, Void, VIPResult> vipTask = new AsyncTask<Void, Void, VIPResult>() {
            @Override
            protected VIPResult doInBackground(Void... voids) {
                return GetDataImpl.getInstance(context).getCheckIsVip(MyApplication.id, MyApplication.username);
            }

            @Override
            protected void onPostExecute(VIPResult Result) {
                super.onPostExecute(Result);
                if (Result.getA() != null) {
                    // A getA() of "1" counts as success; any other value, or null, zeroes the four
                    // counters and hides vip_img.
                    if (Result.getA().equals("1")) {
                        if (!Result.getC().getMobile().equals("")) {
                            user_phone.setText("手机: " + Result.getC().getMobile());
                        } else {
                            user_phone.setText("手机: " + "未绑定");
                        }

                        if (Result.getC().getId_card().equals("1")) {
                            user_real.setText("实名认证: " + "已认证");
                        } else {
                            user_real.setText("实名认证: " + "未认证");
                        }

                        // Appending "" turns each value into a String, so a numeric value is never
                        // taken by setText(int) as a resource ID.
                        my_foot.setText(Result.getC().getFootprint() + "");
                        my_comment.setText(Result.getC().getReviews() + "");
                        my_answer.setText(Result.getC().getHuida_tiwen() + "");
                        my_good.setText(Result.getC().getGood() + "");

                        // An empty badge URL hides vip_img2 rather than leaving the previous
                        // image.
                        if (!Result.getC().getHuiyuanpic().equals("")) {
                            Glide.with(getActivity()).load(Result.getC().getHuiyuanpic()).into(vip_img2);
                            vip_img2.setVisibility(View.VISIBLE);
                        } else {
                            vip_img2.setVisibility(View.GONE);
                        }

                        // Super members get a gold nickname and the vip_img badge with vip_into
                        // hidden; everyone else gets black text and the vip_into entry.
                        if (Result.getC().getSupermember().equals("1")) {
                            tvNickName.setTextColor(Color.parseColor("#FFD700"));
                            Glide.with(getActivity()).load(Result.getC().getVippic()).into(vip_img);
                            vip_img.setVisibility(View.VISIBLE);
                            vip_into.setVisibility(View.GONE);
                        } else {
                            vip_into.setVisibility(View.VISIBLE);
                            vip_img.setVisibility(View.GONE);
                            tvNickName.setTextColor(Color.parseColor("#000000"));
                        }

                        // Copies the transaction and recovery values into static MyApplication
                        // fields.
                        MyApplication.DealX = Result.getC().getTransaction();
                        MyApplication.SamllX = Result.getC().getRecovery();

                        // The server's avatar replaces the stored URL, and the image is then
                        // loaded with the shared circular options.
                        if (!TextUtils.equals(MyApplication.headimgurl, Result.getC().getAvatar())) {
                            MyApplication.headimgurl = Result.getC().getAvatar();
                        }
                        Glide.with(context)
                                .load(MyApplication.headimgurl)//赋予图片
                                .apply(requestOptions)//执行参数
                                .circleCrop()
                                .into(user_iv_icon);

                    } else {
                        // Same reset as the outer else, used when getA() is present but not "1".
                        vip_img.setVisibility(View.GONE);
                        my_foot.setText("0");
                        my_comment.setText("0");
                        my_answer.setText("0");
                        my_good.setText("0");
                    }
                } else {
                    vip_img.setVisibility(View.GONE);
                    my_foot.setText("0");
                    my_comment.setText("0");
                    my_answer.setText("0");
                    my_good.setText("0");
                }
            }
        };
        vipTask.execute();
    }

    /**
     * Each balance field is null-checked and written only when present, so a missing field keeps
     * the text already on screen.
     */
    public void getPtb() {

        AsyncTask<Void, Void, CheckPtbResult> balanceTask = new AsyncTask<Void, Void, CheckPtbResult>() {
            @Override
            protected CheckPtbResult doInBackground(Void... voids) {
                return GetDataImpl.getInstance(context).getptbdjqGold(MyApplication.username);
            }

            @Override
            protected void onPostExecute(CheckPtbResult Result) {
                super.onPostExecute(Result);
                if (Result != null) {   //如果不为空
                    if (Result.getC() != null) {
                        if (Result.getC().getMoney() != null) {
                            tvPtb.setText(Result.getC().getMoney());    //商币
                        }
                        if (Result.getC().getGold() != null) {
                            tvCoin.setText(Result.getC().getGold());   //金币
                        }
                        if (Result.getC().getDjq() != null) {
                            tvdjq.setText(Result.getC().getDjq());    //点金券
                        }
                        // Unlike the three fields above, the star count is set without a null
                        // check.
                        tvStar.setText(Result.getC().getStarcoin());
                    }
                }

            }
        };
        balanceTask.execute();

    }


    /**
     * 重新创建头像文件，压缩拍照得到的图片后保存到头像文件并上传
     */
    private void dealCameraData() {
        // The portrait file is emptied before the photo is read, so a failed save cannot leave an
        // older image to upload.
        portraitSaveFileCreate();
        try {
            // Example: the temporary file is created empty, so fileLength is 0; if the camera was
            // cancelled the file is still 0 bytes long and the method returns without saving or
            // uploading.
            if (temporaryCameraFile.length() == fileLength) {
                return;
            }
            // The photo is downsampled against the avatar view's current pixel size, then written
            // as JPEG into portraitFile.
            saveBitmapToFile(compressBitmap(temporaryCameraFile, user_iv_icon.getWidth(), user_iv_icon.getHeight()), portraitFile);
            //压缩保存之后上传头像
            uploadUserPortrait(portraitFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读相册返回的图片，进行压缩保存变为头像文件并上传
     *
     * @param data 相册返回的Intent
     */
    private void dealAlbumData(Intent data) {
        // The picker returns a null Intent when the user backs out without choosing.
        if (data == null) {
            return;
        }
        Uri portraitUri = data.getData();
        if (portraitUri == null) {
            Toast.makeText(context, "data.getData() return null!", Toast.LENGTH_SHORT).show();
            return;
        }
        BitmapFactory.Options option;
        try {
            portraitSaveFileCreate();
            option = new BitmapFactory.Options();
            // First pass: with inJustDecodeBounds set, only outWidth and outHeight are filled and
            // no pixels are allocated.
            option.inJustDecodeBounds = true;
            // A separate stream is opened for each pass because the first decode consumes its
            // stream.
            InputStream bounds = context.getContentResolver().openInputStream(portraitUri);
            BitmapFactory.decodeStream(bounds, null, option);
            bounds.close();
            // dealOptions returns a fresh Options with the sample size and inJustDecodeBounds off,
            // ready for the real decode.
            option = dealOptions(option, user_iv_icon.getWidth(), user_iv_icon.getHeight());
            InputStream in = context.getContentResolver().openInputStream(portraitUri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, option);
            in.close();
            // A null bitmap from an unreadable image makes this save throw, and the upload below
            // is then skipped.
            saveBitmapToFile(bitmap, portraitFile);
            uploadUserPortrait(portraitFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the new URL is shown, stored in MyApplication and saved with the login data
     * through Util.saveLogin, and both local image files are removed; on failure only the server's
     * message is shown.
     */
    private void uploadUserPortrait(File portraitFile) {
        GetDataImpl.getInstance(context).uploadPortrait(portraitFile, new GetDataImpl.headPortraitLoadCallback() {
            @Override
            public void success(String avatarUrl) {
                Glide.with(context).load(avatarUrl).apply(requestOptions).into(user_iv_icon);
                MyApplication.headimgurl = avatarUrl;
                Util.saveLogin(context, "1", MyApplication.id, MyApplication.username, MyApplication.role, MyApplication.headimgurl);
                // temporaryCameraFile stays null if only the album path has run; the catch keeps
                // the success toast reachable in that case.
                try {
                    portraitFile.delete();
                    temporaryCameraFile.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Toast.makeText(context, "成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(String info) {
                Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 删除原文件，再重新创建头像文件
     */
    private void portraitSaveFileCreate() {
        // Delete-then-create leaves an empty file at a fixed path; a failed createNewFile is only
        // printed, and FileOutputStream in saveBitmapToFile creates the file again anyway.
        if (portraitFile == null) {
            portraitFile = new File(Environment.getExternalStorageDirectory(), portraitFileName);
        }
        if (portraitFile.exists()) {
            portraitFile.delete();
        }
        try {
            portraitFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /***********************Dialog进行的操作，照相机、相册、关闭******************/
    private void dialogShow() {
        // The isShowing check keeps repeated taps from showing the dialog twice.
        if (dialogBottom != null && !dialogBottom.isShowing()) {
            dialogBottom.show();
        }
    }

    private void dialogCancel() {
        if (dialogBottom != null && dialogBottom.isShowing()) {
            dialogBottom.cancel();
        }
    }

    private void startAlbum() {
        // The dialog is closed before the picker or the permission prompt appears.
        dialogCancel();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // If the permission is missing, the picker is opened later from
            // onRequestPermissionsResult once it is granted; otherwise it opens at once.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The fragment's own requestPermissions routes the result back to this fragment's
                // onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        READ_PERMISSION_REQUEST_CODE);
            } else {
                startActivityAlbum();
            }
        } else {
            startActivityAlbum();
        }
    }

    private void startActivityAlbum() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK);
        albumIntent.setType("image/*");
        startActivityForResult(albumIntent, START_ALBUM_REQUEST_CODE);
    }

    private void startCameraBefore() {
        dialogCancel();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The requests are asynchronous, so the camera below is started whether or not they are
            // granted.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                requestPermission(CAMERA_PERMISSION_REQUEST_CODE, Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                requestPermission(READ_PERMISSION_REQUEST_CODE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // Fixed name at the external storage root, recreated empty on every launch so fileLength
        // starts from a known size.
        temporaryCameraFile = new File(Environment.getExternalStorageDirectory(), "temporary_camera.jpeg");
        try {
            if (temporaryCameraFile.exists()) {
                temporaryCameraFile.delete();
            }
            temporaryCameraFile.createNewFile();
            // Normally 0 for a file just created.
            fileLength = temporaryCameraFile.length();
        } catch (IOException e) {
            e.printStackTrace();
        }
        startCamera();
    }

    /**
     * EXTRA_OUTPUT makes the camera write the full-size photo into temporaryCameraFile instead of
     * returning a thumbnail.
     */
    private void startCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, APPUtil.getPackageName(context) + ".fileProvider", temporaryCameraFile);
        } else {
            uri = Uri.fromFile(temporaryCameraFile);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(cameraIntent, START_CAMERA_REQUEST_CODE);
    }

    /**************绘图算法*********************/

    /**
     * 并将option处理。处理之后返回，只有options没有Bitmap
     *
     * @param optionsPar
     * @param requestWidth
     * @param requestHeight
     * @return option
     */
    private BitmapFactory.Options dealOptions(BitmapFactory.Options optionsPar, int requestWidth, int requestHeight) {
        // Sample size comes from the longer side only. Example: 3000x2000 into a 200x200 view
        // gives 3000 / 200 = 15, and the decoder rounds this down to a power of two, 8. Square
        // images and images smaller than the view keep 1.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Raw height and width of image
        final int width = optionsPar.outWidth;
        final int height = optionsPar.outHeight;
        int inSampleSize = 1;
        if (width > height) {
            if (width > requestWidth) {
                inSampleSize = width / requestWidth;
            }
        } else if (width < height) {
            if (height > requestHeight) {
                inSampleSize = height / requestHeight;
            }
        }
        if (inSampleSize < 0) {
            inSampleSize = 1;
        }
        options.inSampleSize = inSampleSize;
        // Turned off so the decode that uses these options returns real pixels.
        options.inJustDecodeBounds = false;

        // RGB_565 stores two bytes per pixel and no alpha, half the memory of ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return options;
    }

    /**
     * @param mBitmap save bitmap to file
     */
    private void saveBitmapToFile(Bitmap mBitmap, File mFile) throws IOException {
        // A null file is logged and skipped without throwing, so callers still go on to upload.
        if (mFile == null) {
            Log.i("wishes", "file is null in saveBitmapToFile ");
            return;
        }
        // FileOutputStream creates or truncates the file, so any earlier content is replaced.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(mFile));
        try {
            // Quality 100 is the JPEG maximum. An exception from compress (a null bitmap from an
            // unreadable image) closes the file and fails the save, so nothing is uploaded.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

        } catch (Exception e) {
            bos.close();
            throw new IOException(e);
        }
        // Flush and close run only on the success path; the failure path closes in the catch
        // above.
        bos.flush();
        bos.close();
    }

    /**
     * @param imageFile 压缩文件地址
     * @param width     宽度，应为实际控件宽度
     * @param hight     高度
     * @return 压缩之后的图片
     */
    private Bitmap compressBitmap(File imageFile, int width, int hight) {
        // Same two-pass decode as dealAlbumData, but from a file path; a decode exception in the
        // bounds pass returns null.
        BitmapFactory.Options options = new BitmapFactory.Options();
        //获取这个图片的宽和高，注意此处的bitmap为null
        options.inJustDecodeBounds = true;

        try {
            // With inJustDecodeBounds set this returns null but fills outWidth and outHeight.
            BitmapFactory.decodeFile(imageFile.getPath(), options); //此时返回bm为空
        } catch (Exception e) {
            return null;
        }

        // Example: a 4000x3000 photo into a 180x180 view gives 4000 / 180 = 22, which the decoder
        // rounds down to 16.
        options.inSampleSize = getSimpleSize(options.outWidth, options.outHeight, width, hight);
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(imageFile.getPath(), options);
    }

    /**
     * @param w1 原始图片的宽
     * @param h1 原始图片的高
     * @param w2 目标图片的宽
     * @param h2 目标图片的高
     * @return 采样率
     */
    private int getSimpleSize(int w1, int h1, int w2, int h2) {
        // Same rule as dealOptions, except it also raises 0 to 1. Example: 1080x1920 into 300x300
        // uses the height, 1920 / 300 = 6; equal sides or an image smaller than the target give 1.
        int inSampleSize = 1;
        if (w1 > h1) {
            if (w1 > w2) {
                inSampleSize = w1 / w2;
            }

        } else if (w1 < h1) {
            if (h1 > h2) {
                inSampleSize = h1 / h2;
            }
        }
        if (inSampleSize <= 0) {
            inSampleSize = 1;
        }
        return inSampleSize;
    }

    /**
     * ActivityCompat.requestPermissions takes an Activity, so context must be typed as one here,
     * and the result goes to that activity's onRequestPermissionsResult rather than this
     * fragment's.
     */
    private void requestPermission(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(context, permissions, requestCode);
    }


    /****************************************************
     *
     * 发起添加群流程
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************************************************
     */
    public boolean joinQQGroup(String key) {
        // The key is appended to a fixed URI prefix; startActivity throws when no installed app
        // handles that URI, and the catch turns this into a toast and a false result.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            Toast.makeText(context, "暂时无法加入该群", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * 接收推送的消息
     *
     * @param readBean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getData(MessageReadBean readBean) {
        // Being sticky, the last posted MessageReadBean arrives as soon as register runs, so the
        // badge is right even for a message posted before the fragment existed.
        if (readBean.isRead()) {
            ivPoint.setVisibility(View.GONE);
        } else {
            LogUtils.e("有未读消息");
            ivPoint.setText(readBean.getNumber() + "");
            ivPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no further events reach this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
