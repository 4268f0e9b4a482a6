/*
 * Labels speech-recognition results as partial, intermediate or final, visible only within this
 * module.
 */
package com.renlalia.speech_to_text

internal enum class ResultType {
    partial, intermediate, finalResult
}
