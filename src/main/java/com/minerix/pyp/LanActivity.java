/*
 * Fills in YearListActivity's overridable methods for question-paper years. The "prefix" and
 * "diff" extras are read together, the prefix is built into each year's item file name, and
 * viewerIntent forwards both extras unchanged to PdfViewerActivity.
 */
package com.minerix.pyp;

import android.content.Intent;

import app.pdf.LanNavigationHandler;
import app.pdf.LanSetupTaskKt;
import app.pdf.YearItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The years of one programme's (or M. Tech branch's) question papers; a year's file is
 * "<prefix><year>.pdf".
 */
public final class LanActivity extends YearListActivity {
    public static final int INIT_FLAG = 0;
    public boolean fromShortcut;
    public String filePrefix, difficulty;

    @Override
    final boolean readShortcut() {
        // Assigns and returns in one step; a missing extra reads as false.
        return fromShortcut = getIntent().getBooleanExtra("shortcut", false);
    }

    @Override
    final String readPrefix() {
        // diff is read here with the prefix because viewerIntent forwards it. Both use
        // String.valueOf, so a missing extra becomes the text "null", never a null reference.
        difficulty = String.valueOf(getIntent().getStringExtra("diff"));
        return filePrefix = String.valueOf(getIntent().getStringExtra("prefix"));
    }

    @Override
    final String heading() {
        return description + " Question Papers";
    }

    @Override
    final YearItem yearItem(String year) {
        // Unlike CutoffActivity, the item's fileName already includes the prefix: prefix "cs" and
        // year "2021" give "cs2021.pdf".
        return new YearItem(year, filePrefix + year + ".pdf");
    }

    @Override
    final String fileName(YearItem item) {
        // Built from the title rather than item.fileName. For items made by yearItem this gives
        // the same name, since the title is the year.
        return filePrefix + item.title + ".pdf";
    }

    @Override
    final Intent viewerIntent(YearItem item) {
        // The viewer heading is the description, a space and the year, and the difficulty code
        // travels as "diff".
        return viewerIntent(item, description + " " + item.title).putExtra("prefix", filePrefix).putExtra("diff", difficulty);
    }

    @Override
    final Function1 handler(int kind) {
        return new LanNavigationHandler(this, kind);
    }

    @Override
    final void startSetupTask(YearItem target) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LanSetupTaskKt.lanSetupTask(scope, this, target, continuation));
    }

    @Override
    final int deleteMode() {
        // Returns 1, setting this list apart from CutoffActivity, which returns 0.
        return 1;
    }

    public final boolean canOpenDirectly() {
        return nothingToDownload();
    }

    public final void openYear(YearItem item) {
        // Builds a kind-0 LanNavigationHandler on the spot and hands it the item.
        new LanNavigationHandler(this, 0).invoke(item);
    }
}
