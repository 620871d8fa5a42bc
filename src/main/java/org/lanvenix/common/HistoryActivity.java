package org.lanvenix.common;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposeHost;
import unnamed.Content;
import unnamed.HistoryScreen;
import unnamed.SecureWindow;
import unnamed.AppTheme;

public final class HistoryActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        AppTheme.apply(this);
        SecureWindow.apply(this);

        // A missing number extra becomes an empty string, so the history screen always receives a
        // non-null number.
        String number = getIntent().getStringExtra("number");
        if (number == null) {
            number = "";
        }
        ComposeHost.setContent(this, new Content(1190632452, true, new HistoryScreen(number, this, (byte) 1)));
    }
}
