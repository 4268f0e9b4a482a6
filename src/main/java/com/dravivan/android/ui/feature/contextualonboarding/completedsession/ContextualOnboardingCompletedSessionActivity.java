/*
 * Hosts the completed-session fragment and decides where onboarding goes next. onCreate prepares
 * content from the app component and shows the generic layout. It reads the onboarding type extra
 * and adds the fragment with the intent extras as its arguments and this activity as its listener.
 * It then fires acknowledgeUserTriggers, ignoring success and handing any error to
 * ErrorLogConsumer. When the fragment calls onContinue, a subscribed user goes straight to
 * MainActivity on a cleared task. Anyone else goes to ToggleCardsActivity under request code 26,
 * and the user is sent to MainActivity when that request returns.
 */
package com.dravivan.android.ui.feature.contextualonboarding.completedsession;

import com.dravivan.android.app.AppComponentImpl;
import app.core.shared.di.component.ContentMapper;
import app.core.shared.presentation.feature.base.BaseActivity;
import app.core.shared.presentation.feature.contextualonboarding.completedsession.ErrorLogConsumer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.ui.feature.main.MainActivity;
import com.dravivan.android.ui.feature.togglecards.ToggleCardsActivity;

public class ContextualOnboardingCompletedSessionActivity extends BaseActivity
        implements ContextualOnboardingCompletedSessionFragment.CompletedSessionListener {

    public ContentDataContract.Repository contentRepository;

    public String onboardingType;
    public Boolean isSubscribed;


    /**
     * The extra keys written here are the ones onCreate and the fragment read back. onCreate
     * passes the whole extras Bundle on as the fragment's arguments.
     */
    public static Intent createIntent(@NonNull Context context, int experienceLevel, String onboardingType) {
        Intent intent = new Intent(context, ContextualOnboardingCompletedSessionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("EXPERIENCE_LEVEL", experienceLevel);
        bundle.putString("ONBOARDING_TYPE", onboardingType);
        intent.putExtras(bundle);

        return intent;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any result code, including a cancel, still leads to
        // MainActivity.
        if (requestCode == 26) {
            Intent intent = MainActivity.newIntent(ContextualOnboardingCompletedSessionActivity.this);
            // Starting on a new, cleared task removes this onboarding activity from the back
            // stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }


    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponentImpl appComponent = (AppComponentImpl) ((HsApplication) getApplication()).appComponent;
        contentRepository = appComponent.contentRepository();
        ContentMapper.map(appComponent.contentModule);
        appComponent.prepareContent();

        setContentView(R.layout.activity_generic);

        // onboardingType and isSubscribed stay null unless the ONBOARDING_TYPE extra is present.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("ONBOARDING_TYPE") != null) {
            onboardingType = getIntent().getExtras().getString("ONBOARDING_TYPE", "");
            // The match must be exact and case-sensitive. Any other string sets isSubscribed to
            // false.
            isSubscribed = onboardingType.equals("CONTEXTUAL_ONBOARDING_SUBSCRIBED");
        }

        Bundle args = getIntent().getExtras();
        ContextualOnboardingCompletedSessionFragment fragment = new ContextualOnboardingCompletedSessionFragment();
        fragment.setArguments(args);
        // The listener is set directly on the instance, not passed through the arguments.
        fragment.listener = this;

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        int fragmentContainerId = R.id.fragment_container;
        transaction.add(
                fragmentContainerId,
                fragment,
                "");
        transaction.commit();

        // The subscription handle returned by this chain is not kept, which is why CheckResult is
        // suppressed on this method.
        contentRepository.acknowledgeUserTriggers()
            .b(s.f.m0.a_2.c_3)
            .a(s.f.m0.a_2.c_3)
                .a(() -> {
                }, ErrorLogConsumer.INSTANCE);
    }


    @Override
    public void onContinue() {
        if (isSubscribed) {
            Intent intent = MainActivity.newIntent(ContextualOnboardingCompletedSessionActivity.this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // Request code 26 must match the check in onActivityResult.
            startActivityForResult(ToggleCardsActivity.newIntent(this, false, "", 0,0,0), 26);
        }
        // The slide animation applies after both branches.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
