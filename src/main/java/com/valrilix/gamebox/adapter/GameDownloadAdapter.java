/*
 * Lists download tasks and redraws them from their own progress. Every bound task gets this
 * adapter's single listener, and each progress report refreshes the whole list. The button's label
 * comes from showDelete or from the task status. Taps on it go to the adapter's child click
 * listener, which the owning screen handles.
 */
package com.valrilix.gamebox.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.ApkModel;
import com.valrilix.gamebox.util.APPUtil;

import java.io.File;
import java.util.List;

/**
 * Rows of download tasks: the game, its progress and a button whose label (删除 in manage mode,
 * else 下载 / 继续 / 暂停 / 等待 / 安装 / 打开 from the task's status) GameDownloadActivity acts on.
 */
public class GameDownloadAdapter extends BaseQuickAdapter<DownloadTask, BaseViewHolder> {

    /**
     * When true, every row's button reads 删除 in place of its status label. convert reads this only
     * when a row is bound, so set it and then refresh the list.
     */
    private boolean showDelete;

    /**
     * Redraws the rows as the tasks go. A task keeps one listener per tag, so binding a row again
     * does not add another.
     */
    private final DownloadListener listener = new DownloadListener(GameDownloadAdapter.class.getName()) {
        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(Progress progress) {
            // Rebinds every visible row, not just the one whose task moved, so all bars and labels
            // stay current.
            notifyDataSetChanged();
        }

        @Override
        public void onError(Progress progress) {
        }

        @Override
        public void onFinish(File file, Progress progress) {
        }

        @Override
        public void onRemove(Progress progress) {
        }
    };

    public GameDownloadAdapter(int layoutResId, List<DownloadTask> data) {
        super(layoutResId, data);
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadTask task) {
        Progress progress = task.progress;
        ApkModel apk = (ApkModel) progress.extra1;
        helper.setText(R.id.game_name, apk.name);
        // Loads the icon. The bar just below is then set to fraction (0 to 1) times 10000, so a
        // fraction of 0.25 sets progress 2500.
        Glide.with(mContext).load(apk.iconUrl).apply(new RequestOptions().error(R.mipmap.no_png))
                .into((ImageView) helper.getView(R.id.game_icon));
        ((ProgressBar) helper.getView(R.id.progress_download)).setProgress((int) (progress.fraction * 10000));
        helper.setText(R.id.text_button, showDelete ? "删除" : getButtonText(progress, apk));
        helper.addOnClickListener(R.id.text_button);
        // Registering on every bind keeps the task reporting to this adapter. The tag is the
        // adapter's class name.
        task.register(listener);
    }

    private String getButtonText(Progress progress, ApkModel apk) {
        switch (progress.status) {
            case Progress.WAITING:
                return "等待";
            case Progress.LOADING:
                return "暂停";
            case Progress.PAUSE:
            case Progress.ERROR:
                return "继续";
            case Progress.FINISH:
                // A finished download reads 打开 when its package is already installed and 安装
                // otherwise; the check runs on every bind.
                return APPUtil.isAPPInstalled(mContext, apk.packagename) ? "打开" : "安装";
            default:
                // Statuses not listed above read 下载.
                return "下载";
        }
    }
}
