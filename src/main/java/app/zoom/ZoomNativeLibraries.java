/*
 * Keeps a constant list of native library names, built once when the class is first initialized
 * and kept in the order written.
 */
package app.zoom;

import java.util.Arrays;
import java.util.List;

public abstract class ZoomNativeLibraries {
    /**
     * A raw List of String values, so readers must cast each element.
     */
    public static final List nativeLibraryNames;

    static {
        String[] strings = new String[] { "c++_shared", "AndroidCameraBridge", "AndroidEasyIPC", "ssl_sb", "crypto_sb", "zlib", "zReflection", "zContext", "zoom_util", "looper", "ZoomTask", "cmmbase", "cmmlib", "zm2d", "annoter", "cares", "sqlite3", "ZMDB", "curl", "zoom_tp", "cmmbiz", "cptcommon", "cptshare", "dvf", "tensorflowlite_jni", "tensorflowlite_gpu_jni", "viper_neon", "usb-1.0", "uvc", "nydus", "sodium", "zoombase_crypto_shared", "mcm_neon", "viper", "mcm", "media_endpoint", "offline_audio", "pdfium_wrap", "protoc", "ssb_sdk", "zServiceHubCore", "zNetUtils", "zApp", "zAppConfUI", "zAppPTUI", "zAppUI", "zEventTracker", "zPSApp", "zAudioSettingJNI", "zbt", "zmNotiEcies", "zWebService", "zLoader", "zMsgUI", "zMsgAppCommon", "zPTApp", "zChatUI", "zData", "zHybridClinicalNotesUI", "zinstrumentor", "zoombase_shared", "zKBCrypto", "zlt", "zm_conf_universal_ui_plugin", "zm_conf_universal_ui", "zVideoApp", "zVideoUI", "zMeetingUIPluginChat", "zMeetingUIPluginPoll", "zMeetingUIPluginQA", "zNet", "zoom_pdfium", "ZoomMeetingBridge", "ZoomSpeechSDK", "ZoomTelemetry", "zPreMeetingUI", "zPSUI", "zPTKBCrypto", "zSdkCore", "zTelemetryBiz", "zTelemetryJNI", "zUnifyWebViewApp", "zVideoAppFrame", "zVideoAppPlugin", "zzhost" };
        // Arrays.asList returns a fixed-size list backed by the array, so callers can replace
        // elements but add or remove throws UnsupportedOperationException.
        nativeLibraryNames = Arrays.asList(strings);
    }
}
