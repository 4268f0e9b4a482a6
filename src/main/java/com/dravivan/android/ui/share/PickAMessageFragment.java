/*
 * Shows three preset share messages as tappable cards, plus email and social-share buttons, and
 * reports the user's choices to the hosting activity through OnFragmentInteractionListener.
 * onAttach stores the host as that listener, and onCreateView then wires the clicks and preselects
 * the first message. Each card tap goes through selectMessage(int), which resets every card to its
 * plain look, highlights one card, and passes that card's subject, email body, campaign link and
 * tracking event name to the host. The email and social buttons only forward the tap to the host.
 */
package com.dravivan.android.ui.share;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseFragment;
import com.dravivan.android.utils.TrackerUtils;

public class PickAMessageFragment extends BaseFragment {
    /**
     * Host activity, cast in onAttach. Every click handler and selectMessage(int) call it, so it
     * must be set before onCreateView runs, which the fragment lifecycle ensures.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The three message cards. Each must contain children with the ids tick, text and icon, which
     * deselectMessage and selectMessage(View, int) look up.
     */
    private View mMessage1;
    private View mMessage2;
    private View mMessage3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mLayout = inflater.inflate(R.layout.fragment_share_take10, container, false);

        mMessage1 = mLayout.findViewById(R.id.message1);
        mMessage2 = mLayout.findViewById(R.id.message2);
        mMessage3 = mLayout.findViewById(R.id.message3);

        mMessage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMessage(1);
            }
        });

        mMessage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMessage(2);
            }
        });

        mMessage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMessage(3);
            }
        });

        mLayout.findViewById(R.id.email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.sendEmail();
            }
        });
        mLayout.findViewById(R.id.social_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.goToSocialShare();
            }
        });

        // Preselects the first message so the host already holds a subject and body if the user
        // taps email without choosing. This also makes the first message the default each time the
        // view is recreated.
        selectMessage(1);

        return mLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a screen view on every resume, not only on first display.
        TrackerUtils.send("/ShareTake10Email");
    }

    private void deselectAll()
    {
        // Resets all three cards, each to its own unpressed icon, so only the card chosen next
        // ends up highlighted.
        deselectMessage(mMessage1, R.drawable.share_take10_icon1);
        deselectMessage(mMessage2, R.drawable.share_take10_icon2);
        deselectMessage(mMessage3, R.drawable.share_take10_icon3);
    }

    private void deselectMessage(View pMessage, int pIconId)
    {
        pMessage.setBackgroundResource(R.drawable.share_take10_message_background);
        // INVISIBLE rather than GONE keeps the tick's space, so the card layout does not shift
        // between states.
        pMessage.findViewById(R.id.tick).setVisibility(View.INVISIBLE);
        TextView v = (TextView) pMessage.findViewById(R.id.text);
        v.setTextColor(Globals.iResources.getColorStateList(R.color.gray_orange));
        ImageView i = (ImageView) pMessage.findViewById(R.id.icon);
        i.setImageResource(pIconId);
    }

    private void selectMessage(int pId) {
        // The three arrays are read as parallel lists: index i of each belongs to message i+1.
        // They must therefore share the same order and hold at least three entries.
        String[] shareTake10Messages = Globals.iResources.getStringArray(R.array.share_take10_messages);
        String[] shareTake10Links = Globals.iResources.getStringArray(R.array.share_take10_campaign);
        String[] shareTake10EmailBodies = Globals.iResources.getStringArray(R.array.share_take10_email_bodies);

        deselectAll();
        // Ids 2 and 3 use index pId - 1, and any other id, including 1, falls to default and uses
        // index 0. For example, pId 3 highlights the third card and reports index 2 with the event
        // "Email - Unwind".
        switch (pId)
        {
            case 2:
                selectMessage(mMessage2, R.drawable.share_take10_2_pressed);
                mListener.messageSelected(shareTake10Messages[pId - 1], shareTake10EmailBodies[pId - 1], shareTake10Links[pId - 1], "Email - Anxiety");
                break;
            case 3:
                selectMessage(mMessage3, R.drawable.share_take10_3_pressed);
                mListener.messageSelected(shareTake10Messages[pId - 1], shareTake10EmailBodies[pId - 1], shareTake10Links[pId - 1], "Email - Unwind");
                break;
            default:
                selectMessage(mMessage1, R.drawable.share_take10_1_pressed);
                mListener.messageSelected(shareTake10Messages[0], shareTake10EmailBodies[0], shareTake10Links[0], "Email - Gym");
                break;
        }
    }

    /**
     * Mirror of deselectMessage: it sets the selected background, shows the tick, uses orange text
     * and sets the pressed icon passed in.
     */
    private void selectMessage(View pMessage, int pIconId)
    {
        pMessage.setBackgroundResource(R.drawable.share_take10_message_background_selected);
        pMessage.findViewById(R.id.tick).setVisibility(View.VISIBLE);
        TextView v = (TextView) pMessage.findViewById(R.id.text);
        v.setTextColor(Globals.iResources.getColorStateList(R.color.orange_text));
        ImageView i = (ImageView) pMessage.findViewById(R.id.icon);
        i.setImageResource(pIconId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Throws if the host does not implement the listener, rethrowing with a message that
            // names the activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Implemented by the host activity. messageSelected receives the subject, HTML email body,
     * campaign link entry and tracking event name for the chosen card.
     */
    public interface OnFragmentInteractionListener {
        void sendEmail();
        void goToSocialShare();
        void messageSelected(String pMessage, String pEmailBody, String pCampaignId, String pEvent);
    }

}
