/*
 * Wraps one of three delegates, chosen by the constructor and recorded in kind: a
 * ContentInfo.Builder, a built ContentInfo, or a LogSessionId. The builder-style setters cast
 * delegate to ContentInfo.Builder, and the accessors cast it to ContentInfo. Each call therefore
 * works only on a holder made by the matching constructor; any other call ends in a
 * ClassCastException. build() turns a builder holder into a new ContentInfo-kind holder wrapped in
 * a ContentPayload.
 */
package unnamed;

import android.content.ClipData;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoHolder implements ContentInfoWrapper, ContentInfoBuilder {
    // Selects what delegate holds: 0 a builder, 1 a ContentInfo, 2 a LogSessionId.
    public final int kind;
    public Object delegate;

    /**
     * The session kind starts at the platform default id, because setSessionId requires that
     * default to be in place before it replaces it.
     */
    public ContentInfoHolder() {
        this.kind = 2;
        this.delegate = PlatformSessions.defaultSessionId();
    }

    public ContentInfoHolder(ContentInfo contentInfo) {
        this.kind = 1;
        // getClass() throws NullPointerException on a null contentInfo, so a null is rejected
        // before it is stored.
        contentInfo.getClass();
        this.delegate = contentInfo;
    }

    public ContentInfoHolder(ClipData clipData, int source) {
        this.kind = 0;
        this.delegate = ContentInfoBuilders.newBuilder(clipData, source);
    }

    @Override
    public ContentInfo unwrap() {
        return (ContentInfo) this.delegate;
    }

    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.delegate).setLinkUri(uri);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new ContentInfoHolder(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.delegate).getClip();
    }

    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder) this.delegate).setFlags(flags);
    }

    /**
     * Once delegate holds an id that differs from the platform default, the state check fails, so
     * a non-default id can be set only once. kind stays 2.
     */
    public void setSessionId(LogSessionId logSessionId) {
        StateChecks.checkState(((LogSessionId) this.delegate).equals(PlatformSessions.defaultSessionId()));
        this.delegate = logSessionId;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.delegate).getSource();
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.delegate).setExtras(bundle);
    }

    @Override
    public String toString() {
        // Only the ContentInfo kind gets custom text. Builder and session holders fall back to
        // Object's default string.
        switch (this.kind) {
            case 1:
                return "ContentInfoCompat{" + ((ContentInfo) this.delegate) + "}";
            default:
                return super.toString();
        }
    }
}
