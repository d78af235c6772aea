/*
 * Test helper that drives the real app under Robolectric. Each instance builds and starts one
 * MainActivity, and tab selection, list reading and the clipboard and share checks all go through
 * it. Main-looper work runs only when idle is called, so callers must idle after any step that
 * posts work before checking its effect.
 */
package com.renrofen.textstyle;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import vn.nickname.creator.free.R;

/** Starts MainActivity and uses it the way a person does. */
public class AppDriver {
    /**
     * setup() takes the activity through create, start and resume and makes it visible; after a
     * recreate, controller.get() returns the new instance while activity still holds the first
     * one.
     */
    public final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    public final MainActivity activity = controller.get();

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for work done on background threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up silently after 500 rounds of 10 ms, about five seconds, so callers should still
        // assert the condition afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** Opens a tab of the Tools pager. */
    public Fragment toolsTab(int position) {
        // The menu click first makes this pager visible and binds the tabs to it, so position
        // counts Tools tabs.
        shadowOf(activity).clickMenuItem(R.id.menu_tools);
        return tab(activity.getWindow().getDecorView(), activity.getSupportFragmentManager(), R.id.tools_pager, position);
    }

    /** Opens a tab of the Big text pager, reached from the menu. */
    public Fragment bigTextTab(int position) {
        shadowOf(activity).clickMenuItem(R.id.menu_big_text);
        return tab(activity.getWindow().getDecorView(), activity.getSupportFragmentManager(), R.id.big_text_pager, position);
    }

    /** Selects the tab under the first TabLayout in root and returns the page the pager shows. */
    public static Fragment tab(View root, FragmentManager fragments, int pagerId, int position) {
        ((TabLayout) root.findViewById(R.id.tabs)).getTabAt(position).select();
        // Lets the pager commit its fragment transaction so the page exists before the lookup.
        idle();
        // FragmentPagerAdapter tags its pages by pager id and position; the result is null if that
        // page was never made.
        return fragments.findFragmentByTag("android:switcher:" + pagerId + ":" + position);
    }

    /** Binds each row of the list as it shows and returns the row views. */
    public static ArrayList<View> rows(RecyclerView list) {
        ArrayList<View> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder of view type 0 is made for every position, detached from the list, so
            // rows off screen are read too; this assumes the adapter has a single view type.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    public static ArrayList<String> rowTexts(RecyclerView list) {
        ArrayList<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(((TextView) row.findViewById(R.id.txt_result)).getText().toString());
        }
        return texts;
    }

    public String clipboard() {
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null until something is copied, so call this only after a copy.
        return manager.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text of the share chooser opened last. */
    public String sharedText() {
        // getNextStartedActivity removes the intent from the queue, so each started activity is
        // read only once.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Returns null if the wrapped intent is not a plain-text send.
        return send.getAction().equals(Intent.ACTION_SEND) && send.getType().equals("text/plain")
                ? send.getStringExtra(Intent.EXTRA_TEXT) : null;
    }
}
