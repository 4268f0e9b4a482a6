/*
 * Reads the elevation-overlay theme attributes once and uses them to tint surface-coloured
 * backgrounds by elevation. The constructor resolves the enable flag, the overlay, accent and
 * surface colours, and the display density. Each colour falls back to 0 when its attribute cannot
 * be resolved. compositeOverlay then lightens a colour only when overlays are enabled and that
 * colour, made opaque, equals the stored surface colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.dravivan.android.R;

public final class ElevationOverlayHelper {
    /**
     * Math.round yields 5, the alpha given to the accent colour before it is composited over the
     * blended result.
     */
    public static final int ALPHA_MASK = (int) Math.round(5.1000000000000005d);
    public final int accentOverlayColor;
    public final float density;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayHelper(Context context) {
        boolean enabled = ThemeAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        TypedValue overlayValue = ThemeAttributes.resolveTypedValue(R.attr.elevationOverlayColor, context);
        // A colour attribute that points at a resource is looked up through the context. An inline
        // value is taken from data as is.
        Integer overlay = overlayValue != null ? overlayValue.resourceId != 0 ? Integer.valueOf(ContextColors.getColor(context, overlayValue.resourceId)) : Integer.valueOf(overlayValue.data) : null;
        int overlayInt = overlay != null ? overlay.intValue() : 0;
        TypedValue accentValue = ThemeAttributes.resolveTypedValue(R.attr.elevationOverlayAccentColor, context);
        Integer accent = accentValue != null ? accentValue.resourceId != 0 ? Integer.valueOf(ContextColors.getColor(context, accentValue.resourceId)) : Integer.valueOf(accentValue.data) : null;
        int accentInt = accent != null ? accent.intValue() : 0;
        TypedValue surfaceValue = ThemeAttributes.resolveTypedValue(R.attr.colorSurface, context);
        Integer surface = null;
        if (surfaceValue != null) {
            surface = surfaceValue.resourceId != 0 ? Integer.valueOf(ContextColors.getColor(context, surfaceValue.resourceId)) : Integer.valueOf(surfaceValue.data);
        }
        int surfaceInt = surface != null ? surface.intValue() : 0;
        float f = context.getResources().getDisplayMetrics().density;
        this.overlayEnabled = enabled;
        this.overlayColor = overlayInt;
        this.accentOverlayColor = accentInt;
        this.surfaceColor = surfaceInt;
        this.density = f;
    }

    /**
     * Fraction example: with density 2 and elevation 8, log1p(4) is about 1.609, times 4.5 gives
     * 7.24, plus 2 gives 9.24, and divided by 100 gives about 0.092. The fraction is capped at 1,
     * and it stays 0 when density or elevation is zero or negative.
     */
    public final int compositeOverlay(float elevation, int color) {
        if (this.overlayEnabled) {
            // Forcing the alpha to 255 makes the comparison ignore the input's transparency, so a
            // translucent surface colour still qualifies.
            if (ColorMath.setAlphaComponent(color, 255) == this.surfaceColor) {
                float fraction = 0.0f;
                float density = this.density;
                // Overlay strength grows logarithmically with elevation relative to density.
                if (!(density <= 0.0f) && !(elevation <= 0.0f)) {
                    fraction = Math.min(((float) Math.log1p(elevation / density) * 4.5f + 2.0f) / 100.0f, 1.0f);
                }
                // The input alpha is saved here and restored on return, because the blend works on
                // the opaque colour.
                int alpha = Color.alpha(color);
                int blended = ValueWriter.blendColors(fraction, ColorMath.setAlphaComponent(color, 255), this.overlayColor);
                // The accent is layered only when some overlay was applied and an accent colour
                // was resolved.
                if (fraction > 0.0f && this.accentOverlayColor != 0) {
                    blended = ColorMath.compositeColors(ColorMath.setAlphaComponent(this.accentOverlayColor, ALPHA_MASK), blended);
                }
                return ColorMath.setAlphaComponent(blended, alpha);
            }
        }
        return color;
    }
}
