/*
 * Contract for a track that lets WebRTC audio sinks be attached and detached and that reports an
 * id.
 */
package unnamed;

import org.webrtc.AudioTrackSink;

public interface AudioTrackSinkHost {
    void addSink(AudioTrackSink audioTrackSink);

    String id();

    void removeSink(AudioTrackSink audioTrackSink);
}
