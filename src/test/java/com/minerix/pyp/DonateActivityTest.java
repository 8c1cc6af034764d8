/*
 * Robolectric tests that reach DonateActivity the way a user does, through the main screen's
 * drawer, and then check its copy buttons, pay buttons and up arrow. Each test starts from a fresh
 * MainActivity via openFromDrawer.
 */
package com.minerix.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DonateActivityTest {
    /**
     * Selecting the drawer item only records a start request, and getNextStartedActivity takes
     * that intent off the queue. Building the activity from it gives DonateActivity the same
     * intent, and setup runs it through create, start and resume.
     */
    private DonateActivity openFromDrawer() {
        MainActivity main = MainActivityTest.launch(new Intent(Intent.ACTION_MAIN));
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_donate, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DonateActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(DonateActivity.class, started).setup().get();
    }

    @Test
    public void copyButtonsPutTheUpiIdOnTheClipboard() {
        DonateActivity activity = openFromDrawer();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // A placeholder until release, and no one's payment address: a UPI address has "@".
        assertFalse(activity.getString(R.string.upi_id).contains("@"));
        for (android.view.View button : new android.view.View[] {activity.binding.copyButton, activity.binding.copyButton2}) {
            // Clearing the clipboard first means a clip left by the first button cannot pass the
            // check for the second.
            clipboard.setText("");
            button.performClick();
            assertEquals(activity.getString(R.string.upi_id), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("UPI ID copied to clipboard", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void payButtonsOpenAUpiAppOnlyWhenOneIsInstalled() {
        DonateActivity activity = openFromDrawer();
        activity.binding.payButton.performClick();
        // With no app handling upi links, nothing is started and a toast is shown instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No UPI app found", ShadowToast.getTextOfLatestToast());

        ComponentName upiApp = new ComponentName("example.upi", "example.upi.Pay");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // CATEGORY_DEFAULT is needed because an implicit intent passed to startActivity only
        // resolves to filters that declare it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(upiApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(upiApp, filter);
        for (android.view.View button : new android.view.View[] {activity.binding.payButton, activity.binding.payButton2}) {
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // the intent its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("upi", started.getData().getScheme());
            assertEquals(activity.getString(R.string.upi_id), started.getData().getQueryParameter("pa"));
        }
    }

    @Test
    public void upArrowGoesBackToTheMainScreen() {
        DonateActivity activity = openFromDrawer();
        // android.R.id.home is the up arrow, and the activity handles it by finishing.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
