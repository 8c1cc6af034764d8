/*
 * Fills in YearListActivity's overridable methods for admission cut-offs: reading the intent, the
 * heading, each year's item and file name, the viewer intent, the setup task and the delete mode.
 * The prefix comes from the "extraTag" extra and is added only in fileName, not in the item.
 */
package com.minerix.pyp;

import android.content.Intent;

import app.pdf.CutoffCallback;
import app.pdf.CutoffSetupTaskKt;
import app.pdf.YearItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The years of one programme's admission cut-offs; a year's file is "<extraTag><year>.pdf".
 */
public final class CutoffActivity extends YearListActivity {
    public static final int INIT_FLAG = 0;
    public boolean launchedFromShortcut;
    public String prefix;

    @Override
    final boolean readShortcut() {
        // Assigns and returns in one step, so the field and the returned value always agree; a
        // missing extra reads as false.
        return launchedFromShortcut = getIntent().getBooleanExtra("shortcut", false);
    }

    @Override
    final String readPrefix() {
        // String.valueOf turns a missing extra into the text "null", so prefix is never a null
        // reference.
        return prefix = String.valueOf(getIntent().getStringExtra("extraTag"));
    }

    @Override
    final String heading() {
        return description + " Cutoff";
    }

    @Override
    final YearItem yearItem(String year) {
        return new YearItem(year, year + ".pdf");
    }

    @Override
    final String fileName(YearItem item) {
        // item.fileName is already year plus ".pdf", so prefix "ab" and year "2019" give
        // "ab2019.pdf".
        return prefix + item.fileName;
    }

    @Override
    final Intent viewerIntent(YearItem item) {
        // The viewer gets diff "cutoff", which PdfViewerActivity treats as a downloaded document
        // without answers.
        return viewerIntent(item, description + " Cutoff " + item.title).putExtra("prefix", prefix).putExtra("diff", "cutoff");
    }

    @Override
    final Function1 handler(int kind) {
        return new CutoffCallback(this, kind);
    }

    @Override
    final void startSetupTask(YearItem target) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CutoffSetupTaskKt.cutoffSetupTask(scope, this, target, continuation));
    }

    @Override
    final int deleteMode() {
        // Returns 0, where LanActivity returns 1.
        return 0;
    }

    public final boolean shouldOpenDirectly() {
        return nothingToDownload();
    }

    /**
     * Builds a kind-0 CutoffCallback on the spot and hands it the item.
     */
    public final void openYear(YearItem item) {
        new CutoffCallback(this, 0).invoke(item);
    }
}
