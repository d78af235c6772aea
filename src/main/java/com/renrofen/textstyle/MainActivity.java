/*
 * Hosts two tab pagers, Tools and Big text, in one layout, and lets the options menu switch
 * between them or pick a theme. onCreate builds both pagers up front on the same fragment manager
 * and binds the single TabLayout to Tools. showPager only flips visibility and rebinds the tabs,
 * so the hidden pager's pages are not torn down. A theme pick is written to the default shared
 * preferences and the activity is recreated, which runs onCreate again with the new value.
 */
package com.renrofen.textstyle;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.renrofen.textstyle.settings.RemoteConfigManager;
import com.renrofen.textstyle.ui.BigTextPagerAdapter;
import com.renrofen.textstyle.ui.ToolsPagerAdapter;
import com.renrofen.textstyle.util.common.ThemeHelper;

import vn.nickname.creator.free.R;

/**
 * The start: the Tools tabs, and from the menu the Big text tabs and the theme.
 */
public class MainActivity extends AppCompatActivity {
    private TabLayout tabs;
    private ViewPager toolsPager;
    private ViewPager bigTextPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so whatever theme it sets is in place when
        // the layout is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Firebase is set up before RemoteConfigManager.getInstance is called; the instance that
        // call returns is not kept.
        FirebaseApp.initializeApp(this);
        RemoteConfigManager.getInstance(this);

        toolsPager = findViewById(R.id.tools_pager);
        toolsPager.setAdapter(new ToolsPagerAdapter(this, getSupportFragmentManager()));
        bigTextPager = findViewById(R.id.big_text_pager);
        bigTextPager.setAdapter(new BigTextPagerAdapter(this, getSupportFragmentManager()));
        tabs = findViewById(R.id.tabs);
        // tabs must already be assigned here, because showPager binds it.
        showPager(toolsPager);
    }

    /**
     * Shows one of the two pagers under the tabs.
     */
    private void showPager(ViewPager pager) {
        toolsPager.setVisibility(pager == toolsPager ? View.VISIBLE : View.GONE);
        bigTextPager.setVisibility(pager == bigTextPager ? View.VISIBLE : View.GONE);
        // setupWithViewPager rebuilds the tabs from the given pager's adapter on every call, which
        // is how one TabLayout serves both pagers.
        tabs.setupWithViewPager(pager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_tools) {
            showPager(toolsPager);
        } else if (item.getItemId() == R.id.menu_big_text) {
            showPager(bigTextPager);
        } else if (item.getItemId() == R.id.menu_theme) {
            chooseTheme();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Saves the picked name under the key ThemeHelper reads, then recreates the activity in it.
     */
    private void chooseTheme() {
        final String[] names = getResources().getStringArray(R.array.theme_names);
        new AlertDialog.Builder(this)
                .setTitle(R.string.menu_theme)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit()
                                .putString(getString(R.string.pref_key_theme), names[which])
                                .apply();
                        // apply() updates the in-memory preferences at once, so the recreated
                        // activity's ThemeHelper call already sees the new name even while the
                        // disk write is still pending.
                        recreate();
                    }
                })
                .show();
    }
}
