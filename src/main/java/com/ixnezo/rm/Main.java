/*
 * Main screen: onCreate publishes the application context, reads the shared preferences, runs
 * UpdateChecker.check while ZDJCGX is on (default on), then shows a Settings and a Panel button.
 * The Settings listener leads to showSettings, which builds a dialog with two switches bound to
 * the XSJD and ZDJCGX preferences through their listeners, plus a Check now button. The dialog
 * field marks the dialog as open and blocks a second one.
 */
package com.ixnezo.rm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.ixnezo.rm.reflect.data.Constants;

import unnamed.CheckNowListener;
import unnamed.DismissListener2;
import unnamed.FloatingWindow2;
import unnamed.PanelClickListener;
import unnamed.SettingsClickListener;
import unnamed.SwitchListener;
import unnamed.UpdateChecker;
import unnamed.UpdateSwitchListener;

/**
 * The start: a Settings button and a Panel button; checks for updates on start while ZDJCGX is on.
 */
public class Main extends Activity {
    /**
     * Where the update check asks; this machine.
     */
    public static final String UPDATE_URL = "http://localhost/rm/update.html";

    public SharedPreferences prefs;
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getSP, which builds the preferences from Constants.context;
        // FloatingWindow2.appContext gets the same application context for the floating windows.
        Constants.context = FloatingWindow2.appContext = getApplicationContext();
        prefs = Constants.getSP();
        if (prefs.getBoolean(Constants.ZDJCGX.key, true))
            UpdateChecker.check(this, UPDATE_URL);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(button("Settings", new SettingsClickListener(this)));
        layout.addView(button("Panel", new PanelClickListener(this)));
        setContentView(layout);
    }

    /**
     * Opens the settings dialog unless it is open already.
     */
    public void showSettings() {
        // dialog is null again once the dialog is dismissed, as MainTest checks, so a tap after
        // closing opens a fresh dialog.
        if (dialog != null)
            return;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Switch xsjd = new Switch(this);
        xsjd.setText("XSJD");
        xsjd.setChecked(prefs.getBoolean(Constants.XSJD.key, false));
        xsjd.setOnCheckedChangeListener(new SwitchListener(this));
        layout.addView(xsjd);
        Switch zdjcgx = new Switch(this);
        zdjcgx.setText("Check for updates on start");
        // The default of true matches the one read in onCreate, so with nothing stored the switch
        // shows the update check as on, just as the app behaves.
        zdjcgx.setChecked(prefs.getBoolean(Constants.ZDJCGX.key, true));
        zdjcgx.setOnCheckedChangeListener(new UpdateSwitchListener(this));
        layout.addView(zdjcgx);
        layout.addView(button("Check now", new CheckNowListener(this)));
        dialog = new AlertDialog.Builder(this).setTitle("Settings").setView(layout).create();
        dialog.setOnDismissListener(new DismissListener2(this));
        dialog.show();
    }

    private Button button(String text, Button.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
