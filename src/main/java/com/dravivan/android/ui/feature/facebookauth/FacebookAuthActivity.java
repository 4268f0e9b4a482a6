package com.dravivan.android.ui.feature.facebookauth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dravivan.android.R;

import app.core.shared.ui.screens.base.BaseActivity;

/**
 * Hosts a single FacebookAuthFragment. The intent extras become the fragment's arguments
 * unchanged, so the "FLOW" and "EMAIL_OPT_IN" keys here must match what the fragment reads.
 */
public class FacebookAuthActivity extends BaseActivity {

    /**
     * Creates the intent.
     * @param context Context.
     * @param flow Flow.
     * @return Intent.
     */
    public static Intent createIntent(Context context, int flow) {
        // Without EMAIL_OPT_IN the fragment reads false, which is Bundle.getBoolean's default.
        Intent intent = new Intent(context, FacebookAuthActivity.class);
        intent.putExtra("FLOW", flow);
        return intent;
    }

    /**
     * Creates the intent.
     * @param context Context.
     * @param flow Flow.
     * @param emailOptIn Whether the user opted in to email.
     * @return Intent.
     */
    public static Intent createIntent(Context context, int flow, boolean emailOptIn) {
        Intent intent = new Intent(context, FacebookAuthActivity.class);
        intent.putExtra("FLOW", flow);
        intent.putExtra("EMAIL_OPT_IN", emailOptIn);
        return intent;
    }

    // Activity Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        // Extras are null when the intent has none; the fragment then keeps flow 0 and emailOptIn
        // false.
        Bundle bundle = getIntent().getExtras();
        setContentView(R.layout.activity_generic);
        if (savedInstanceState != null) {
            return;
        }

        Fragment fragment = new FacebookAuthFragment();
        fragment.setArguments(bundle);
        FragmentTransaction trans = fm.beginTransaction();
        trans.a(R.id.fragment_container, fragment, "");
        trans.a();
    }


}
