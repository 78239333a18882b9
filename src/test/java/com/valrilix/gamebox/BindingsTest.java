package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.valrilix.gamebox.databinding.ActivityQuickLoginBinding;
import com.valrilix.gamebox.ui.MyBookActivity;
import com.valrilix.gamebox.ui.WebCActivity;
import com.valrilix.gamebox.util.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BindingsTest extends AppTest {

    @Test
    public void quickLoginShowsNicknameAndUsername() {
        ActivityQuickLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.activity_quick_login, null, false);
        binding.setNickname("小明");
        binding.setUsername("player01");
        // Bindings are normally applied on the next frame, so they are forced here before the text
        // is read.
        binding.executePendingBindings();
        // The layout's last two texts, as ScreenText joins them, must be the nickname and then the
        // username.
        assertTrue(ScreenText.of(binding.getRoot()).endsWith("小明|player01|"));
    }

    @Test
    public void openWebShowsTitle() {
        MyBookActivity from = Robolectric.buildActivity(MyBookActivity.class).setup().get();
        Util.openWeb(from, "我的客服", "http://127.0.0.1:" + System.getProperty("apistub.port") + "/files/kefu.html");
        // Under Robolectric the start is only recorded, so the test builds WebCActivity itself
        // from the recorded Intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        WebCActivity web = Robolectric.buildActivity(WebCActivity.class, intent).setup().get();
        assertEquals("我的客服", ((TextView) web.findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void myBookNavigationTitledAndBackFinishes() {
        MyBookActivity book = Robolectric.buildActivity(MyBookActivity.class).setup().get();
        assertEquals("我的预约", ((TextView) book.findViewById(R.id.navigation_title)).getText().toString());
        book.findViewById(R.id.tv_back).performClick();
        assertTrue(book.isFinishing());
    }
}
