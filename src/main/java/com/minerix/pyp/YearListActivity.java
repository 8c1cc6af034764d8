package com.minerix.pyp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.pdf.DeleteCancelListener;
import app.pdf.DialogClickHandler;
import app.pdf.MultiTypeAdapter;
import app.pdf.YearItem;
import bindings.ActivityMtechBinding;
import bindings.ToolbarLanBinding;

import kotlin.jvm.functions.Function1;

/**
 * The years of one programme's documents: LanActivity lists question papers, CutoffActivity
 * cut-offs. A year already in the files dir opens in PdfViewerActivity; any other is downloaded
 * there first. The options menu is MtechActivity's (share, exit, pin a shortcut) with its third
 * item shown: delete this screen's downloaded PDFs.
 */
public abstract class YearListActivity extends AppCompatActivity {
    public ActivityMtechBinding binding;
    public SharedPreferences sharedPreferences;
    public boolean darkMode;
    public String description, suffix, baseUrl;
    public int imageRes;
    public List years;

    /** Reads (and keeps) whether a pinned shortcut started the screen. */
    abstract boolean readShortcut();

    /** Reads (and keeps) the screen's file-name prefix from the launching intent. */
    abstract String readPrefix();

    abstract String heading();

    abstract YearItem yearItem(String year);

    /** The name of a year's file in the files dir, which is also its name under the base URL. */
    abstract String fileName(YearItem item);

    abstract Intent viewerIntent(YearItem item);

    /** Kind 0 is the year click, kind 1 back. */
    abstract Function1 handler(int kind);

    abstract void startSetupTask(YearItem target);

    /** The mode of DialogClickHandler and DeleteCancelListener for this screen. */
    abstract int deleteMode();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean fromShortcut = readShortcut();
        sharedPreferences = getSharedPreferences("app_preferences", MODE_PRIVATE);
        darkMode = sharedPreferences.getBoolean("dark_mode", false);
        if (fromShortcut) {
            AppCompatDelegate.setDefaultNightMode(darkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lan);
        readPrefix();
        description = String.valueOf(getIntent().getStringExtra("desc"));
        suffix = getIntent().getStringExtra("suffix");
        baseUrl = getIntent().getStringExtra("name");
        imageRes = getIntent().getIntExtra("img", -1);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ToolbarLanBinding headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.toolbar_lan, null, false);
        binding.toolbar.addView(headBinding.n, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headBinding.titleText.setText(heading());
        headBinding.titleText.setSelected(true);
        years = new ArrayList();
        for (String year : getResources().getStringArray(R.array.years)) {
            years.add(yearItem(year));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new MultiTypeAdapter(years, handler(0), 0));
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, handler(1));
        // A launch that names a year opens it once the list is up.
        String year = getIntent().getStringExtra("year");
        if (savedInstanceState == null && year != null) {
            startSetupTask(yearItem(year));
        }
    }

    /** With no base URL there is nothing to download from, so a year opens as it is. */
    final boolean nothingToDownload() {
        return baseUrl == null || baseUrl.isEmpty();
    }

    public final void openItem(YearItem item) {
        startActivity(viewerIntent(item));
    }

    public final void downloadItem(YearItem item) {
        startActivity(viewerIntent(item).putExtra("download", true));
    }

    /** The viewer's extras shared by both screens; the subclass adds desc, prefix and diff. */
    final Intent viewerIntent(YearItem item, String title) {
        return new Intent(this, PdfViewerActivity.class).putExtra("desc", title).putExtra("suffix", suffix)
                .putExtra("name", baseUrl).putExtra("year", item.title).putExtra("fileName", fileName(item));
    }

    /** The downloaded PDFs of this screen: the files of its years that are in the files dir. */
    public final ArrayList<File> downloadedFiles() {
        ArrayList<File> files = new ArrayList<>();
        for (Object year : years) {
            File file = new File(getFilesDir(), fileName((YearItem) year));
            if (file.exists()) files.add(file);
        }
        return files;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_options, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_delete) {
            ArrayList<File> files = downloadedFiles();
            if (files.isEmpty()) {
                Toast.makeText(this, "No downloaded PDFs", Toast.LENGTH_SHORT).show();
            } else {
                new AlertDialog.Builder(this).setTitle("Delete downloaded PDFs?")
                        .setMessage(files.size() + " downloaded PDF(s) of " + description + " will be deleted.")
                        .setPositiveButton("OK", new DialogClickHandler(this, files, deleteMode()))
                        .setNegativeButton("Cancel", new DeleteCancelListener(this, deleteMode())).show();
            }
            return true;
        } else if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "Check out MINERIX PREVIOUS QUESTION PAPERS App on PlayStore! "
                    + "https://play.google.com/store/apps/details?id=com.minerix.pyp");
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share app via"));
            return true;
        } else if (id == R.id.action_exit) {
            Toast.makeText(this, "All the Best!", Toast.LENGTH_SHORT).show();
            finishAffinity();
            return true;
        } else if (id == R.id.action_shortcut) {
            // The shortcut replays this screen's extras; "shortcut" true applies the theme and
            // makes back restart MainActivity.
            Intent intent = new Intent(this, getClass()).putExtras(getIntent());
            intent.setAction(Intent.ACTION_MAIN);
            intent.putExtra("shortcut", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                ShortcutInfo info = new ShortcutInfo.Builder(this, heading()).setShortLabel(heading()).setLongLabel(heading())
                        .setIcon(Icon.createWithResource(this, imageRes)).setIntent(intent).build();
                getSystemService(ShortcutManager.class).requestPinShortcut(info, null);
                Toast.makeText(this, "Tap the 'Add' button to create a shortcut on the home screen", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Shortcut creation not supported on your phone", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
