package com.dravivan.android.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.TextView;

import com.dravivan.android.R;

/**
 * Binding of fragment_signup_intro (v1): no variables; the views its screen reads.
 */
public class SignupIntroFragmentBinding extends ViewDataBinding {

    public final ImageView btnBack;
    public final Button btnEmailSignup;
    public final Button btnFacebookSignup;
    public final Button btnSpotifySignup;
    public final TextView btnTermsAndConditions;

    public SignupIntroFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        btnBack = root.findViewById(R.id.btn_back);
        btnEmailSignup = root.findViewById(R.id.btn_email_signup);
        btnFacebookSignup = root.findViewById(R.id.btn_facebook_signup);
        btnSpotifySignup = root.findViewById(R.id.btn_spotify_signup);
        btnTermsAndConditions = root.findViewById(R.id.btn_terms_and_conditions);
    }
}
