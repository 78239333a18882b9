package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void resources() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals("GameBox", a.getString(R.string.app_name));
    }
}
