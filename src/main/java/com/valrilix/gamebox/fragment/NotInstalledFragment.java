/*
 * Lists finished downloads whose game is not installed, taken from OkDownload's stored tasks.
 * onCreateView builds a bare RecyclerView whose adapter shares the tasks list. onResume, which
 * runs after onCreateView, refills that list in place and notifies the adapter. Tapping a child
 * view installs the APK stored at that task's file path.
 */
package com.valrilix.gamebox.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.adapter.GameDownloadAdapter;
import com.valrilix.gamebox.domain.ApkModel;
import com.valrilix.gamebox.util.APPUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The finished downloads whose game is not installed, each with its install button.
 */
public class NotInstalledFragment extends Fragment {
    /**
     * The adapter holds this same list object, so it is cleared and refilled rather than replaced.
     * A new list would leave the adapter showing the old rows.
     */
    private final List<DownloadTask> tasks = new ArrayList<>();
    private GameDownloadAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rv = new RecyclerView(inflater.getContext());
        rv.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new GameDownloadAdapter(R.layout.item_game_download, tasks);
        // position indexes tasks directly, which works because the adapter's rows come from this
        // same list.
        adapter.setOnItemChildClickListener((a, view, position) ->
                APPUtil.installApk(getContext(), new File(tasks.get(position).progress.filePath)));
        rv.setAdapter(adapter);
        return rv;
    }

    /** Refills the list each time the page shows, so a game installed meanwhile drops out. */
    @Override
    public void onResume() {
        super.onResume();
        tasks.clear();
        for (DownloadTask task : OkDownload.restore(DownloadManager.getInstance().getAll())) {
            // Each stored task's extra1 is cast to ApkModel, so each task must carry one. Its
            // packagename is what the install check uses.
            if (task.progress.status == Progress.FINISH
                    && !APPUtil.isAPPInstalled(getContext(), ((ApkModel) task.progress.extra1).packagename)) {
                tasks.add(task);
            }
        }
        // The adapter is notified once after the loop, so the list redraws once even when many
        // tasks are added.
        adapter.notifyDataSetChanged();
    }
}
