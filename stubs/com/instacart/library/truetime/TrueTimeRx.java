// Stand-in for the TrueTime library's Rx entry point (com.instacart.library.truetime), which no
// registry serves. It asks one NTP host for the time over SNTP (RFC 4330), keeps the offset from
// the device clock, and saves it in the app's shared preferences, as TimeUtils calls it.
package com.instacart.library.truetime;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Date;

import rx.Observable;

public class TrueTimeRx {
    private static final String PREFS = "com.instacart.library.truetime";
    private static final long NTP_EPOCH_OFFSET_MS = 2208988800000L;
    private static Long offsetMs;

    private SharedPreferences preferences;
    private int retryCount = 0;

    public static TrueTimeRx build() {
        return new TrueTimeRx();
    }

    public TrueTimeRx withSharedPreferencesCache(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The saved offset is loaded whatever happened since it was written, while the library
        // drops its cache once the device has rebooted.
        if (offsetMs == null && preferences.contains("offset")) {
            offsetMs = preferences.getLong("offset", 0L);
        }
        return this;
    }

    public TrueTimeRx withRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /** Emits the NTP host's time once the offset is known. */
    public Observable<Date> initializeRx(String ntpHost) {
        return Observable.fromCallable(() -> {
            long offset = requestOffset(ntpHost);
            offsetMs = offset;
            if (preferences != null) {
                preferences.edit().putLong("offset", offset).apply();
            }
            return now();
        }).retry(retryCount);
    }

    public static boolean isInitialized() {
        return offsetMs != null;
    }

    public static Date now() {
        if (offsetMs == null) {
            throw new IllegalStateException("TrueTime was not initialized");
        }
        // The offset is added to the wall clock, so changing the device clock shifts this result,
        // while the library counts from elapsed realtime.
        return new Date(System.currentTimeMillis() + offsetMs);
    }

    private static long requestOffset(String ntpHost) throws Exception {
        byte[] buffer = new byte[48];
        buffer[0] = 0x1B; // leap indicator 0, version 3, client mode
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(30000);
            InetAddress address = InetAddress.getByName(ntpHost);
            long sent = System.currentTimeMillis();
            socket.send(new DatagramPacket(buffer, buffer.length, address, 123));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long received = System.currentTimeMillis();
            long serverReceive = ntpTime(buffer, 32);
            long serverTransmit = ntpTime(buffer, 40);
            return ((serverReceive - sent) + (serverTransmit - received)) / 2;
        }
    }

    private static long ntpTime(byte[] buffer, int offset) {
        ByteBuffer bytes = ByteBuffer.wrap(buffer, offset, 8);
        long seconds = bytes.getInt() & 0xFFFFFFFFL;
        long fraction = bytes.getInt() & 0xFFFFFFFFL;
        return seconds * 1000L + fraction * 1000L / 0x100000000L - NTP_EPOCH_OFFSET_MS;
    }
}
