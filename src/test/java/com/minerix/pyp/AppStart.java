package com.minerix.pyp;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way the launcher does and prints what its first screen holds. Not part of the
 * test suite (its name does not end in Test): README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity activity = MainActivityTest.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        System.out.println("== " + activity.getString(R.string.app_name) + ": " + activity.getClass().getSimpleName());
        TabLayout tabs = activity.binding.tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println((tabs.getSelectedTabPosition() == i ? " [tab] " : "  tab  ") + tabs.getTabAt(i).getText());
        }
        RecyclerView cards = MainActivityTest.shownList(activity);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            TextView title = cards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title);
            System.out.println("  card  " + title.getText());
        }
    }
}
