/*
 * Wraps in-memory image data, already held as a bitmap, bytes, a byte buffer or a drawable, into a
 * coil result. provide picks the branch from the type code, and every branch reports
 * DataSource.MEMORY.
 */
package app.image;

import A4.s_2;

import a.a_2;

import ae.B;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil3.decode.DataSource;
import coil3.decode.e_2;
import coil3.decode.r_2;
import coil3.o;
import coil3.request.m_2;
import coil3.size.Precision;
import coil3.util.k_2;

import java.nio.ByteBuffer;

public final class ImageSourceProvider implements ResultProvider {
    public final int type;
    /**
     * Its runtime class must match the type code, since each branch casts it directly and a
     * mismatch throws ClassCastException.
     */
    public final Object value;
    public final m_2 request;

    public ImageSourceProvider(Object value, m_2 request, int type) {
        this.type = type;
        this.value = value;
        this.request = request;
    }

    /**
     * Returns synchronously on every path and never uses the continuation.
     */
    @Override
    public final Object provide(wc.b continuation) {
        int type = this.type;
        boolean convertToBitmap = false;
        Object value = this.value;
        m_2 request = this.request;
        // 0: bitmap, 1: byte array, 2: byte buffer, otherwise a drawable
        switch (type) {
            case 0: {
                Bitmap bitmap = (Bitmap) value;
                Drawable drawable = new BitmapDrawable(request.a.getResources(), bitmap);
                // The false flag is the same one the drawable branch sets to true only after
                // rasterizing, and a bitmap needs no conversion.
                return new DrawableResult(o.c(drawable), false, DataSource.MEMORY);
            }
            case 1: {
                ae.h_2 buffer = new ae.h_2();
                // The bytes are written into a new buffer, which becomes the source passed to
                // M9.b.b along with the request's f_3.
                buffer.write_2((byte[]) value);
                r_2 imageSource = M9.b.b(buffer, request.f_3);
                return new SourceResult(imageSource, null, DataSource.MEMORY);
            }
            case 2: {
                ByteBuffer buffer2 = (ByteBuffer) value;
                B source2 = Ud.d_2.d(new ByteBufferSource(buffer2));
                // The raw ByteBuffer is kept, wrapped in e_2, alongside the buffered source built
                // from ByteBufferSource.
                r_2 imageSource = new r_2(source2, request.f_3, new e_2(buffer2));
                return new SourceResult(imageSource, null, DataSource.MEMORY);
            }
            default: {
                Drawable drawable2 = (Drawable) value;
                Bitmap.Config[] configArr = k_2.a;
                // vector drawables are rasterized before being handed out
                if (drawable2 instanceof VectorDrawable || (drawable2 instanceof s_2)) {
                    convertToBitmap = true;
                }
                if (convertToBitmap) {
                    // The request's b, c and d fields supply the remaining arguments; the last one
                    // is true only when d is Precision.INEXACT.
                    Bitmap bitmap = a_2.f(drawable2, coil3.request.i_2.a(request), request.b, request.c, request.d == Precision.INEXACT);
                    drawable2 = new BitmapDrawable(request.a.getResources(), bitmap);
                }
                return new DrawableResult(o.c(drawable2), convertToBitmap, DataSource.MEMORY);
            }
        }
    }
}
