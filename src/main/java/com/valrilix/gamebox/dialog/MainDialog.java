/*
 * A menu of shortcut buttons, each opening one screen, over a body view that closes the menu.
 * Every click dismisses the dialog first, then switches on the view id to choose the target. The
 * recycle, invite, task-try and mall cases go through Util.skipWithLogin. Topic, activity, video
 * and post go through Util.skip, and rank uses RankActivity.startSelf. So which screens take the
 * login route is fixed case by case here.
 */
package com.valrilix.gamebox.dialog;

import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.ui.AccountRecycleActivity;
import com.valrilix.gamebox.ui.EventActivity;
import com.valrilix.gamebox.ui.InviteActivity;
import com.valrilix.gamebox.ui.MallActivity;
import com.valrilix.gamebox.ui.RankActivity;
import com.valrilix.gamebox.ui.TaskTryActivity;
import com.valrilix.gamebox.ui.TopicActivity;
import com.valrilix.gamebox.ui.post.PostActivity;
import com.valrilix.gamebox.ui.video.VideoActivity;
import com.valrilix.gamebox.util.Util;

public class MainDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder> implements View.OnClickListener {

    private ConstraintLayout body;
    private TextView btnTopic, btnRecycle, btnInvite, btnTaskTry, btnActivity, btnRank, btnVideo, btnPost, btnMall;

    public MainDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_main);

        body = findViewById(R.id.body);
        btnTopic = findViewById(R.id.btn_topic);
        btnRecycle = findViewById(R.id.btn_recycle);
        btnInvite = findViewById(R.id.btn_invite);
        btnTaskTry = findViewById(R.id.btn_task_try);
        btnActivity = findViewById(R.id.btn_activity);
        btnRank = findViewById(R.id.btn_rank);
        btnVideo = findViewById(R.id.btn_video);
        btnPost = findViewById(R.id.btn_post);
        btnMall = findViewById(R.id.btn_mall);

        // The body shares this listener, and its id matches no case. A tap on it reaches the empty
        // default and only dismisses.
        body.setOnClickListener(this);
        btnTopic.setOnClickListener(this);
        btnRecycle.setOnClickListener(this);
        btnInvite.setOnClickListener(this);
        btnTaskTry.setOnClickListener(this);
        btnActivity.setOnClickListener(this);
        btnRank.setOnClickListener(this);
        btnVideo.setOnClickListener(this);
        btnPost.setOnClickListener(this);
        btnMall.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the switch means every click closes the menu, whichever target it
        // opens.
        dismiss();
        // A switch over R.id values needs those ids to be compile-time constants, as they are in
        // an app module. In a library module this would not compile and would need if-else
        // instead.
        switch (view.getId()) {
            case R.id.btn_topic:
                Util.skip(getContext(), TopicActivity.class);
                break;
            case R.id.btn_recycle:
                Util.skipWithLogin(getContext(), AccountRecycleActivity.class);
                break;
            case R.id.btn_invite:
                Util.skipWithLogin(getContext(), InviteActivity.class);
                break;
            case R.id.btn_task_try:
                Util.skipWithLogin(getContext(), TaskTryActivity.class);
                break;
            case R.id.btn_activity:
                // 活动
                Util.skip(getContext(), EventActivity.class);
                break;
            case R.id.btn_rank:
                RankActivity.startSelf(getContext(), 1, "");
                break;
            case R.id.btn_video:
                Util.skip(getContext(), VideoActivity.class);
                break;
            case R.id.btn_post:
                Util.skip(getContext(), PostActivity.class);
                break;
            case R.id.btn_mall:
                // 商场
                Util.skipWithLogin(getContext(), MallActivity.class);
                break;
            default:
        }
    }
}
