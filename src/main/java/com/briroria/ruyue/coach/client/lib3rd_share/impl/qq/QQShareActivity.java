/*
 * Host Activity for a QQ share. It is launched with an integer request ID in the "ID" extra and
 * hands itself and that ID to QQShareHandler, so the share starts from an Activity context. It
 * then forwards the activity result back to the handler and closes itself.
 */
package com.briroria.ruyue.coach.client.lib3rd_share.impl.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * QQ分享Activity
 */
public class QQShareActivity extends Activity {

    public static Intent createIntent(Context context, int id) {
        Intent intent = new Intent(context, QQShareActivity.class);
        intent.putExtra("ID", id);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // If the extra is missing, the ID becomes 0, and nothing is shared unless a pending
        // request happens to be stored under 0.
        QQShareHandler.INSTANCE.handleActivity(this, intent.getIntExtra("ID", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QQShareHandler.INSTANCE.handleActivity(this, intent.getIntExtra("ID", 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        QQShareHandler.INSTANCE.onActivityResult(requestCode, resultCode, data);
        // Finishes only after the result has been handed over, so this screen lives for a single
        // share.
        finish();
    }
}
