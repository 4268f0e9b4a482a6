/*
 * Holds one reading of the trim level and of process and system memory figures, mostly in
 * megabytes, as read-only properties. toList fixes one order for all thirteen values. equals
 * compares two such lists through ErrorBoxer.deepEquals, and hashCode hashes the same list, so
 * both always cover the same fields.
 */
package platform.bridge

import support.ErrorBoxer

/**
 * Only trimLevel and trimLevelName become properties directly; the other eleven arguments are
 * plain parameters that the init block copies into the properties below.
 */
class AndroidMemorySnapshot(
    val trimLevel: Long,
    val trimLevelName: String,
    totalPssMb: Long,
    javaHeapUsedMb: Long,
    javaHeapMaxMb: Long,
    nativeHeapAllocatedMb: Long,
    nativeHeapSizeMb: Long,
    systemAvailableMb: Long,
    systemTotalMb: Long,
    systemLowMemory: Boolean,
    systemThresholdMb: Long,
    memoryClass: Long,
    largeMemoryClass: Long
) {
    /**
     * These vals have no initializer, so each must be assigned exactly once in init or the class
     * will not compile.
     */
    val javaHeapUsedMb: Long
    val javaHeapMaxMb: Long
    val totalPssMb: Long
    val nativeHeapAllocatedMb: Long
    val memoryClass: Long
    val nativeHeapSizeMb: Long
    val largeMemoryClass: Long
    val systemAvailableMb: Long
    val systemLowMemory: Boolean
    val systemTotalMb: Long
    val systemThresholdMb: Long
    /**
     * Any field added to the class must also be added here, or equals and hashCode will ignore it.
     */
    fun toList(): List<Any?> {
        return listOf(
            trimLevel as Any?,
            trimLevelName as Any?,
            totalPssMb as Any?,
            javaHeapUsedMb as Any?,
            javaHeapMaxMb as Any?,
            nativeHeapAllocatedMb as Any?,
            nativeHeapSizeMb as Any?,
            systemAvailableMb as Any?,
            systemTotalMb as Any?,
            systemLowMemory as Any?,
            systemThresholdMb as Any?,
            memoryClass as Any?,
            largeMemoryClass as Any?
        )
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AndroidMemorySnapshot) return false
        return ErrorBoxer.deepEquals(this.toList(), o.toList())
    }

    override fun hashCode(): Int {
        // Built from the same list equals compares, so every field that takes part in equality
        // also takes part in the hash.
        return this.toList().hashCode()
    }

    override fun toString(): String {
        return "AndroidMemorySnapshot(trimLevel=" + this.trimLevel + ", trimLevelName=" + this.trimLevelName + ", totalPssMb=" + this.totalPssMb + ", javaHeapUsedMb=" + this.javaHeapUsedMb + ", javaHeapMaxMb=" + this.javaHeapMaxMb + ", nativeHeapAllocatedMb=" + this.nativeHeapAllocatedMb + ", nativeHeapSizeMb=" + this.nativeHeapSizeMb + ", systemAvailableMb=" + this.systemAvailableMb + ", systemTotalMb=" + this.systemTotalMb + ", systemLowMemory=" + this.systemLowMemory + ", systemThresholdMb=" + this.systemThresholdMb + ", memoryClass=" + this.memoryClass + ", largeMemoryClass=" + this.largeMemoryClass + ")"
    }

    /**
     * Runs as part of the primary constructor, which is the only way these properties get their
     * values.
     */
    init {
        this.totalPssMb = totalPssMb
        this.javaHeapUsedMb = javaHeapUsedMb
        this.javaHeapMaxMb = javaHeapMaxMb
        this.nativeHeapAllocatedMb = nativeHeapAllocatedMb
        this.nativeHeapSizeMb = nativeHeapSizeMb
        this.systemAvailableMb = systemAvailableMb
        this.systemTotalMb = systemTotalMb
        this.systemLowMemory = systemLowMemory
        this.systemThresholdMb = systemThresholdMb
        this.memoryClass = memoryClass
        this.largeMemoryClass = largeMemoryClass
    }
}
