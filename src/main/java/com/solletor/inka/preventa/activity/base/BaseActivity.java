/*
 * Gives every screen a shared loading overlay. Unless a subclass turns it off, it also installs
 * the layout's toolbar as the action bar without its title. The overlay is created on first use,
 * shown and hidden by subclasses around their requests, and dismissed in onDestroy.
 */
package com.solletor.inka.preventa.activity.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solletor.inka.R;

/**
 * Base of the app's screens: the loading overlay, and the toolbar of the layout as action bar for
 * the screens that have one.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Loading dialog, created lazily by showProgress(true) and reused for the activity's whole
     * life.
     */
    private Dialog progress;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate has set its layout, so the toolbar view can be found.
        // Subclasses whose layout lacks it return false from providesActivityToolbar.
        if (providesActivityToolbar()) {
            Toolbar toolbar = findViewById(R.id.toolbaarContenedor);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public boolean providesActivityToolbar() {
        return true;
    }

    /**
     * Shows or hides a non-cancelable loading overlay over the screen.
     */
    public void showProgress(boolean show) {
        if (show) {
            if (progress == null) {
                progress = new Dialog(this);
                progress.setContentView(R.layout.custom_dialog);
                progress.setCancelable(false);
                progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // The isShowing check makes nested show calls harmless; a single showProgress(false)
            // then hides the overlay.
            if (!progress.isShowing() && !isFinishing()) {
                progress.show();
            }
        } else if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the overlay before the window goes away, so a request still running when the
        // screen closes does not leave the dialog attached to a dead activity.
        showProgress(false);
        super.onDestroy();
    }
}
