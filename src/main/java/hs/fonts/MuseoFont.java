package hs.fonts;

import android.graphics.Typeface;

import com.dravivan.android.Globals;

/**
 * Only the two Museo_Slab_500 files exist. Every other getter delegates to getRegular() or
 * getRegularItalic().
 */
public class MuseoFont extends CustomTypeface {

    /**
     * Only these two are cached. The delegating getters return the very same objects, so getBold()
     * == getRegular() is always true.
     */
    private static Typeface regular;
    private static Typeface regularItalic;

    @Override
    public Typeface getRegular() {
        if ( regular == null ) {
            // An .otf file, unlike the .ttf files of the other fonts. Globals.iApplicationContext
            // must be set before the first call.
            regular = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "Museo_Slab_500.otf");
        }
        return regular;
    }

    @Override
    public Typeface getRegularItalic() {
        if ( regularItalic == null ) {
            regularItalic = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "Museo_Slab_500italic.otf");
        }
        return regularItalic;
    }

    @Override
    public Typeface getMedium() {
        // Note there is no medium typeface for Museo - regular is used instead.
        return this.getRegular();
    }

    @Override
    public Typeface getMediumItalic() {
        // Note there is no medium typeface for Museo - regular italic is used instead.
        return this.getRegularItalic();
    }

    @Override
    public Typeface getBold() {
        // Note there is no bold typeface for Museo - regular is used instead.
        return this.getRegular();
    }

    @Override
    public Typeface getBoldItalic() {
        // Note there is no bold typeface for Museo - regular italic is used instead.
        return this.getRegularItalic();
    }

    @Override
    public Typeface getBlack() {
        // Note there is no black typeface for Museo - regular is used instead.
        return this.getRegular();
    }

    @Override
    public Typeface getBlackItalic() {
        // Note there is no black typeface for Museo - regular italic is used instead.
        return this.getRegularItalic();
    }

    @Override
    public Typeface getThin() {
        // Note there is no thin typeface for Museo - regular is used instead.
        return this.getRegular();
    }

    @Override
    public Typeface getThinItalic() {
        // Note there is no thin typeface for Museo - regular italic is used instead.
        return this.getRegularItalic();
    }

    @Override
    public Typeface getLight() {
        // Note there is no light typeface for Museo - regular is used instead.
        return this.getRegular();
    }

    @Override
    public Typeface getLightItalic() {
        // Note there is no light typeface for Museo - regular italic is used instead.
        return this.getRegularItalic();
    }
}
