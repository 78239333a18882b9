/*
 * Lists the download tasks restored from the download library's stored records and splits them
 * once into unfinished and finished lists, which two tabs show in turn through a single adapter.
 * Tab selection swaps the adapter's data and sets isfinish, which every item handler reads so that
 * a clicked position indexes the list being shown. The current text of an item's button picks the
 * action: delete after a confirmation, start, pause, install the downloaded file, or open the
 * installed package. Tapping the manage label or long-pressing any item flips the label and turns
 * the adapter's delete mode on or off.
 */
package com.valrilix.gamebox.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.adapter.GameDownloadAdapter;
import com.valrilix.gamebox.domain.ApkModel;
import com.valrilix.gamebox.util.APPUtil;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GameDownloadActivity extends BaseActivity {

    @BindView(R.id.text_manger)
    TextView mTextViewManger;
    /**
     * True while the second tab ("下载完成") is shown. It must stay in step with the list passed to
     * setNewData, because each child-click handler uses it to choose which list its position
     * belongs to.
     */
    private boolean isfinish = false;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private GameDownloadAdapter mAdapter;
    /**
     * mListTask holds every restored task. The other two lists split it by status and are filled
     * only in onCreate.
     */
    private List<DownloadTask> mListTaskfinish, mListTasking, mListTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_download);
        ButterKnife.bind(this);
        APPUtil.settoolbar(getWindow(), this);
        tabLayout.addTab(tabLayout.newTab().setText("正在下载"), true);
        tabLayout.addTab(tabLayout.newTab().setText("下载完成"));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(null);
                if (tab.getPosition() == 0) {
                    mAdapter.setNewData(mListTasking);
                    mAdapter.notifyDataSetChanged();
                    isfinish = false;
                } else {
                    mAdapter.setNewData(mListTaskfinish);
                    mAdapter.notifyDataSetChanged();
                    isfinish = true;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mListTaskfinish = new ArrayList<>();
        mListTasking = new ArrayList<>();
        // Rebuilds a DownloadTask for each progress record held by the DownloadManager, so tasks
        // from earlier sessions reappear here.
        mListTask = OkDownload.restore(DownloadManager.getInstance().getAll());
        // Only Progress.FINISH counts as finished. For example, five tasks with two finished give
        // two entries in mListTaskfinish and three in mListTasking, including any that are paused
        // or waiting.
        for (int i = 0; i < mListTask.size(); i++) {
            if (mListTask.get(i).progress.status == Progress.FINISH) {
                mListTaskfinish.add(mListTask.get(i));
            } else {
                mListTasking.add(mListTask.get(i));
            }
        }
        // Starts on mListTasking to match the first tab, which is selected by default.
        mAdapter = new GameDownloadAdapter(R.layout.item_game_download, mListTasking);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                mTextViewManger.setText(mTextViewManger.getText().toString().equals("管理") ? "取消" : "管理");
                // Delete mode is on exactly when the label reads "取消" after the toggle above.
                mAdapter.setShowDelete(mTextViewManger.getText().toString().equals("取消"));
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the item's text_button is handled. Its text, as the adapter set it, is the
                // only input that picks the action.
                if (view.getId() == R.id.text_button) {
                    String name = ((TextView) view).getText().toString();
                    if (name.equals("删除")) {
                        new AlertDialog.Builder(GameDownloadActivity.this)
                                .setMessage("是否删除游戏？")
                                .setPositiveButton("是的", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The list and position are read when "是的" is pressed,
                                        // using the tab that is shown at that moment.
                                        if (isfinish) {
                                            // remove(true) drops the task from the download
                                            // library, and the flag also asks for its file to be
                                            // deleted. The next line removes it from the shown
                                            // list so the adapter's data matches.
                                            mListTaskfinish.get(position).remove(true);
                                            mListTaskfinish.remove(position);
                                        } else {
                                            mListTasking.get(position).remove(true);
                                            mListTasking.remove(position);
                                        }
                                        mAdapter.notifyDataSetChanged();
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else if (name.equals("下载") || name.equals("继续")) {
                        if (isfinish) {
                            mListTaskfinish.get(position).start();
                        } else {
                            mListTasking.get(position).start();
                        }
                    } else if (name.equals("暂停") || name.equals("等待")) {
                        if (isfinish) {
                            mListTaskfinish.get(position).pause();
                        } else {
                            mListTasking.get(position).pause();
                        }
                    } else if (name.equals("安装")) {
                        if (isfinish) {
                            // Installs from the file path recorded in the task's progress.
                            APPUtil.installApk(GameDownloadActivity.this, new File(mListTaskfinish.get(position).progress.filePath));
                        } else {
                            APPUtil.installApk(GameDownloadActivity.this, new File(mListTasking.get(position).progress.filePath));
                        }
                    } else if (name.equals("打开")) {
                        ApkModel apkModel;
                        if (isfinish) {
                            // The cast expects extra1 to hold the ApkModel stored with the task.
                            // Its packagename is the app to launch.
                            apkModel = (ApkModel) mListTaskfinish.get(position).progress.extra1;
                        } else {
                            apkModel = (ApkModel) mListTasking.get(position).progress.extra1;
                        }
                        // If launching the package fails, the exception is printed and nothing
                        // else happens.
                        try {
                            APPUtil.openOtherApp(GameDownloadActivity.this, apkModel.packagename);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws on return, so status changes made while another screen was in front become
        // visible.
        mAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Handles back, the manage toggle and the game management entry. The label alternates between
     * "管理" and "取消".
     */
    @OnClick({R.id.tv_back, R.id.text_manger, R.id.tv_game_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.text_manger:
                mTextViewManger.setText(mTextViewManger.getText().toString().equals("管理") ? "取消" : "管理");
                mAdapter.setShowDelete(mTextViewManger.getText().toString().equals("取消"));
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_game_manage:
                startActivity(new Intent(this, GameManageActivity.class));
                break;
        }
    }

    /**
     * Starts this screen from any Context.
     */
    public static void startself(Context context) {
        context.startActivity(new Intent(context, GameDownloadActivity.class));
    }
}
