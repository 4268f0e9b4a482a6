/*
 * Holds one bucketing result, made of a variation name and bucketed and acknowledged flags. It can
 * rebuild the first two from the text that its own toString produces.
 */
package com.dravivan.android.configurator.experimenter.models;

public class Result {
    public String variationName  = null;
    public boolean isBucketed = false;
    public boolean isAcknowledged = false;

    public Result(){}

    public Result(String result) {
        // Strips the toString wrapper and splits on commas. For example, "ClassPojo [variationName
        // = A, isBucketed = true]" becomes "A,true", which gives name A and bucketed true. Any
        // other piece count, such as a name that contains a comma, leaves the defaults.
        String cleanedString = result.replace("ClassPojo [variationName = ","");
        cleanedString = cleanedString.replace(" isBucketed = ","");
        cleanedString = cleanedString.replace("]","");
        String[] pieces = cleanedString.split(",");
        if ( pieces.length == 2) {
            variationName = pieces[0];
            isBucketed = Boolean.parseBoolean(pieces[1]);
        }
    }

    public String getVariationName ()
    {
        return variationName;
    }

    public void setVariationName (String variationName)
    {
        this.variationName = variationName;
    }

    public boolean isBucketed ()
    {
        return isBucketed;
    }

    public boolean isAcknowledged() {
        return isAcknowledged;
    }
    public void setIsBucketed (boolean isBucketed)
    {
        this.isBucketed = isBucketed;
    }
    public void setAcknowledged(boolean acknowledged) {
        isAcknowledged = acknowledged;
    }

    @Override
    public String toString()
    {
        // isAcknowledged is left out, so parsing this text always leaves it false.
        return "ClassPojo [variationName = "+variationName+", isBucketed = "+isBucketed+"]";
    }
}
