/*
 * Shows a title card. setUpViews copies the title and description text from the arguments into two
 * labels and tints both with the secondary color argument. It also stores the card id, the session
 * ids and the position, but it sends no tracking event and binds no click handlers of its own.
 */
package com.dravivan.android.ui.feature.dayloop;

import app.main.core.ui.screens.base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class TitleCardFragment extends BaseFragment {
    @BindView(R.id.card_title) public TextView titleTextView;
    @BindView(R.id.card_description) public TextView descriptionTextView;

    public Unbinder unbinder;
    public String cardId;
    public String sessionId;
    public String sessionIdAlt;
    public int cardIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_title_card, container, false);
        // The unbinder is released in onDestroyView, so the two labels can be used only while the
        // view exists.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setUpViews() {
        String cardTitle;
        String cardDescription;
        int colorForTextView;
        // Without arguments both labels keep the text and color from the layout. A missing key
        // gives null text, or a color of 0, which is fully transparent.
        if (getArguments() != null) {
            cardId = getArguments().getString("KEY_ACTIVITY_CARD_ID");
            sessionId = getArguments().getString("KEY_ACTIVITY_SESSION_ID");
            cardIndex = getArguments().getInt("KEY_ACTIVITY_CARD_INDEX");
            sessionIdAlt = getArguments().getString("KEY_ACTIVITY_SESSION_ID");
            colorForTextView = getArguments().getInt("KEY_SECONDARY_COLOR");
            cardTitle = getArguments().getString("KEY_TITLE");
            cardDescription = getArguments().getString("KEY_DESCRIPTION");
            titleTextView.setText(cardTitle);
            titleTextView.setTextColor(colorForTextView);
            descriptionTextView.setText(cardDescription);
            descriptionTextView.setTextColor(colorForTextView);
        }
    }
}
