/*
 * Holds the viewer's state in public fields. The app.pdf listeners, coroutine tasks and
 * PdfLoadTask are each constructed with this activity, so this class supplies the setup, the
 * accessors and small state changes. onCreate loads the settings, binds the layout, reads the
 * intent extras and wires each control to a listener chosen by kind. It then either loads the
 * document at once or starts a download. Long-running work (download, auto-scroll, slideshow,
 * screenshot, keyboard) is launched in the lifecycle scope and kept in Job fields, so it can be
 * checked or cancelled.
 */
package com.minerix.pyp;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;

import app.pdf.AutoPageTurnTaskKt;
import app.pdf.AutoScrollTaskKt;
import app.pdf.DialogClickHandler;
import app.pdf.DialogDismissListener;
import app.pdf.GoToPageClickListener;
import app.pdf.LongClickToggleListener;
import app.pdf.NavItemClickHandler;
import app.pdf.PageOptionClickListener;
import app.pdf.PdfDownloadCoroutineKt;
import app.pdf.PdfLoadTask;
import app.pdf.PdfViewerClickListener;
import app.pdf.ShareScreenshotTaskKt;
import app.pdf.ShowKeyboardTaskKt;
import app.pdf.ToolbarToggleListener;
import app.pdf.ValueSupplier;
import app.pdf.ZoomDialogClickListener;
import databinding.ActivityPdfViewerBinding;
import databinding.DialogZoomToBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Shows one document. "diff" starting with 's' (syllabus) or 'u' (exam update) reads the bundled
 * asset; any other code is a question paper, downloaded from the "name" base URL into the files
 * dir. The toolbar menu holds the answers, screenshot, fullscreen, go-to-page, zoom, auto-scroll,
 * slideshow, page options and retry; the bottom bar downloads, opens and splits.
 */
public final class PdfViewerActivity extends AppCompatActivity {
    public static final int INIT_FLAG = 0;

