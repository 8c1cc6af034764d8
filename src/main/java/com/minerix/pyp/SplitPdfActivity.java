/*
 * Shows two PDFs stacked in one screen: the first is read from the app's files dir and the second
 * from the bundled assets, and each goes through load with the night flag and the "suffix" extra.
 * onCreate sets the starting weight, queues MeasureLayoutTask on the root LinearLayout and
 * attaches SplitDragListener to the middle view. Both objects get the same box instances, so they
 * share height, the measured flag and the float values, and the listener is also given both panes'
 * LayoutParams.
 */
package com.minerix.pyp;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.pdf.MeasureLayoutTask;
import app.pdf.SplitDragListener;
import app.pdf.ValueSupplier;
import core.SlopProvider;
import databinding.ActivitySplitPdfBinding;
import intrinsics.BooleanBox;
import intrinsics.FloatBox;
import intrinsics.IntBox;
import kotlin.LazyKt;

/**
 * The question paper ("pdf1", downloaded into the files dir) above its answers ("pdf2", an asset),
 * split by a handle that can be dragged; the two weights always sum to 1.
 */
public final class SplitPdfActivity extends AppCompatActivity {
    public static final int INIT_FLAG = 0;
    public ActivitySplitPdfBinding binding;
    public View progressBar;
    public int pagesLoaded;
    /**
     * These are mutable boxes rather than plain fields, so the task and the listener built in
     * onCreate hold the same objects, and a change one makes to a box is seen by the others.
     */
    public final IntBox height = new IntBox();
    public final BooleanBox measured = new BooleanBox(), dragging = new BooleanBox();
    public final FloatBox paddingTop = new FloatBox(), available = new FloatBox(), weight = new FloatBox(),
            minDelta = new FloatBox(), startY = new FloatBox(), layoutTop = new FloatBox();
    public final int[] location = new int[2];

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_split_pdf);
        progressBar = binding.n.findViewById(R.id.progressBar);
        boolean night = getIntent().getBooleanExtra("isNight", false);
        String suffix = getIntent().getStringExtra("suffix");
        try {
            // A missing "pdf1" or "pdf2" extra becomes the name "null" through String.valueOf, so
            // the open throws an IOException rather than a NullPointerException. An exception from
            // the first open also skips the second load.
            load(binding.firstPdfView, new FileInputStream(new File(getFilesDir(), String.valueOf(getIntent().getStringExtra("pdf1")))), night, suffix);
            load(binding.secondPdfView, getAssets().open(String.valueOf(getIntent().getStringExtra("pdf2"))), night, suffix);
        } catch (IOException e) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "Error Occurred, Please report in our Telegram Group ", Toast.LENGTH_LONG).show();
        }
        // Starts at an even split: 0.5 for the first pane, leaving 0.5 for the second.
        weight.value = 0.5f;
        LinearLayout container = binding.rootLayout;
        // post runs the measuring task later on the UI thread, after onCreate returns, rather than
        // now, before the container has been laid out.
        container.post(new MeasureLayoutTask(height, container, measured, paddingTop, available, minDelta));
        binding.middleView.setOnTouchListener(new SplitDragListener(startY, binding.middleView, dragging,
                getSystemService(Vibrator.class), height, measured, container, location, layoutTop, paddingTop,
                available, weight, minDelta, (LinearLayout.LayoutParams) binding.firstPdfView.getLayoutParams(),
                (LinearLayout.LayoutParams) binding.secondPdfView.getLayoutParams(),
                new SlopProvider(LazyKt.lazy(new ValueSupplier(this, 2)))));
    }

    private void load(PDFView view, InputStream stream, boolean night, String password) {
        T0.c source = new T0.c();
        source.f = stream;
        N0.h_2 config = new N0.h_2(view, source);
        config.n = night;
        config.h = password;
        // pagesLoaded is shared by both load calls and counts runs of this callback, not pages.
        // The second run, from either view, brings it to 2 and hides the bar; a further run makes
        // it 3 and changes nothing.
        config.d = pages -> {
            // The progress bar goes once both documents are in.
            if (++pagesLoaded == 2) progressBar.setVisibility(View.GONE);
        };
        config.a();
        // In ARGB, 0xFF000000 is opaque black and 0xFFFFFFFF is opaque white, so the pane
        // background follows the night flag.
        view.setBackgroundColor(night ? 0xFF000000 : 0xFFFFFFFF);
    }
}
