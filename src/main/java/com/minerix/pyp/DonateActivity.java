package com.minerix.pyp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.pdf.UpiCopyClickListener;
import app.pdf.UpiLaunchClickListener;
import databinding.ActivityDonateBinding;

/**
 * Donations by UPI: two buttons copy the UPI id (a string resource), two open a UPI app to pay it.
 */
public final class DonateActivity extends AppCompatActivity {
    public static final int INIT_FLAG = 0;
    public ActivityDonateBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_donate);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String upiId = getString(R.string.upi_id);
        // The clipboard service and the clip are created once and shared by both copy listeners.
        ClipboardManager clipboard = getSystemService(ClipboardManager.class);
        ClipData clip = ClipData.newPlainText("UPI ID", upiId);
        binding.copyButton.setOnClickListener(new UpiCopyClickListener(clipboard, clip, this, 0));
        binding.copyButton2.setOnClickListener(new UpiCopyClickListener(clipboard, clip, this, 1));
        // The URI puts the id as payee, the URL-encoded app name as payee name and INR as
        // currency. Only the name goes through Uri.encode; the id is inserted exactly as the
        // resource holds it.
        Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay?pa=" + upiId + "&pn=" + Uri.encode(getString(R.string.app_name)) + "&cu=INR"));
        // Both pay listeners share the same intent object and get the package manager with it.
        binding.payButton.setOnClickListener(new UpiLaunchClickListener(upiIntent, getPackageManager(), this, 0));
        binding.payButton2.setOnClickListener(new UpiLaunchClickListener(upiIntent, getPackageManager(), this, 1));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up is routed through the back dispatcher, so any registered back callback handles it
        // exactly as it handles back.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
