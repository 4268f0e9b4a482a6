package app.imagedecode;

import app.concurrent.BitStream;

import android.graphics.Rect;

import java.util.Arrays;

/**
 * Expands 2-bit palette run codes into a flat ARGB array, filling every other row.
 */
public final class PaletteRowDecoder {
    public final int[] _palette = new int[4];
    public int _lastColorIndex = -1;
    public int _lastValue = -1;

    public Rect _bounds;
    public int _imageWidth;
    public int _imageHeight;
    public boolean _transparent;
    public boolean _interlaced;
    public int[] _pixels;

    /**
     * An index outside the palette falls back to entry 0, and an empty palette throws.
     */
    public static int applyPalette(int index, int[] palette) {
        if (index >= 0 && index < palette.length) {
            return palette[index];
        }

        return palette[0];
    }

    /**
     * Keeps the RGB bits and scales a 4-bit value to alpha: 0 gives 0x00, 8 gives 0x88 and 15
     * gives 0xFF.
     */
    public static int withOpaqueByte(int color, int value) {
        return (0xFFFFFF & color) | ((value * 0x11) << 24);
    }

    public final void decodePixels(BitStream data, boolean noKey, Rect bounds, int[] colors) {
        var width = bounds.width();
        var height = bounds.height();
        // When noKey is false, decoding starts at row 1; otherwise it starts at row 0.
        var row = !noKey ? 1 : 0;
        var offset = row * width;

        while (true) {
            var x = 0;

            while (true) {
                // A run code grows one 4-bit nibble at a time until it is large enough:
                // the low two bits select the palette entry, the rest is the run length
                // (a code below 4 fills the rest of the row).
                var limit = 1;
                var code = 0;
                int inst;
                int count;

                while (true) {
                    // At most four nibbles are read. Once limit passes 64 (at 256), the code is
                    // taken as is. A single nibble 9 gives code 9, which is entry 1 with a run of
                    // 2.
                    if (code >= limit || limit > 64) {
                        inst = code & 3;
                        count = code < 4 ? width : code >> 2;
                        break;
                    }

                    // With too few bits left decoding stops, so inst -1 never indexes the palette.
                    if (data.bitsLeft() < 4) {
                        inst = -1;
                        count = 0;
                        return;
                    }

                    code = (code << 4) | data.readBits(4);
                    limit <<= 2;
                }

                var length = Math.min(count, width - x);

                if (length > 0) {
                    var to = offset + length;
                    Arrays.fill(colors, offset, to, _palette[inst]);
                    x += length;
                    offset = to;
                }

                if (x >= width) {
                    // rows of one field are interlaced, so skip every other row
                    row += 2;

                    if (row >= height) {
                        return;
                    }

                    offset = row * width;
                    // Each row's codes start on a byte boundary.
                    data.byteAlign();
                    break;
                }
            }
        }
    }
}
