package com.telvirel.newringtones.gurbani;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Base screen that is itself the click listener of the views passed to setClick.
 */
public abstract class ParentActivity extends AppCompatActivity implements View.OnClickListener {

    protected void setClick(int id) {
        findViewById(id).setOnClickListener(this);
    }

    protected void closeActivity() {
        finish();
    }
}
