/*
 * Adapts a ByteBuffer to the F source interface, offering its bytes in chunks no larger than each
 * requested count and returning -1 at the end.
 */
package app.image;

import ae.F;
import ae.H;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements F {
    public final ByteBuffer buffer;
    public final int size;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // The slice starts at position 0 with a capacity equal to the caller's remaining bytes,
        // and leaves the caller's own position untouched.
        this.buffer = byteBuffer.slice();
        this.size = this.buffer.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long l0(ae.h_2 sink, long byteCount) {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.position() == this.size) {
            return -1L;
        }
        // read at most byteCount bytes, never past the end of the slice
        int end = (int) (byteBuffer.position() + byteCount);
        int capacity = this.size;
        // With size 10, position 4 and byteCount 8, end is 12 and is clamped to 10, exposing six
        // bytes.
        if (end > capacity) {
            end = capacity;
        }
        ((Buffer) byteBuffer).limit(end);
        return sink.write(byteBuffer);
    }

    @Override
    public final H timeout() {
        return H.d;
    }
}
