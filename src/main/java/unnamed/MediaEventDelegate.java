/*
 * Fans one media event out to every listener, and each call carries the window index and period id
 * fixed at construction. Listeners run in list order on the calling thread. If a listener throws,
 * the listeners after it do not get that event.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.List;

/**
 * Sends media events to every listener, stamped with one window index and period id.
 */
public final class MediaEventDelegate {
    /**
     * The list is stored as given, so listeners added to it later also receive events. Each entry
     * must be a MediaSourceEventListener, or the loop throws ClassCastException.
     */
    public final List listeners;
    public final int windowIndex;
    public final WindowMediaPeriodId mediaPeriodId;
    public final long mediaTimeOffsetMs;

    public MediaEventDelegate(List listeners, int windowIndex, WindowMediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.mediaTimeOffsetMs = mediaTimeOffsetMs;
    }

    public void loadStartedWithData(DataSpec dataSpec, MediaLoadData data) {
        // Adding to or removing from the list from inside a listener callback changes the list
        // while this loop walks it.
        for (Object listener : listeners) {
            ((MediaSourceEventListener) listener).onLoadStartedWithData(windowIndex, mediaPeriodId, dataSpec, data);
        }
    }

    public void loadCompletedWithData(DataSpec dataSpec, MediaLoadData data) {
        for (Object listener : listeners) {
            ((MediaSourceEventListener) listener).onLoadCompletedWithData(windowIndex, mediaPeriodId, dataSpec, data);
        }
    }

    public void loadCanceledWithData(DataSpec dataSpec, MediaLoadData data) {
        for (Object listener : listeners) {
            ((MediaSourceEventListener) listener).onLoadCanceledWithData(windowIndex, mediaPeriodId, dataSpec, data);
        }
    }

    public void loadErrorWithData(DataSpec dataSpec, MediaLoadData data, IOException error, boolean wasCanceled) {
        // Every listener gets the same IOException object and the same wasCanceled flag.
        for (Object listener : listeners) {
            ((MediaSourceEventListener) listener).onLoadErrorWithData(windowIndex, mediaPeriodId, dataSpec, data, error, wasCanceled);
        }
    }

    public void upstreamFormatChanged(MediaLoadData data) {
        for (Object listener : listeners) {
            ((MediaSourceEventListener) listener).onUpstreamFormatChanged(windowIndex, mediaPeriodId, data);
        }
    }

    public void downstreamFormatChanged(MediaLoadData data) {
        for (Object listener : listeners) {
            ((MediaSourceEventListener) listener).onDownstreamFormatChanged(windowIndex, mediaPeriodId, data);
        }
    }
}
