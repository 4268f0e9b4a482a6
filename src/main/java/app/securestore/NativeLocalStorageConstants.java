/*
 * Re-exposes the same NativeLocalStorageChannels singleton as an implicitly public static
 * constant.
 */
package app.securestore;

public interface NativeLocalStorageConstants {
    static final NativeLocalStorageChannels INSTANCE = NativeLocalStorageChannels.INSTANCE;
}
