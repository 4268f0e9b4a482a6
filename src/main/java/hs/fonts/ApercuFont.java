/*
 * Supplies the Apercu font family as Android Typeface objects, with one getter per weight and
 * slant. Each getter loads its font from the app's asset folder on first request and caches it in
 * a static field, so later calls and other instances reuse it. The getters share nothing but the
 * application context read from Globals, which must be set before any of them is first called. The
 * black and thin weights have no asset of their own and load the bold and light files instead.
 */
package hs.fonts;

import android.graphics.Typeface;

import com.dravivan.android.Globals;

public class ApercuFont extends CustomTypeface {

    /**
     * Each cache field is static, so one loaded Typeface serves every ApercuFont instance for the
     * life of the process; null means that style has not been loaded yet.
     */
    private static Typeface regular;
    private static Typeface regularItalic;
    private static Typeface medium;
    private static Typeface mediumItalic;
    private static Typeface bold;
    private static Typeface boldItalic;
    private static Typeface black;
    private static Typeface blackItalic;
    private static Typeface thin;
    private static Typeface thinItalic;
    private static Typeface light;
    private static Typeface lightItalic;

    @Override
    public Typeface getRegular() {
        // The null check makes loading happen once: the first call reads Apercu-Regular.ttf from
        // assets, and every later call returns that same object.
        if ( regular == null ) {
            regular = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "Apercu-Regular.ttf");
        }
        return regular;
    }

    @Override
    public Typeface getRegularItalic() {
        if ( regularItalic == null ) {
            regularItalic = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "Apercu-RegularItalic.ttf");
        }
        return regularItalic;
    }

    @Override
    public Typeface getMedium() {
        if ( medium == null ) {
            medium = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "Apercu-Medium.ttf");
        }
        return medium;
    }

    @Override
    public Typeface getMediumItalic() {
        if ( mediumItalic == null ) {
            mediumItalic = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "Apercu-MediumItalic.ttf");
        }
        return mediumItalic;
    }

    @Override
    public Typeface getBold() {
        if ( bold == null ) {
            bold = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "Apercu-Bold.ttf");
        }
        return bold;
    }

    @Override
    public Typeface getBoldItalic() {
        if ( boldItalic == null ) {
            boldItalic = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "Apercu-BoldItalic.ttf");
        }
        return boldItalic;
    }

    @Override
    public Typeface getBlack() {
        // Note there is no black typeface for Apercu - bold is used instead.
        if ( black == null ) {
            // Loads Apercu-Bold.ttf into its own field rather than calling getBold, so once both
            // getters have been used the same file has been loaded twice and they return distinct
            // Typeface objects.
            black = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "Apercu-Bold.ttf");
        }
        return black;
    }

    @Override
    public Typeface getBlackItalic() {
        // Note there is no black typeface for Apercu - bold italic is used instead.
        if ( blackItalic == null ) {
            blackItalic = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "Apercu-BoldItalic.ttf");
        }
        return blackItalic;
    }

    @Override
    public Typeface getThin() {
        // Note there is no thin typeface for Apercu - light is used instead.
        if ( thin == null ) {
            // Same pattern as black: Apercu-Light.ttf is loaded separately here, so getThin and
            // getLight never share one object.
            thin = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "Apercu-Light.ttf");
        }
        return thin;
    }

    @Override
    public Typeface getThinItalic() {
        // Note there is no thin typeface for Apercu - light italic is used instead.
        if ( thinItalic == null ) {
            thinItalic = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "Apercu-LightItalic.ttf");
        }
        return thinItalic;
    }

    @Override
    public Typeface getLight() {
        if ( light == null ) {
            light = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "Apercu-Light.ttf");
        }
        return light;
    }

    @Override
    public Typeface getLightItalic() {
        if ( lightItalic == null ) {
            lightItalic = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "Apercu-LightItalic.ttf");
        }
        return lightItalic;
    }

}
