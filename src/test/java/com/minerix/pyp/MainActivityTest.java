package com.minerix.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static RecyclerView shownList(MainActivity activity) {
        RecyclerView pager = (RecyclerView) activity.binding.viewPager.getChildAt(0);
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) pager.getLayoutManager().findViewByPosition(activity.binding.viewPager.getCurrentItem())).getChildAt(0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void startsOnTheMainScreenWithFourTabsAndTheSyllabusCards() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(activity.binding.drawerLayout);
        TabLayout tabs = activity.binding.tabLayout;
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"Syllabus", "Question Papers", "Cutoff", "Exam Updates"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        RecyclerView cards = shownList(activity);
        assertEquals(3, cards.getAdapter().getItemCount());
        String[] programmes = {"MBA", "MCA", "M. Tech"};
        for (int i = 0; i < 3; i++) {
            TextView title = cards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title);
            assertEquals(programmes[i], title.getText().toString());
        }
    }
}
