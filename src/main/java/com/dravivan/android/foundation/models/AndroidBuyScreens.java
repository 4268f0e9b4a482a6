/*
 * Stores the text of a buy screen as a Realm object keyed by its id: a headline and subtitle for
 * each of three cards, plus a call-to-action string. Values arrive in the nested Attributes
 * holder, and setAttributes() copies them into the flat fields that the getters return. It must
 * run first, or every getter returns null.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Android Buy Screen Model.
 */
public class AndroidBuyScreens extends RealmObject implements AttributesInterface {
    @PrimaryKey
    private String id;
    private String type;
    private Attributes attributes;
    private String card1Headline;
    private String card1Subtitle;
    private String card2Headline;
    private String card2Subtitle;
    private String card3Headline;
    private String card3Subtitle;
    private String callToAction;

    /**
     * Android Buy screen Constructor.
     */
    public AndroidBuyScreens() {
        super();
    }

    /**
     * Does nothing when no attributes were parsed. Otherwise it overwrites all seven text fields,
     * using null for any value absent from the holder.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            this.card1Headline = attributes.card1Headline;
            this.card1Subtitle = attributes.card1Subtitle;
            this.card2Headline = attributes.card2Headline;
            this.card2Subtitle = attributes.card2Subtitle;
            this.card3Headline = attributes.card3Headline;
            this.card3Subtitle = attributes.card3Subtitle;
            this.callToAction = attributes.callToAction;
        }
    }

    public String getCard1Headline() {
        return card1Headline;
    }

    public String getCard1Subtitle() {
        return card1Subtitle;
    }

    public String getCard2Headline() {
        return card2Headline;
    }

    public String getCard2Subtitle() {
        return card2Subtitle;
    }

    public String getCard3Headline() {
        return card3Headline;
    }

    public String getCard3Subtitle() {
        return card3Subtitle;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /**
     * Mirrors the seven flat text fields one to one, so setAttributes() can copy each by name.
     */
    private class Attributes {
        private String card1Headline;
        private String card1Subtitle;
        private String card2Headline;
        private String card2Subtitle;
        private String card3Headline;
        private String card3Subtitle;
        private String callToAction;
    }
}
