/*
 * Lists eighteen engineering branches under a title built from the launching intent, reading
 * extras and preferences in onCreate and removing a flagged download on a fresh start. The menu
 * shares the app, exits, or pins a shortcut back to this screen; the shortcut flag it sets later
 * forces the saved night mode and makes up navigation restart MainActivity.
 */
package com.minerix.pyp;

import bindings.ActivityMtechBinding;
import bindings.ToolbarLanBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.n_2;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.List;

import app.pdf.MtechNavigationHandler;
import app.pdf.MultiTypeAdapter;
import app.pdf.SystemBarInsetsListener;
import app.pdf.YearItem;

import kotlin.collections.CollectionsKt;

public final class MtechActivity extends AppCompatActivity {
    /**
     * fromShortcut comes from the "shortcut" extra and darkMode from the "dark_mode" preference;
     * both are read before super.onCreate.
     */
    public boolean fromShortcut,darkMode;
    public ActivityMtechBinding binding;
    public SharedPreferences sharedPreferences;
    public List subItems;
    /**
     * Set through String.valueOf, so a missing extra becomes the text "null" rather than a null
     * reference.
     */
    public String description,difficulty;
    public String heading;
    public String name,suffix;
    public final String prefix = "abc";
    /**
     * Stays -1 when the "img" extra is absent; it becomes the shortcut icon resource.
     */
    public int imageRes = -1;
    /**
     * Passed to the adapter and a navigation handler, and stored as "frag" when up navigation
     * leaves a non-paper shortcut.
     */
    public static final int INITIAL_INDEX = 0;
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        fromShortcut = getIntent().getBooleanExtra("shortcut",false);
        sharedPreferences = getSharedPreferences("app_preferences",MODE_PRIVATE);
        darkMode = sharedPreferences.getBoolean("dark_mode",false);
        // apply the saved theme when opened from a shortcut
        if(fromShortcut){
            if(darkMode){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }else{
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
        // The night mode is set before super.onCreate so this activity is created in that mode.
        super.onCreate(savedInstanceState);
        n_2.a(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lan);
        ViewCompat.setOnApplyWindowInsetsListener(binding.n, new SystemBarInsetsListener(11));
        description = String.valueOf(getIntent().getStringExtra("desc"));
        imageRes = getIntent().getIntExtra("img", -1);
        difficulty = String.valueOf(getIntent().getStringExtra("diff"));
        // A difficulty starting with 'p' makes a papers title; anything else, including "null"
        // from a missing extra, makes a syllabus title, for example "Physics" with "null" gives
        // "Physics Syllabus".
        heading = (difficulty.charAt(0) == 'p') ? description + " Question Papers" : description + " Syllabus";
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Dark mode tints the toolbar's navigation and overflow icons black; each may be null and
        // is skipped then.
        if(darkMode){
            Drawable navIcon = binding.toolbar.getNavigationIcon();
            if(navIcon != null){
                navIcon.setTint(Color.BLACK);
            }
            Drawable overflowIcon = binding.toolbar.getOverflowIcon();
            if(overflowIcon != null){
                overflowIcon.setTint(Color.BLACK);
            }
        }
        // Inflated without a parent, then added to the toolbar at full width so the title spans
        // it.
        final ToolbarLanBinding headBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.toolbar_lan, null, false);
        binding.toolbar.addView(headBinding.n,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headBinding.titleText.setText(heading);
        headBinding.titleText.setSelected(true);
        // Eighteen branches, each a display label and a short code, listed in this order.
        subItems = CollectionsKt.listOf(new YearItem[]{new YearItem("Computer Science","cs"),new YearItem("Mathematics & Computer Science","mcs"),
                new YearItem("Electronics & Communication","ec"), new YearItem("Electrical Engineering","ee"),
                new YearItem("Mechanical Engineering","mech"),new YearItem("Civil Engineering","civ"),
                new YearItem("Biotechnology","bt"),new YearItem("BioMedical Engineering &\nMedical Electronics","bm"),
                new YearItem("Instrumentation Technology","it"),new YearItem("Architecture","arch"),
                new YearItem("Automobile Engineering","au"),new YearItem("Chemical Engineering","che"),
                new YearItem("Environmental Engineering","envi"),new YearItem("Polymer Science & Technology","pol"),
                new YearItem("Textile Technology","tex"),new YearItem("Industrial & Production Engineering","ip"),
                new YearItem("Industrial Engineering & Management","im"),
                new YearItem("Manufacturing Science & Engineering","mse")});
        suffix = String.valueOf(getIntent().getStringExtra("suffix"));
        name = String.valueOf(getIntent().getStringExtra("name"));
        MultiTypeAdapter adapter = new MultiTypeAdapter(subItems,new MtechNavigationHandler(this,INITIAL_INDEX),INITIAL_INDEX);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Runs only on a fresh start, not when restoring saved state, so the entry animation and
        // download cleanup are skipped after recreation.
        if(savedInstanceState == null){
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, 2130771997);
            binding.recyclerView.setLayoutAnimation(controller);
            // When "dwd" is set, deletes the file named by "dwdPdf" in internal storage, then
            // clears the flag whether or not the file existed; a missing name becomes the file
            // name "null".
            if(sharedPreferences.getBoolean("dwd",false)){
                final File fileDir = new File(getFilesDir(),String.valueOf(sharedPreferences.getString("dwdPdf",null)));
                if(fileDir.exists()){
                    fileDir.delete();
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("dwd",false);
                editor.apply();
            }
        }
        // Back presses go to a second MtechNavigationHandler built with 1, tied to this activity's
        // lifecycle.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new MtechNavigationHandler(this,1));
    }
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu){
        getMenuInflater().inflate(2131623937,menu);
        if(menu != null){
            // Hides the third item of the inflated menu; getItem throws if the menu has fewer than
            // three items.
            MenuItem item = menu.getItem(2);
            if(item != null){
                item.setVisible(false);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if(id == R.id.action_share){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT,"Check out MINERIX PREVIOUS QUESTION PAPERS App on PlayStore! "+
                    "https://play.google.com/store/apps/details?id=com.minerix.pyp");
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share app via"));
            return true;
        }else if(id == R.id.action_exit){
            // finishAffinity closes this activity and those below it in the task sharing its
            // affinity.
            Toast.makeText(this, "All the Best!",Toast.LENGTH_SHORT).show();
            finishAffinity();
            return true;
        }else if(id == R.id.action_shortcut){
            // Rebuilds the launch extras so the shortcut reopens this same screen, with shortcut
            // set true to switch on the theme and up-navigation handling.
            Intent intent = new Intent(this,MtechActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.putExtra("prefix",prefix);
            intent.putExtra("desc",description);
            intent.putExtra("img",imageRes);
            intent.putExtra("diff",difficulty);
            intent.putExtra("name",name);
            intent.putExtra("shortcut",true);
            intent.putExtra("suffix",suffix);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Pinning needs API 26 or newer, the first level above N_MR1, where requestPinShortcut
            // exists.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1){
                ShortcutManager shortcutManager =
                        getSystemService(ShortcutManager.class);
                // The heading doubles as the shortcut ID and both labels, so screens with the same
                // heading share one ID.
                ShortcutInfo info =
                        new ShortcutInfo.Builder(this, heading)
                                .setShortLabel(heading)
                                .setLongLabel(heading)
                                .setIcon(Icon.createWithResource(this, imageRes))
                                .setIntent(intent)
                                .build();
                // The null callback means no result is reported, so the toast shows whether or not
                // the user accepts.
                shortcutManager.requestPinShortcut(info, null);
                Toast.makeText(this, "Tap the 'Add' button to create a shortcut on the home screen",
                        Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, "Shortcut creation not supported on your phone", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    // Up navigation: a shortcut launch restarts MainActivity, otherwise go back
    @Override
    public final boolean onSupportNavigateUp() {
        if(fromShortcut){
            // Paper screens store "frag" as 1, syllabus screens store INITIAL_INDEX, before
            // MainActivity is started.
            if(difficulty.charAt(0) == 'p'){
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("frag",1);
                editor.apply();
            }else{
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("frag",INITIAL_INDEX);
                editor.apply();
            }
            final Intent intent = new Intent(this,MainActivity.class);
            // NEW_TASK with CLEAR_TASK clears the current task, so MainActivity starts as the new
            // root and this activity is removed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("pinShortcut",false);
            startActivity(intent);
        }else{
            // Routes through the dispatcher so the registered back callback handles up as well.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return true;
    }
}
