// Stand-in for the phone SDK's generated protobuf messages (schema served nowhere): the URL
// action SMS message with its destination number, read from field 1 of the wire format; other
// fields are skipped. A malformed buffer throws, as a generated parseFrom does.
package com.belrozo.videobox.ptapp

object PhoneProtos {
    class CmmPBXUrlActionSMSParamProto(val toNumber: String) {
        companion object {
            @JvmStatic
            fun parseFrom(data: ByteArray): CmmPBXUrlActionSMSParamProto {
                var toNumber = ""
                var i = 0
                fun varint(): Long {
                    var r = 0L; var s = 0
                    while (true) { val b = data[i++].toInt(); r = r or ((b and 0x7f).toLong() shl s); if (b >= 0) return r; s += 7 }
                }
                while (i < data.size) {
                    val tag = varint().toInt()
                    when (tag and 7) {
                        0 -> varint()
                        1 -> i += 8
                        2 -> { val n = varint().toInt(); if (tag ushr 3 == 1) toNumber = String(data, i, n, Charsets.UTF_8); i += n }
                        5 -> i += 4
                        else -> throw IllegalArgumentException("wire type ${tag and 7}")
                    }
                }
                if (i != data.size) throw IllegalArgumentException("truncated message")
                return CmmPBXUrlActionSMSParamProto(toNumber)
            }
        }
    }
}
