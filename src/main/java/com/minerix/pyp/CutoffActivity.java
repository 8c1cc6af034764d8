package com.minerix.pyp;

import android.content.Intent;

import app.pdf.CutoffCallback;
import app.pdf.CutoffSetupTaskKt;
import app.pdf.YearItem;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The years of one programme's admission cut-offs; a year's file is "<extraTag><year>.pdf".
 */
public final class CutoffActivity extends YearListActivity {
    public static final int INIT_FLAG = 0;
    public boolean launchedFromShortcut;
    public String prefix;

    @Override
    final boolean readShortcut() {
        return launchedFromShortcut = getIntent().getBooleanExtra("shortcut", false);
    }

    @Override
    final String readPrefix() {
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
        return prefix + item.fileName;
    }

    @Override
    final Intent viewerIntent(YearItem item) {
        return viewerIntent(item, description + " Cutoff " + item.title).putExtra("prefix", prefix).putExtra("diff", "cutoff");
    }

    @Override
    final Function1 handler(int kind) {
        return new CutoffCallback(this, kind);
    }

    @Override
    final void startSetupTask(YearItem target) {
        W1.s_2.j(androidx.lifecycle.I_2.b(this), null, (scope, continuation) -> CutoffSetupTaskKt.cutoffSetupTask((CoroutineScope) scope, this, target, (Continuation) continuation), 3);
    }

    @Override
    final int deleteMode() {
        return 0;
    }

    public final boolean shouldOpenDirectly() {
        return nothingToDownload();
    }

    public final void openYear(YearItem item) {
        new CutoffCallback(this, 0).invoke(item);
    }
}
