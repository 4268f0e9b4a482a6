// Stand-in for the Flutter embedding's io.flutter.plugin.common.StandardMessageCodec (not served):
// a plain binary codec for null, booleans, numbers, strings, byte arrays, lists and maps, with the
// writeValue/readValueOfType hooks that the app's Pigeon codecs override.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    private static final byte NULL = 0, TRUE = 1, FALSE = 2, INT = 3, LONG = 4, DOUBLE = 6, STRING = 7,
            BYTES = 8, LIST = 12, MAP = 13;

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeValue(stream, message);
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.toByteArray());
        return buffer;
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Bytes left over after the value are ignored here, whereas Flutter's codec rejects them
        // as a corrupted message.
        message.order(ByteOrder.nativeOrder());
        message.rewind();
        return readValue(message);
    }

    protected static void writeBytes(ByteArrayOutputStream stream, byte[] bytes) {
        writeSize(stream, bytes.length);
        stream.write(bytes, 0, bytes.length);
    }

    /**
     * Sizes take a fixed 8 bytes here, whereas Flutter's codec writes one byte below 254, else a
     * marker and 2 or 4 bytes, so these bytes do not match its wire format.
     */
    protected static void writeSize(ByteArrayOutputStream stream, int size) {
        writeLong(stream, size);
    }

    protected static void writeLong(ByteArrayOutputStream stream, long value) {
        ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value);
        stream.write(buffer.array(), 0, 8);
    }

    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null) {
            stream.write(NULL);
        } else if (value instanceof Boolean) {
            stream.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            // Integers take 8 bytes here, where Flutter's codec writes 4; doubles likewise get no
            // alignment padding before their bytes.
            stream.write(INT);
            writeLong(stream, ((Number) value).intValue());
        } else if (value instanceof Long) {
            stream.write(LONG);
            writeLong(stream, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            stream.write(DOUBLE);
            writeLong(stream, Double.doubleToLongBits(((Number) value).doubleValue()));
        } else if (value instanceof CharSequence) {
            stream.write(STRING);
            writeBytes(stream, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            stream.write(BYTES);
            writeBytes(stream, (byte[]) value);
        } else if (value instanceof List) {
            stream.write(LIST);
            List<?> list = (List<?>) value;
            writeSize(stream, list.size());
            for (Object o : list) {
                writeValue(stream, o);
            }
        } else if (value instanceof Map) {
            stream.write(MAP);
            Map<?, ?> map = (Map<?, ?>) value;
            writeSize(stream, map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(stream, entry.getKey());
                writeValue(stream, entry.getValue());
            }
        } else {
            // BigInteger and the int, long, float and double arrays, which Flutter's codec
            // encodes, throw here.
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    protected final Object readValue(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return readValueOfType(buffer.get(), buffer);
    }

    protected static int readSize(ByteBuffer buffer) {
        return (int) buffer.getLong();
    }

    protected static byte[] readBytes(ByteBuffer buffer) {
        byte[] bytes = new byte[readSize(buffer)];
        buffer.get(bytes);
        return bytes;
    }

    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return true;
            case FALSE:
                return false;
            case INT:
                return (int) buffer.getLong();
            case LONG:
                return buffer.getLong();
            case DOUBLE:
                return Double.longBitsToDouble(buffer.getLong());
            case STRING:
                return new String(readBytes(buffer), StandardCharsets.UTF_8);
            case BYTES:
                return readBytes(buffer);
            case LIST: {
                int size = readSize(buffer);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case MAP: {
                int size = readSize(buffer);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }
}