    public ActivityPdfViewerBinding binding;
    public PDFView pdfView, anspdfView;
    /**
     * sharedPreferences holds "pdf_positions"; sharedPreferences2 holds the app settings and the
     * pending-download marker written by startDownload.
     */
    public SharedPreferences sharedPreferences, sharedPreferences2;
    /**
     * year and pre are plain copies of paperKey and prefix, set in readExtras.
     */
    public String paperCode, prefix, paperKey, pdfAsset, branch, ansPdf, headPdf, fileName, baseUrl, suffix, year, pre;
    public CharSequence ansTitle;
    public boolean darkMode, isNight, horizontalScroll, usePrefixKey;
    public int colorMode, slideInterval;
    public boolean pdfLoaded, ansLoaded, showingAns;
    /**
     * deleteOnExit is set when a download starts and cleared only by reloadPdf. splitStarted is
     * checked and cleared in onResume.
     */
    public boolean downloading, pdfDownloaded, deleteOnExit, splitStarted;
    public boolean isFullscreen, controlsHidden, orientationLocked;
    public boolean isAutoScrolling, isAutoPageTurning;
    /**
     * speed is signed. Its sign is the direction, shown by updateSpeedLabel, and applyScroll turns
     * it into scrollSpeedX and scrollSpeedY.
     */
    public float speed = 1.0f, maxSpeed = 1.0f, scrollSpeedX, scrollSpeedY;
    /** Hold-to-repeat direction: TRUE forward, FALSE backward, null while no button is held. */
    public Boolean longPressMode;
    /**
     * Each job field holds the latest launch of its task. autoPageTurnJob is set back to null
     * whenever the slideshow stops.
     */
    public Job autoScrollJob, autoPageTurnJob, screenshotJob, keyboardJob;
    public Job downloadJob;
    /**
     * Both lazies compute on first use, through ValueSupplier kinds 0 and 1. tempFile() and
     * getInputMethodManager() read them.
     */
    public final Lazy tempFileLazy = LazyKt.lazy(new ValueSupplier(this, 0));
    public final Lazy inputMethodManagerLazy = LazyKt.lazy(new ValueSupplier(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The settings are read once per onCreate, so a later change to them is not seen until the
        // activity is created again. slideInterval defaults to 5 and is used as seconds.
        sharedPreferences2 = getSharedPreferences("app_preferences", MODE_PRIVATE);
        sharedPreferences = getSharedPreferences("pdf_positions", MODE_PRIVATE);
        darkMode = sharedPreferences2.getBoolean("dark_mode", false);
        colorMode = sharedPreferences2.getInt("color_mode", 0);
        horizontalScroll = sharedPreferences2.getBoolean("horizontal_scroll", false);
        slideInterval = sharedPreferences2.getInt("slideInterval", 5);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer);
        pdfView = binding.pdfView;
        anspdfView = binding.anspdfView;
        // Must run before the action bar title is set, since that title is headPdf, which
        // readExtras fills.
        readExtras();
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(headPdf);
        }
        // Kinds 0 to 4 and 6 to 8 go to buttons. Kind 5 is used only from the retry menu item.
        binding.forwardButton.setOnClickListener(new PdfViewerClickListener(this, 0));
        binding.backwardButton.setOnClickListener(new PdfViewerClickListener(this, 1));
        binding.reverseButton.setOnClickListener(new PdfViewerClickListener(this, 2));
        binding.autoScrollButton.setOnClickListener(new PdfViewerClickListener(this, 3));
        binding.closeButton.setOnClickListener(new PdfViewerClickListener(this, 4));
        binding.downloadButton.setOnClickListener(new PdfViewerClickListener(this, 6));
        binding.openButton.setOnClickListener(new PdfViewerClickListener(this, 7));
        binding.splitButton.setOnClickListener(new PdfViewerClickListener(this, 8));
        // Long presses get a separate listener: kind 0 for forward, kind 1 for backward.
        binding.forwardButton.setOnLongClickListener(new LongClickToggleListener(this, 0));
        binding.backwardButton.setOnLongClickListener(new LongClickToggleListener(this, 1));
        binding.hideButton.setOnClickListener(new ToolbarToggleListener(this, binding.controlsLayout, 0));
        binding.showButton.setOnClickListener(new ToolbarToggleListener(this, binding.controlsLayout, 1));
        // The callback is tied to this activity's lifecycle and enabled from the start, so back
        // goes to NavItemClickHandler kind 1 instead of the default finish. onSupportNavigateUp
        // sends Up down the same path.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new NavItemClickHandler(1, this));
        updateSpeedLabel();
        // Download and open are shown for every downloaded document, cut-offs included; split
        // needs answers too, so cut-offs never show it.
        boolean question = isQuestionPaper();
        binding.downloadButton.setVisibility(question ? View.VISIBLE : View.GONE);
        binding.openButton.setVisibility(question ? View.VISIBLE : View.GONE);
        binding.splitButton.setVisibility(hasAnswers() ? View.VISIBLE : View.GONE);
        // Bundled documents never count as downloaded. A question paper counts as downloaded if
        // its file already exists.
        pdfDownloaded = question && tempFile().exists();
        // There are three outcomes. A bundled asset, or a file already present, loads now. A
        // missing file with the "download" extra downloads at once. Otherwise nothing loads until
        // startDownload is called later.
        if (!question || pdfDownloaded) {
            new PdfLoadTask(this, 1).run();
        } else if (getIntent().getBooleanExtra("download", false)) {
            startDownload();
        }
    }

    /** Fills the fields that PdfLoadTask and the listeners read from the launching intent. */
    private void readExtras() {
        // headPdf, prefix and paperCode go through String.valueOf, so a missing extra becomes the
        // text "null" rather than null. The charAt(0) calls on paperCode rely on this.
        headPdf = String.valueOf(getIntent().getStringExtra("desc"));
        prefix = String.valueOf(getIntent().getStringExtra("prefix"));
        paperCode = String.valueOf(getIntent().getStringExtra("diff"));
        suffix = getIntent().getStringExtra("suffix");
        baseUrl = getIntent().getStringExtra("name");
        paperKey = getIntent().getStringExtra("year");
        year = paperKey;
        pre = prefix;
        isNight = darkMode;
        fileName = getIntent().getStringExtra("fileName");
        // Without an explicit fileName, it is prefix plus year plus ".pdf": prefix "cs" and year
        // "2021" give "cs2021.pdf", and with no year just "cs.pdf".
        if (fileName == null) {
            fileName = prefix + (paperKey != null ? paperKey : "") + ".pdf";
        }
        // Exam updates name their asset in "prefix"; syllabi are "<programme or branch>.pdf".
        pdfAsset = paperCode.charAt(0) == 'u' ? prefix : paperCode.charAt(0) == 's' ? prefix + ".pdf" : fileName;
        // usePrefixKey records whether the intent carried a year.
        usePrefixKey = paperKey != null;
        // For example, "ec" maps to "ee", "au" to "mech", and "cs" stays "cs".
        branch = branchGroup(prefix);
        // The answers asset is "ans_<prefix>.pdf", for example "ans_cs.pdf", titled with the
        // heading plus " Answers".
        ansPdf = "ans_" + prefix + ".pdf";
        ansTitle = headPdf + " Answers";
    }

    /** M. Tech question papers come in two combined documents: the electrical and the mechanical group. */
    public static String branchGroup(String prefix) {
        // A switch on a null String throws NullPointerException. readExtras never passes null,
        // because of String.valueOf. Any code outside both groups maps to itself.
        switch (prefix) {
            case "ee": case "ec": case "bm": case "it":
                return "ee";
            case "mech": case "au": case "ip": case "im": case "mse":
                return "mech";
            default:
                return prefix;
        }
    }

    /**
     * Only codes starting with 's' or 'u' are bundled. Every other code, "cutoff" included, counts
     * here and is downloaded.
     */
    public final boolean isQuestionPaper() {
        char code = paperCode.charAt(0);
        return code != 's' && code != 'u';
    }

    /** Question papers have bundled answers; cut-offs, though downloaded too, have none. */
    public final boolean hasAnswers() {
        return isQuestionPaper() && !paperCode.equals("cutoff");
    }

    /**
     * The same File object is returned on every call after the first; whether the file exists is
     * checked by each caller.
     */
    public final File tempFile() {
        return (File) tempFileLazy.getValue();
    }

    public final File pdfSource() {
        return tempFile();
    }

    public final String getPdfFileName() {
        return fileName;
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) inputMethodManagerLazy.getValue();
    }

    /** A download runs: started, not completed, and its job not ended by an error or a cancel. */
    public final boolean isBusy() {
        // downloadJob is null until the first startDownload, which the null check covers.
        return downloading && downloadJob != null && downloadJob.isActive();
    }

    /**
     * Returns the download job, while getViewerJob returns the auto-scroll job.
     */
    public final Job getViewerState() {
        return downloadJob;
    }

    public final boolean getAutoScrolling() {
        return isAutoScrolling;
    }

    public final void setAutoScrolling(boolean autoScrolling) {
        isAutoScrolling = autoScrolling;
    }

    public final Job getViewerJob() {
        return autoScrollJob;
    }

    public final void setViewerJob(Job job) {
        autoScrollJob = job;
    }

    public final Boolean getHoldDirection() {
        return longPressMode;
    }

    public final void setHoldDirection(Boolean direction) {
        longPressMode = direction;
    }

    public final ActionBar getActionBarHost() {
        return getSupportActionBar();
    }

    /**
     * Go-to-page, zoom, auto-scroll and slideshow all act on the view this returns.
     */
    public final PDFView activePdfView() {
        return showingAns ? anspdfView : pdfView;
    }

    /** One speed step up or down; the magnitude never drops below the step, and the sign (direction) is kept. */
    public static float adjustSpeed(float speed, float step, boolean faster) {
        // For speed -1.0 and step 0.5 going faster: max(0.5, 1.5) = 1.5, giving -1.5. For speed
        // 0.5 going slower: max(0.5, 0.0) = 0.5, so it stays 0.5. A speed of exactly 0 gives +step
        // either way.
        float magnitude = Math.max(step, Math.abs(speed) + (faster ? step : -step));
        return speed < 0 ? -magnitude : magnitude;
    }

    public final void updateSpeedLabel() {
        // Negative speed reads "Up" and positive reads "Down": -1.5 shows "Up 1.5x".
        binding.speedText.setText((speed < 0 ? "Up " : "Down ") + Math.abs(speed) + "x");
    }

    /** Turns the speed into the offset change of one auto-scroll tick, along the scroll axis. */
    public final void applyScroll() {
        // The offset runs opposite to speed on one axis and is zero on the other: speed 2 with
        // vertical scrolling gives X 0 and Y -2.
        scrollSpeedX = horizontalScroll ? -speed : 0f;
        scrollSpeedY = horizontalScroll ? 0f : -speed;
    }

    public final void startAutoScroll() {
        // The orientation is locked unless already locked, so a rotation cannot recreate the
        // activity during the scroll. applyScroll runs first so the task starts with offsets for
        // the current speed.
        isAutoScrolling = true;
        binding.autoScrollButton.setImageResource(R.drawable.ic_pause_circle_24);
        if (!orientationLocked) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        applyScroll();
        PDFView view = activePdfView();
        // The view is captured at launch, so switching between paper and answers afterwards does
        // not move a running scroll to the other view.
        autoScrollJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AutoScrollTaskKt.autoScrollTask(scope, this, view, continuation));
    }

    public final void closeAutoScrollLayout() {
        // Stopping goes through the button's own click listener (kind 3), the same path as a tap,
        // before the panel is hidden.
        if (isAutoScrolling) binding.autoScrollButton.performClick();
        binding.autoScrollLayout.setVisibility(View.GONE);
    }

    public final void startSlideshow(double seconds) {
        isAutoPageTurning = true;
        PDFView view = activePdfView();
        // The view and its page count are captured at start, and seconds become milliseconds: 2.5
        // becomes 2500.
        autoPageTurnJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AutoPageTurnTaskKt.autoPageTurnTask(scope, this, view, view.getPageCount(), (long) (seconds * 1000), true, continuation));
    }

    public final void stopAutoPageTurn(boolean reachedEnd) {
        isAutoPageTurning = false;
        // reachedEnd skips the cancel; either way the flag and the field are cleared.
        if (!reachedEnd && autoPageTurnJob != null) autoPageTurnJob.cancel(null);
        autoPageTurnJob = null;
    }

    public final void startDownload() {
        // The "dwd" flag and the file name are persisted before launch. deleteOnExit stays set
        // until reloadPdf clears it.
        downloading = true;
        deleteOnExit = true;
        sharedPreferences2.edit().putBoolean("dwd", true).putString("dwdPdf", fileName).apply();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        binding.progressBar.setProgress(0);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Runs on the IO dispatcher; the progress bar, reset to 0 and shown just above, is handed
        // to the task.
        downloadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> PdfDownloadCoroutineKt.runPdfDownload(scope, binding.progressBar, this, continuation));
    }

    public final void retryDownload() {
        // A running download is never restarted. Otherwise the old file is deleted first, so the
        // new download does not start from a partial one.
        if (isBusy()) {
            Toast.makeText(this, R.string.download_running, Toast.LENGTH_SHORT).show();
        } else {
            tempFile().delete();
            pdfDownloaded = false;
            startDownload();
        }
    }

    /** Shows the file that was just downloaded. */
    public final void reloadPdf() {
        // deleteOnExit is cleared even if the file is missing. Nothing loads then, and pdfLoaded
        // is cleared only when a load follows.
        deleteOnExit = false;
        pdfDownloaded = tempFile().exists();
        if (pdfDownloaded) {
            pdfLoaded = false;
            new PdfLoadTask(this, 1).run();
        }
    }

    public final void openPdf() {
        // Uses kind 1, as onCreate does for the paper; kind 0 is the answers load.
        new PdfLoadTask(this, 1).run();
    }

    public final void enterFullscreen() {
        // The toolbar, the controls and the system bars are all hidden. A swipe shows the system
        // bars briefly without leaving fullscreen.
        isFullscreen = true;
        binding.toolbar.setVisibility(View.GONE);
        binding.controlsLayout.setVisibility(View.GONE);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public final void exitFullscreen() {
        isFullscreen = false;
        binding.toolbar.setVisibility(View.VISIBLE);
        // The controls return only if they were not hidden separately, as recorded in
        // controlsHidden.
        if (!controlsHidden) binding.controlsLayout.setVisibility(View.VISIBLE);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).show(WindowInsetsCompat.Type.systemBars());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Back from the split screen: the documents are shown here again from where they were.
        if (splitStarted) {
            splitStarted = false;
            // Only the paper view reloads, and only after it was loaded; the answers view is left
            // as it is.
            if (pdfLoaded && !showingAns) pdfView.loadPages();
        }
    }

    /** Up does what back does here. */
    @Override
    public final boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf_viewer, menu);
        // Answers show only when hasAnswers is true; retry shows for every downloaded document,
        // cut-offs included.
        menu.findItem(R.id.action_answers).setVisible(hasAnswers());
        menu.findItem(R.id.action_retry).setVisible(isQuestionPaper());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_answers) {
            // The answers item toggles. While the answers show, kind 1 reloads the paper and
            // restores the heading; otherwise kind 0 loads the answers.
            if (showingAns) {
                new PdfLoadTask(this, 1).run();
                getActionBarHost().setTitle(headPdf);
            } else {
                new PdfLoadTask(this, 0).run();
            }
        } else if (id == R.id.action_share_screenshot) {
            screenshotJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShareScreenshotTaskKt.shareScreenshotTask(scope, this, continuation));
        } else if (id == R.id.action_fullscreen) {
            enterFullscreen();
        } else if (id == R.id.action_go_to_page) {
            TextInputEditText editText = numberInput();
            PDFView view = activePdfView();
            // The title shows the valid range from the active view, for example "Go to Page (1 -
            // 12)". The listener gets the page count and current page as they were when the dialog
            // opened.
            showInputDialog("Go to Page (1 - " + view.getPageCount() + ")", editText, editText, new GoToPageClickListener(editText, this, view.getPageCount(), view.getCurrentPage(), view));
        } else if (id == R.id.action_zoom) {
            DialogZoomToBinding zoomBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_zoom_to, null, false);
            PDFView view = activePdfView();
            showInputDialog("Zoom Level (50 - 1000%)", zoomBinding.n, zoomBinding.editText, new ZoomDialogClickListener(zoomBinding.editText, this, Math.round(view.p * 100), view));
        } else if (id == R.id.action_auto_scroll) {
            binding.autoScrollLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.action_slideshow) {
            // Toggles: a running slideshow is stopped early, which cancels its job. Otherwise a
            // dialog prefilled with the stored interval starts one through DialogClickHandler kind
            // 3.
            if (isAutoPageTurning) {
                stopAutoPageTurn(false);
                Toast.makeText(this, "Slideshow Stopped", Toast.LENGTH_SHORT).show();
            } else {
                TextInputEditText editText = numberInput();
                editText.setText(String.valueOf(slideInterval));
                showInputDialog("Slide Interval (seconds)", editText, editText, new DialogClickHandler(editText, this, 3));
            }
        } else if (id == R.id.action_page_snap_on) {
            // The page options are applied by calling the dialog listener directly with a null
            // dialog and button 0, so these kinds must not use their dialog argument.
            new PageOptionClickListener(this, 0).onClick(null, 0);
        } else if (id == R.id.action_page_snap_off) {
            new PageOptionClickListener(this, 1).onClick(null, 0);
        } else if (id == R.id.action_fast_swipe_on) {
            new PageOptionClickListener(this, 2).onClick(null, 0);
        } else if (id == R.id.action_fast_swipe_off) {
            new PageOptionClickListener(this, 3).onClick(null, 0);
        } else if (id == R.id.action_retry) {
            // Retry reuses the click listener with kind 5, passing the download button as the
            // clicked view.
            new PdfViewerClickListener(this, 5).onClick(binding.downloadButton);
        } else {
            // Unhandled items go to the superclass, including the home item, which
            // AppCompatActivity turns into onSupportNavigateUp. Every handled item returns true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private TextInputEditText numberInput() {
        TextInputEditText editText = new TextInputEditText(this);
        // A plain number class allows digits only, with no sign or decimal point.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        return editText;
    }

    /** A dialog around one number field: OK runs the given listener, the keyboard comes up after 300 ms. */
    private AlertDialog showInputDialog(String title, View content, TextInputEditText editText, android.content.DialogInterface.OnClickListener onOk) {
        // content is what the dialog shows, while editText is the field the keyboard task works
        // on. For the plain number dialogs both are the same field; the zoom dialog passes a
        // separate layout view.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(title);
        dialog.setView(content);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", onOk);
        // Cancel only dismisses; the OK listener does not run.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", (d, which) -> d.dismiss());
        // The keyboard job is launched before show and handed to the dismiss listener. keyboardJob
        // keeps only the latest one, so the next dialog overwrites it.
        Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowKeyboardTaskKt.showKeyboardTask(scope, dialog, this, editText, continuation));
        keyboardJob = job;
        dialog.setOnDismissListener(new DialogDismissListener(job));
        dialog.show();
        return dialog;
    }
}
