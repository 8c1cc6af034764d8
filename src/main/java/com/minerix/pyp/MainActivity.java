/*
 * Hosts the main screen: a drawer, a toolbar and four tabbed pages in a ViewPager2. onCreate
 * applies the stored night mode before the superclass runs and inflates the layout through data
 * binding. On newer devices it starts ShortcutsTask in a background coroutine. It then wires the
 * drawer toggle, tabs, page callback and back-press callback, and selects the start page. The
 * selected page index lives in the app_preferences store: onPause writes it under frag, and the
 * next onCreate reads it back unless the launching intent carries a shortcut extra.
 */
package com.minerix.pyp;

import databinding.MainContentBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.n_2;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.pdf.CutoffListFragment;
import app.pdf.DocumentListFragment;
import app.pdf.DrawerBackCallback;
import app.pdf.MainPageChangeCallback;
import app.pdf.MainPagerAdapter;
import app.pdf.MainDrawerListener;
import app.pdf.MainTabSelectedListener;
import app.pdf.ProgrammeLanFragment;
import app.pdf.ProgrammePdfFragment;
import app.pdf.ShortcutsTask;
import app.pdf.SystemBarInsetsListener;
import app.pdf.TabTitleStrategy;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MainActivity extends AppCompatActivity {
    /**
     * Page index used when neither the intent nor the preferences hold one; 0 is the first page
     * added, Syllabus.
     */
    public static final int DEFAULT_FRAGMENT = 0;
    public MainContentBinding binding;
    public SharedPreferences sharedPreferences;

    @Override
    public final void onCreate(Bundle bundle) {
        // Mode 0 is Context.MODE_PRIVATE. The preferences object is kept in a field because
        // onPause writes to it too.
        sharedPreferences = getSharedPreferences("app_preferences", 0);
        boolean darkMode = sharedPreferences.getBoolean("dark_mode", false);
        // Night mode is set before super.onCreate, so the theme the activity starts with already
        // reflects the stored choice.
        if (darkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(bundle);
        n_2.a(this);
        // The cast relies on activity_main being bound to MainContentBinding. The instance is also
        // kept in binding, which onPause reads.
        MainContentBinding contentBinding = (MainContentBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        this.binding = contentBinding;

        SystemBarInsetsListener listener = new SystemBarInsetsListener(10);
        ViewCompat.setOnApplyWindowInsetsListener(contentBinding.root, listener);

        // ShortcutManager exists from API 25, the lowest level this check admits. The task runs on
        // the IO dispatcher in a newly created scope.
        if (Build.VERSION.SDK_INT > 24) {
            ShortcutsTask shortcutsTask = new ShortcutsTask((ShortcutManager)getSystemService(ShortcutManager.class), this, null);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, shortcutsTask);
        }

        DrawerLayout drawerLayout = contentBinding.drawerLayout;
        MaterialToolbar materialToolbar = contentBinding.toolbar;

        setSupportActionBar(materialToolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, materialToolbar, 0, 0);
        DrawerArrowDrawable arrowDrawable = toggle.getDrawerArrowDrawable();
        // In light mode the drawer arrow icon's paint is given a fixed color constant.
        // invalidateSelf redraws it only when the color actually changed.
        if (!darkMode) {
            Paint paint = arrowDrawable.getPaint();
            if (-16777216 != paint.getColor()) {
                paint.setColor(-16777216);
                arrowDrawable.invalidateSelf();
            }
        }
        drawerLayout.addDrawerListener(toggle);

        // Calling syncState after the listener is registered aligns the icon with the drawer's
        // current open or closed state.
        toggle.syncState();

        NavigationView navRail = contentBinding.navView;
        navRail.setNavigationItemSelectedListener(new MainDrawerListener(drawerLayout,this,darkMode));

        // The order here fixes the indexes stored under frag and passed in the shortcut extra: 0
        // Syllabus, 1 Question Papers, 2 Cutoff, 3 Exam Updates.
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(this);
        mainPagerAdapter.addFragment(new ProgrammePdfFragment(), "Syllabus");
        mainPagerAdapter.addFragment(new ProgrammeLanFragment(), "Question Papers");
        mainPagerAdapter.addFragment(new CutoffListFragment(), ("Cutoff"));
        mainPagerAdapter.addFragment(new DocumentListFragment(), "Exam Updates");

        contentBinding.viewPager.setAdapter(mainPagerAdapter);
        ViewPager2 viewPager = contentBinding.viewPager;
        int defaultFragement = DEFAULT_FRAGMENT;
        Intent intent = getIntent();
        SharedPreferences sharedPrefs = this.sharedPreferences;
        // The adapter is set before setCurrentItem so the index has pages to land on. The intent
        // extra wins, then the saved frag value, then 0; for example, shortcut=2 opens Cutoff even
        // if frag holds 1. Passing false jumps to the page without animation.
        viewPager.setCurrentItem(intent.getIntExtra("shortcut", sharedPrefs.getInt("frag", defaultFragement)),false);

        ViewPager2 viewPager2 = contentBinding.viewPager;
        TabTitleStrategy titleTabConfigurator = new TabTitleStrategy(mainPagerAdapter);
        TabLayout tabLayout = contentBinding.tabLayout;
        MainContentBinding contentBinding1 = this.binding;
        
        // The mediator is attached after the adapter is set, so it creates one tab per page,
        // titled by TabTitleStrategy.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, titleTabConfigurator);
        tabLayoutMediator.attach();

        //TabsListener



        TabLayout tabLayout1 = contentBinding1.tabLayout;

        MainTabSelectedListener tabListener1 = new MainTabSelectedListener(this,1);
        tabLayout1.addOnTabSelectedListener(tabListener1);
        //Drawer back press callback
        DrawerBackCallback drawerBackCallback = new DrawerBackCallback(drawerLayout,this);
        MainPageChangeCallback pageChangeCallback = new MainPageChangeCallback(2,this);
        ViewPager2 viewPager1 = contentBinding1.viewPager;
        viewPager1.registerOnPageChangeCallback(pageChangeCallback);
        MainContentBinding contentBinding3 = this.binding;

        // With four pages, a limit of 3 keeps every page alive whichever one is shown; for
        // example, from page 0, pages 1 to 3 stay created.
        contentBinding3.viewPager.setOffscreenPageLimit(3);

        // Passing this as the lifecycle owner ties the drawer back callback to the activity's
        // lifecycle, and it is enabled from the start.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, drawerBackCallback);
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sharedPrefs = this.sharedPreferences;
        SharedPreferences.Editor edit = sharedPrefs.edit();
        // Saves the visible page under frag each time the activity pauses, which onCreate reads
        // back when no shortcut extra is given. apply writes in the background rather than
        // blocking.
        edit.putInt("frag", this.binding.viewPager.getCurrentItem());
        edit.apply();
    }
}
