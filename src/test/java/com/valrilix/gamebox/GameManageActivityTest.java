/*
 * Tests GameManageActivity, reached the way a user gets there: the user page's btn_download, then
 * the download screen's tv_game_manage. Setup saves one paused and two finished downloads, both
 * finished ones pointing at the same empty apk file. It marks game 7's package as installed in the
 * shadow package manager, so the not-installed page lists only game 8. The main looper is idled
 * after navigation so that posted work and layout finish before the tests read list contents or
 * view positions.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.valrilix.gamebox.ui.GameDownloadActivity;
import com.valrilix.gamebox.ui.GameManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Game management, opened from the download screen's 游戏管理 (the user page's btn_download opens that). */
public class GameManageActivityTest extends AppTest {

    private GameManageActivity activity;

    /** Saved downloads: a paused one and two finished ones, of which the game of 7 is installed. */
    @Before
    public void open() throws Exception {
        // Same clearing as GameDownloadActivityTest, so no earlier task leaks in.
        for (DownloadTask task : OkDownload.restore(DownloadManager.getInstance().getAll())) {
            task.remove(false);
        }
        File apk = new File(OkDownload.getFolder(), "8_com.example.mori.apk");
        assertTrue(apk.createNewFile());
        DownloadManager.getInstance().replace(GameDownloadActivityTest.progress("6", "萌宠消消乐", Progress.PAUSE, null));
        DownloadManager.getInstance().replace(GameDownloadActivityTest.progress("7", "龙之谷手游", Progress.FINISH, apk.getPath()));
        // Both finished records share one file; they differ only in the package name progress
        // derives from the id.
        DownloadManager.getInstance().replace(GameDownloadActivityTest.progress("8", "末日求生", Progress.FINISH, apk.getPath()));
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game7";
        // The package name matches what progress gives game 7.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        login("1001", "player01");
        GameDownloadActivity downloads = click(userPage(), R.id.btn_download, GameDownloadActivity.class);
        activity = click(downloads, R.id.tv_game_manage, GameManageActivity.class);
        // Runs pending main-thread work, so views have real sizes and the list is bound.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back from the installer, the page lists only what is still not installed. */
    @Test
    public void listsUninstalledFinishedGamesToInstall() throws Exception {
        forgetFileProviderRoots();
        // The ViewPager's first child is the not-installed list.
        RecyclerView rv = (RecyclerView) ((ViewPager) activity.findViewById(R.id.viewPager)).getChildAt(0);
        assertEquals("末日求生|安装|", ScreenText.of(rv));
        rv.getChildAt(0).findViewById(R.id.text_button).performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install is a view intent with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game8";
        // Game 8 becomes installed, and a pause and resume stand for returning from the installer;
        // on resume the page re-checks packages and empties.
        shadowOf(activity.getPackageManager()).installPackage(installed);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ScreenText.of(rv));
    }

    @Test
    public void opensWithPageAndSliderUnderFirstLabel() {
        assertEquals("游戏管理", ((TextView) activity.findViewById(R.id.navigation_title)).getText().toString());
        View installed = activity.findViewById(R.id.tv_installed);
        View slider = activity.findViewById(R.id.v_slider);
        // Layout has run, so the slider's width and left margin can be compared with the first
        // label's.
        assertTrue(installed.getWidth() > 0);
        assertEquals(installed.getWidth(), slider.getLayoutParams().width);
        assertEquals(installed.getLeft(), ((FrameLayout.LayoutParams) slider.getLayoutParams()).leftMargin);
    }

    @Test
    public void secondLabelTakesSliderAndColour() {
        TextView installed = activity.findViewById(R.id.tv_installed);
        TextView other = activity.findViewById(R.id.tv_notinstalled);
        // Clicking the second label moves the slider to it, colours it 0xFF169390 and turns the
        // first label black.
        other.performClick();
        FrameLayout.LayoutParams slider = (FrameLayout.LayoutParams) activity.findViewById(R.id.v_slider).getLayoutParams();
        assertEquals(other.getLeft(), slider.leftMargin);
        assertEquals(0xFF169390, other.getCurrentTextColor());
        assertEquals(0xFF000000, installed.getCurrentTextColor());
    }
}
