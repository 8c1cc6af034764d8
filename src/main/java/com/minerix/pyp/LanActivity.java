package com.minerix.pyp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.pdf.DeleteCancelListener;
import app.pdf.DialogClickHandler;
import app.pdf.LanNavigationHandler;
import app.pdf.LanSetupTaskKt;
import app.pdf.MultiTypeAdapter;
import app.pdf.YearItem;
import bindings.ActivityMtechBinding;
import bindings.ToolbarLanBinding;
import f.m_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The years of one programme's (or M. Tech branch's) question papers. A year already in the files
 * dir ("<prefix><year>.pdf") opens in PdfViewerActivity; any other is downloaded there first.
 */
public final class LanActivity extends m_2 {
    public static final int INIT_FLAG = 0;
    public ActivityMtechBinding binding;
    public SharedPreferences sharedPreferences;
    public boolean fromShortcut, darkMode;
    public String filePrefix, description, difficulty, suffix, baseUrl;
    public int imageRes;
    public List years;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        fromShortcut = getIntent().getBooleanExtra("shortcut", false);
        sharedPreferences = getSharedPreferences("app_preferences", MODE_PRIVATE);
        darkMode = sharedPreferences.getBoolean("dark_mode", false);
        if (fromShortcut) {
            f.r_2.l(darkMode ? 2 : 1);
        }
        super.onCreate(savedInstanceState);
        binding = (ActivityMtechBinding) DataBindingUtil.setContentView(this, R.layout.activity_lan);
        filePrefix = String.valueOf(getIntent().getStringExtra("prefix"));
        description = String.valueOf(getIntent().getStringExtra("desc"));
        difficulty = String.valueOf(getIntent().getStringExtra("diff"));
        suffix = getIntent().getStringExtra("suffix");
        baseUrl = getIntent().getStringExtra("name");
        imageRes = getIntent().getIntExtra("img", -1);
        t(binding.toolbar);
        f.a_2 actionBar = k();
        if (actionBar != null) {
            actionBar.V(true);
        }
        ToolbarLanBinding headBinding = (ToolbarLanBinding) DataBindingUtil.a(R.layout.toolbar_lan, LayoutInflater.from(this), null);
        binding.toolbar.addView(headBinding.n, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headBinding.titleText.setText(description + " Question Papers");
        headBinding.titleText.setSelected(true);
        years = new ArrayList();
        for (String year : getResources().getStringArray(R.array.years)) {
            years.add(new YearItem(year, filePrefix + year + ".pdf"));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new MultiTypeAdapter(years, new LanNavigationHandler(this, 0), 0));
        com.bumptech.glide.c.e(i(), this, new LanNavigationHandler(this, 1));
        // A launch that names a year opens it once the list is up.
        String year = getIntent().getStringExtra("year");
        if (savedInstanceState == null && year != null) {
            YearItem target = new YearItem(year, filePrefix + year + ".pdf");
            W1.s_2.j(androidx.lifecycle.I_2.b(this), null, (scope, continuation) -> LanSetupTaskKt.lanSetupTask((CoroutineScope) scope, this, target, (Continuation) continuation), 3);
        }
    }

    /** With no base URL there is nothing to download from, so a year opens as it is. */
    public final boolean canOpenDirectly() {
        return baseUrl == null || baseUrl.isEmpty();
    }

    public final void openYear(YearItem item) {
        new LanNavigationHandler(this, 0).invoke(item);
    }

    public final void openItem(YearItem item) {
        startActivity(viewerIntent(item));
    }

    public final void downloadItem(YearItem item) {
        startActivity(viewerIntent(item).putExtra("download", true));
    }

    private Intent viewerIntent(YearItem item) {
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra("desc", description + " " + item.title);
        intent.putExtra("prefix", filePrefix);
        intent.putExtra("diff", difficulty);
        intent.putExtra("suffix", suffix);
        intent.putExtra("name", baseUrl);
        intent.putExtra("year", item.title);
        intent.putExtra("fileName", filePrefix + item.title + ".pdf");
        return intent;
    }

    /** The downloaded PDFs of this screen: the files of its years that are in the files dir. */
    public final ArrayList<File> downloadedFiles() {
        ArrayList<File> files = new ArrayList<>();
        for (Object year : years) {
            File file = new File(getFilesDir(), filePrefix + ((YearItem) year).title + ".pdf");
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
        if (item.getItemId() == R.id.action_delete) {
            ArrayList<File> files = downloadedFiles();
            if (files.isEmpty()) {
                Toast.makeText(this, "No downloaded PDFs", Toast.LENGTH_SHORT).show();
            } else {
                new AlertDialog.Builder(this).setTitle("Delete downloaded PDFs?")
                        .setMessage(files.size() + " downloaded PDF(s) of " + description + " will be deleted.")
                        .setPositiveButton("OK", new DialogClickHandler(this, files, 1))
                        .setNegativeButton("Cancel", new DeleteCancelListener(this, 1)).show();
            }
            return true;
        }
        Intent shortcut = new Intent(this, LanActivity.class).putExtras(getIntent());
        return ScreenMenu.onItemSelected(this, item, description + " Question Papers", imageRes, shortcut) || super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean s() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
