/*
 * Connects Flutter platform-channel messages to a HealthKitHostApi implementation. setUp opens one
 * BasicMessageChannel per host method name on the given messenger, each using the shared codec
 * from getCodec. With a non-null api it attaches a HealthMessageHandler built from that api and an
 * integer index; with a null api it clears each of those handlers instead. The codec is created
 * lazily on first use and then reused by every channel. Calling setUp again with another api
 * replaces the handlers registered on the same channel names.
 */
package app.health;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import util.ChannelNames;

import kotlin.Lazy;

import unnamed.PigeonMessageCodec;

public final class HealthKitHostApiSetup {
    /**
     * The single shared instance, also exposed through HealthKitHostApi.instance.
     */
    public static final HealthKitHostApiSetup instance = new HealthKitHostApiSetup();
    /**
     * Raw Lazy that holds the message codec; it is assigned once in the static block and unwrapped
     * by getCodec.
     */
    public static final Lazy codec;

    public static MessageCodec getCodec() {
        // The first call builds the PigeonMessageCodec and later calls return that same object, so
        // every channel created by setUp shares one codec.
        return (MessageCodec)codec.getValue();
    }

    /**
     * No handler from this class exists on these channel names until this runs; passing null for
     * api removes the handlers again.
     */
    public static void setUp(HealthKitHostApiSetup setup, BinaryMessenger messenger, HealthKitHostApi api) {
        // Suffix handed to ChannelNames.channelName along with each base name.
        String suffix = "";
        if ("".length() > 0) {
            suffix = ".".concat("");
        }

        // The channel name, the codec and the handler index together define one endpoint. The
        // index is the only per-channel argument given to HealthMessageHandler, so it must stay
        // paired with this name.
        BasicMessageChannel channel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.requestAuthorization", suffix), getCodec());
        if (api != null) {

            // Each handler holds the api reference, so the api object stays reachable while the
            // handler remains registered.
            channel.setMessageHandler(new HealthMessageHandler(api, 10));

        } else {
            // Clearing matters when setUp is called with null after an earlier api; without it the
            // old handler would keep receiving messages on this name.
            channel.setMessageHandler(null);
        }

        // channel and nextChannel alternate only as local variables. Each new BasicMessageChannel
        // is a separate endpoint, and the earlier object is not needed once its handler is set,
        // because the registration lives in the messenger.
        BasicMessageChannel nextChannel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.getAuthorizationStatus", suffix), getCodec());
        if (api != null) {

            nextChannel.setMessageHandler(new HealthMessageHandler(api, 2));

        } else {
            nextChannel.setMessageHandler(null);
        }

        // Index 11 here, and 12 upward on the names that follow, continue the numbering. Across
        // the 27 registrations, each index from 0 to 26 is used exactly once.
        channel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.writeMindfulSession", suffix), getCodec());
        if (api != null) {

            channel.setMessageHandler(new HealthMessageHandler(api, 11));

        } else {
            channel.setMessageHandler(null);
        }

        nextChannel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.revokeGoogleHealthConnectAuthorization", suffix), getCodec());
        if (api != null) {

            nextChannel.setMessageHandler(new HealthMessageHandler(api, 12));

        } else {
            nextChannel.setMessageHandler(null);
        }

        channel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.installGoogleHealthConnect", suffix), getCodec());
        if (api != null) {

            channel.setMessageHandler(new HealthMessageHandler(api, 13));

        } else {
            channel.setMessageHandler(null);
        }

        nextChannel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.isGoogleFitInstalled", suffix), getCodec());
        if (api != null) {

            nextChannel.setMessageHandler(new HealthMessageHandler(api, 14));

        } else {
            nextChannel.setMessageHandler(null);
        }

        channel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.openGoogleFitApp", suffix), getCodec());
        if (api != null) {

            channel.setMessageHandler(new HealthMessageHandler(api, 15));

        } else {
            channel.setMessageHandler(null);
        }

        nextChannel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.openHealthSettings", suffix), getCodec());
        if (api != null) {

            nextChannel.setMessageHandler(new HealthMessageHandler(api, 16));

        } else {
            nextChannel.setMessageHandler(null);
        }

        channel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.disableHealthKitBackgroundDelivery", suffix), getCodec());
        if (api != null) {

            channel.setMessageHandler(new HealthMessageHandler(api, 17));

        } else {
            channel.setMessageHandler(null);
        }

        nextChannel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.getConsentFlowCompleted", suffix), getCodec());
        if (api != null) {

            nextChannel.setMessageHandler(new HealthMessageHandler(api, 18));

        } else {
            nextChannel.setMessageHandler(null);
        }

        // Pause and resume are separate channels with indices 19 and 20. Like every name here,
        // they are registered or cleared together with the rest in this one setUp call.
        channel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.pauseBackgroundIngestion", suffix), getCodec());
        if (api != null) {

            channel.setMessageHandler(new HealthMessageHandler(api, 19));

        } else {
            channel.setMessageHandler(null);
        }

        nextChannel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.resumeBackgroundIngestion", suffix), getCodec());
        if (api != null) {

            nextChannel.setMessageHandler(new HealthMessageHandler(api, 20));

        } else {
            nextChannel.setMessageHandler(null);
        }

        channel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.getLastSampleReceivedAt", suffix), getCodec());
        if (api != null) {

            channel.setMessageHandler(new HealthMessageHandler(api, 21));

        } else {
            channel.setMessageHandler(null);
        }

        nextChannel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.ingestSamples", suffix), getCodec());
        if (api != null) {

            nextChannel.setMessageHandler(new HealthMessageHandler(api, 22));

        } else {
            nextChannel.setMessageHandler(null);
        }

        channel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.renderProposedWireFormat", suffix), getCodec());
        if (api != null) {

            channel.setMessageHandler(new HealthMessageHandler(api, 23));

        } else {
            channel.setMessageHandler(null);
        }

        nextChannel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.requestSleepWriteAuthorization", suffix), getCodec());
        if (api != null) {

            nextChannel.setMessageHandler(new HealthMessageHandler(api, 24));

        } else {
            nextChannel.setMessageHandler(null);
        }

        // Index 25. The sleep and activity seeding names follow, and the numbering wraps to 0 at
        // clearSeededSleepSamples.
        channel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.seedSleepNights", suffix), getCodec());
        if (api != null) {
            channel.setMessageHandler(new HealthMessageHandler(api, 25));
        } else {
            channel.setMessageHandler(null);
        }

        nextChannel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.appendSleepNights", suffix), getCodec());
        if (api != null) {

            nextChannel.setMessageHandler(new HealthMessageHandler(api, 26));

        } else {
            nextChannel.setMessageHandler(null);
        }

        // Index 0 goes to this name even though it is registered late; registration order has no
        // bearing on the index values.
        channel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.clearSeededSleepSamples", suffix), getCodec());
        if (api != null) {

            channel.setMessageHandler(new HealthMessageHandler(api, 0));

        } else {
            channel.setMessageHandler(null);
        }

        nextChannel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.clearSleepAnchor", suffix), getCodec());
        if (api != null) {

            nextChannel.setMessageHandler(new HealthMessageHandler(api, 1));

        } else {
            nextChannel.setMessageHandler(null);
        }

        channel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.emitDiagnosticLog", suffix), getCodec());
        if (api != null) {

            channel.setMessageHandler(new HealthMessageHandler(api, 3));

        } else {
            channel.setMessageHandler(null);
        }

        nextChannel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.requestActivityWriteAuthorization", suffix), getCodec());
        if (api != null) {

            nextChannel.setMessageHandler(new HealthMessageHandler(api, 4));

        } else {
            nextChannel.setMessageHandler(null);
        }

        channel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.seedActivityDays", suffix), getCodec());
        if (api != null) {

            channel.setMessageHandler(new HealthMessageHandler(api, 5));

        } else {
            channel.setMessageHandler(null);
        }

        nextChannel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.appendActivityDays", suffix), getCodec());
        if (api != null) {

            nextChannel.setMessageHandler(new HealthMessageHandler(api, 6));

        } else {
            nextChannel.setMessageHandler(null);
        }

        channel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.clearSeededActivity", suffix), getCodec());
        if (api != null) {

            channel.setMessageHandler(new HealthMessageHandler(api, 7));

        } else {
            channel.setMessageHandler(null);
        }

        nextChannel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.clearActivityScoreboard", suffix), getCodec());
        if (api != null) {

            nextChannel.setMessageHandler(new HealthMessageHandler(api, 8));

        } else {
            nextChannel.setMessageHandler(null);
        }

        // This is the last registration, with index 9. After it, each of the 27 names has either a
        // handler or, for a null api, none.
        channel = new BasicMessageChannel(messenger, ChannelNames.channelName("dev.flutter.pigeon.hs_healthkit_interface.HsHealthKitHostApi.getActivityIngestionDebugState", suffix), getCodec());
        if (api != null) {

            channel.setMessageHandler(new HealthMessageHandler(api, 9));

        } else {
            channel.setMessageHandler(null);
        }

    }

    static {
        // kotlin.LazyKt.lazy with no mode argument initialises under synchronization, so
        // concurrent first calls to getCodec still build only one PigeonMessageCodec.
        codec = kotlin.LazyKt.lazy(() -> new PigeonMessageCodec(4));
    }
}
