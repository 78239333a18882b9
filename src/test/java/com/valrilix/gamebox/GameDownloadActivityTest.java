/*
 * Checks GameDownloadActivity's list of saved downloads, its status tabs and its manage and delete
 * actions. Before each test, saveDownloads clears every restored task, creates an empty apk file
 * in OkDownload's folder and saves two Progress records: a paused game 7 and a finished game 8
 * that points at that file. It then opens the activity. rows reads each laid-out row as
 * "name:button", and deleteFirstRow presses the first row's button and confirms the dialog.
 * Deleting the finished game removes its file and record, while deleting the paused one leaves
 * game 8 untouched.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.valrilix.gamebox.domain.ApkModel;
import com.valrilix.gamebox.ui.GameDownloadActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameDownloadActivityTest extends AppTest {

    private File apk;
    private GameDownloadActivity activity;
    private RecyclerView rv;

    /** Saved downloads, as the app leaves them: a paused one and a finished one with its file. */
    @Before
    public void saveDownloads() throws Exception {
        // Restored tasks are removed without deleting files, so each test starts with only the
        // records it saves.
        for (DownloadTask task : OkDownload.restore(DownloadManager.getInstance().getAll())) {
            task.remove(false);
        }
        apk = new File(OkDownload.getFolder(), "8_com.example.mori.apk");
        // createNewFile returns false if the file is already there, which fails this assertion.
        assertTrue(apk.createNewFile());
        DownloadManager.getInstance().replace(progress("7", "龙之谷手游", Progress.PAUSE, null));
        DownloadManager.getInstance().replace(progress("8", "末日求生", Progress.FINISH, apk.getPath()));
        activity = Robolectric.buildActivity(GameDownloadActivity.class).setup().get();
        rv = activity.findViewById(R.id.rv);
    }

    /**
     * Builds a Progress record tagged with the game id whose extra1 carries an ApkModel with
     * package "com.example.game" plus the id (gid "7" gives com.example.game7); fraction is 1 when
     * finished and 0.5 otherwise. It is package-private and static so that GameManageActivityTest
     * reuses it.
     */
    static Progress progress(String gid, String name, int status, String path) {
        ApkModel apk = new ApkModel();
        apk.id = gid;
        apk.name = name;
        apk.packagename = "com.example.game" + gid;
        Progress progress = new Progress();
        progress.tag = gid;
        progress.status = status;
        progress.filePath = path;
        progress.fraction = status == Progress.FINISH ? 1 : 0.5f;
        progress.extra1 = apk;
        return progress;
    }

    /** Each row on screen as "game:button". */
    private List<String> rows() throws InterruptedException {
        // Waits until layout has settled so that the children reflect the adapter's current data.
        waitUntil(() -> !rv.isLayoutRequested());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.game_name)).getText() + ":" + ((TextView) row.findViewById(R.id.text_button)).getText());
        }
        return rows;
    }

    private void deleteFirstRow() {
        rv.getChildAt(0).findViewById(R.id.text_button).performClick();
        // In manage mode the row button asks for confirmation, and the positive button confirms.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void tabsSplitByStatusAndManageDeletesAFinishedGame() throws Exception {
        // The first tab lists the unfinished download (continue); the second lists the finished
        // one (install).
        assertEquals(Arrays.asList("龙之谷手游:继续"), rows());
        ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(1).select();
        assertEquals(Arrays.asList("末日求生:安装"), rows());

        TextView manage = activity.findViewById(R.id.text_manger);
        // Manage turns every row button into delete and relabels itself as cancel.
        manage.performClick();
        assertEquals("取消", manage.getText().toString());
        assertEquals(Arrays.asList("末日求生:删除"), rows());
        deleteFirstRow();
        assertEquals(Arrays.asList(), rows());
        assertFalse(apk.exists());
        // Only game 7's record remains after the finished game is deleted.
        assertEquals(1, DownloadManager.getInstance().getAll().size());

        manage.performClick();
        assertEquals("管理", manage.getText().toString());
    }

    @Test
    public void longPressManagesAndDeletesFromTheListOnScreen() throws Exception {
        // A long press enters manage mode on the current tab, the first.
        rv.getChildAt(0).performLongClick();
        assertEquals(Arrays.asList("龙之谷手游:删除"), rows());
        deleteFirstRow();
        assertEquals(Arrays.asList(), rows());
        // Deleting the paused game leaves game 8's file and record in place.
        assertTrue(apk.exists());
        assertEquals("8", DownloadManager.getInstance().getAll().get(0).tag);
    }
}
