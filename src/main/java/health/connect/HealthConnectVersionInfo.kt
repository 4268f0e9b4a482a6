/*
 * Pairs an optional APK version code with a required PlatformVersion and compares, hashes and
 * prints instances by both values. The one-argument constructor leaves the version code null, and
 * a null code equals only another null.
 */
package health.connect

class HealthConnectVersionInfo {
    val apkVersionCode: Long?
    val platformVersion: PlatformVersion

    constructor(platformVersion: PlatformVersion) {
        this.apkVersionCode = null;
        this.platformVersion = platformVersion;
    }

    constructor(apkVersionCode: Long?, platformVersion: PlatformVersion) {
        this.apkVersionCode = apkVersionCode;
        this.platformVersion = platformVersion;
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true;
        if (`object` !is HealthConnectVersionInfo) return false;

        if (apkVersionCode != `object`.apkVersionCode) return false;
        if (platformVersion != `object`.platformVersion) return false;

        return true;
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null Long? gives 0, so a null code adds nothing before the
        // multiply.
        var result = apkVersionCode.hashCode();
        result = 31 * result + platformVersion.hashCode();
        return result;
    }

    override fun toString(): String {
        return "HealthConnectVersionInfo(apkVersionCode=" + apkVersionCode + ", platformVersion=" + platformVersion + ")";
    }
}
