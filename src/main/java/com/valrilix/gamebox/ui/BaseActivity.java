package com.valrilix.gamebox.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.view.Navigation;

/**
 * Base of the plain screens: context is the activity itself, and initTitle names the title bar
 * (the view.Navigation with id navigation) whose back arrow finishes the screen.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    protected void initTitle(String title) {
        Navigation navigation = findViewById(R.id.navigation);
        navigation.setTitle(title);
    }
}
