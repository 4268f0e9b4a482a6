/*
 * Shows a greeting to a new user and reports when they tap the begin area. onCreateView inflates
 * the layout, finds the two views, fills in the greeting and then wires the click, so the views
 * must be bound before setUpUI and setListeners run. The completion callback is injected through
 * setOnIntroCompleteListener rather than taken from the host.
 */
package com.dravivan.android.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.room.User;

public class BigBetNUOIntroFragment extends BaseFragment {

    private IntroCompleteListener onIntroCompleteListener;
    private FrameLayout beginFrameLayout;
    private TextView greetingTextView;

    /**
     * Names longer than this many characters are replaced by a generic word in the greeting.
     */
    private static final int FIRST_NAME_LENGTH_LIMIT = 9;

    public static BigBetNUOIntroFragment newInstance(Bundle bundle) {
        BigBetNUOIntroFragment fragment = new BigBetNUOIntroFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the fragment with no arguments; nothing in this class reads its arguments.
     */
    public static BigBetNUOIntroFragment newInstance() {
        BigBetNUOIntroFragment fragment = new BigBetNUOIntroFragment();
        return fragment;
    }

    public BigBetNUOIntroFragment() {
    }

    public interface IntroCompleteListener {
        void onIntroComplete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View fragmentView = inflater.inflate(R.layout.fragment_big_bet_nuo_intro, container, false);

        bindUIElements(fragmentView);
        setUpUI();
        setListeners();

        return fragmentView;
    }

    @Override
    protected void bindUIElements(View root) {
        beginFrameLayout = (FrameLayout) root.findViewById(R.id.begin_fl);
        greetingTextView = (TextView) root.findViewById(R.id.greeting_tv);
    }

    @Override
    protected void setListeners() {
        beginFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a registered listener the tap is ignored.
                if(onIntroCompleteListener != null) {
                    onIntroCompleteListener.onIntroComplete();
                }
            }
        });
    }

    /**
     * Runs on the calling thread and blocks it with blockingFirst until the user Observable emits
     * its first value.
     */
    private void setUpUI() {
        // getUser() is dereferenced without a check, so it must not be null here.
        // The built connection gives the stored user as an Observable read from the preferences.
        User user = ConnectionInterface.getInstance().getUser().blockingFirst();

        String nameToShow;
        // A name is shown only if it is non-empty and at most nine characters long. For example
        // "maria" becomes "Maria", while an 11-character name or an empty one falls back to
        // R.string.there.
        if (!TextUtils.isEmpty(user.getFirstName())
                && user.getFirstName().length() <= FIRST_NAME_LENGTH_LIMIT) {

            StringBuilder builder = new StringBuilder(user.getFirstName());
            // Only the first character is upper-cased, and the rest of the name keeps its stored
            // case.
            builder.setCharAt(0, Character.toUpperCase(builder.charAt(0)));
            nameToShow = builder.toString();

        } else {
            nameToShow = getString(R.string.there);
        }

        // The chosen name is inserted into the R.string.greeting_message format string.
        greetingTextView.setText(String.format(getString(R.string.greeting_message), nameToShow));
    }

    /**
     * Can be called before or after the view exists, since the click handler reads the field at
     * tap time.
     */
    public void setOnIntroCompleteListener(IntroCompleteListener onIntroCompleteListener) {
        this.onIntroCompleteListener = onIntroCompleteListener;
    }
}
