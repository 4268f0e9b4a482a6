/*
 * Shows a help screen whose body is a layout chosen by the caller. newIntent stores the layout
 * resource id as an extra, and onCreate inflates that layout into a ViewStub inside the shared
 * help shell.
 */
package com.dravivan.android.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewStub;

import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseToolbarActivity;

public class HelpActivity extends BaseToolbarActivity {

    private static final String INTENT_EXTRA_LAYOUT_ID = "INTENT_EXTRA_LAYOUT_ID";

    public static Intent newIntent(Context context, int helpLayoutId) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra(INTENT_EXTRA_LAYOUT_ID, helpLayoutId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        // The layout id must come from newIntent. Without the extra the value is -1, which is not
        // a layout resource, and the stub has nothing valid to inflate.
        int helpLayoutId = getIntent().getIntExtra(INTENT_EXTRA_LAYOUT_ID, -1);
                ViewStub stub = (ViewStub)findViewById(R.id.stub);
        stub.setLayoutResource(helpLayoutId);
        stub.inflate();
    }

    /**
     * No help-specific menu handling; every item goes to the toolbar base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }
}
