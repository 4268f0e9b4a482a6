/*
 * Supplies the Brandon Grotesque font family as Android Typeface objects, loading each weight and
 * slant lazily from the app's assets and caching it in a static field shared by every instance.
 * Unlike ApercuFont, each of the twelve getters names its own distinct asset file, so all twelve
 * files must be packaged in assets. Globals.iApplicationContext must be set before the first call
 * of any getter, since each load goes through its asset manager.
 */
package hs.fonts;

import android.graphics.Typeface;

import com.dravivan.android.Globals;

public class BrandonFont extends CustomTypeface {

    /**
     * These are static caches; a null field means that style has not been requested yet, and once
     * set it is returned unchanged on every later call.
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
        // The first call reads BrandonGrotesque-Regular.ttf and stores it; a second call skips the
        // load and returns the stored object, so callers can compare results by reference.
        if ( regular == null ) {
            regular = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "BrandonGrotesque-Regular.ttf");
        }
        return regular;
    }

    @Override
    public Typeface getRegularItalic() {
        if ( regularItalic == null ) {
            regularItalic = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "BrandonGrotesque-RegularItalic.ttf");
        }
        return regularItalic;
    }

    @Override
    public Typeface getMedium() {
        if ( medium == null ) {
            medium = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "BrandonGrotesque-Medium.ttf");
        }
        return medium;
    }

    @Override
    public Typeface getMediumItalic() {
        if ( mediumItalic == null ) {
            mediumItalic = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "BrandonGrotesque-MediumItalic.ttf");
        }
        return mediumItalic;
    }

    @Override
    public Typeface getBold() {
        if ( bold == null ) {
            bold = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "BrandonGrotesque-Bold.ttf");
        }
        return bold;
    }

    @Override
    public Typeface getBoldItalic() {
        if ( boldItalic == null ) {
            boldItalic = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "BrandonGrotesque-BoldItalic.ttf");
        }
        return boldItalic;
    }

    @Override
    public Typeface getBlack() {
        if ( black == null ) {
            // Black has a real asset here, unlike the Apercu family, where black falls back to
            // bold.
            black = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "BrandonGrotesque-Black.ttf");
        }
        return black;
    }

    @Override
    public Typeface getBlackItalic() {
        if ( blackItalic == null ) {
            blackItalic = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "BrandonGrotesque-BlackItalic.ttf");
        }
        return blackItalic;
    }

    @Override
    public Typeface getThin() {
        if ( thin == null ) {
            // Thin likewise loads its own file rather than reusing light.
            thin = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "BrandonGrotesque-Thin.ttf");
        }
        return thin;
    }

    @Override
    public Typeface getThinItalic() {
        if ( thinItalic == null ) {
            thinItalic = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "BrandonGrotesque-ThinItalic.ttf");
        }
        return thinItalic;
    }

    @Override
    public Typeface getLight() {
        if ( light == null ) {
            light = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "BrandonGrotesque-Light.ttf");
        }
        return light;
    }

    @Override
    public Typeface getLightItalic() {
        if ( lightItalic == null ) {
            // This is the last of the twelve styles; the pattern is identical for each, with only
            // the field and file name changing per weight.
            lightItalic = Typeface.createFromAsset(Globals.iApplicationContext.getAssets(), "BrandonGrotesque-LightItalic.ttf");
        }
        return lightItalic;
    }

}
