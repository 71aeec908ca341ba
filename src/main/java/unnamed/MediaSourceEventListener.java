/*
 * Receives load and format events from a media source; every callback carries the window index and
 * period id as MediaEventDelegate supplies them.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * Load and format events of a media source, for one window and period.
 */
public interface MediaSourceEventListener {
    void onLoadStartedWithData(int windowIndex, WindowMediaPeriodId mediaPeriodId, DataSpec dataSpec, MediaLoadData mediaLoadData);

    void onLoadCompletedWithData(int windowIndex, WindowMediaPeriodId mediaPeriodId, DataSpec dataSpec, MediaLoadData mediaLoadData);

    void onLoadCanceledWithData(int windowIndex, WindowMediaPeriodId mediaPeriodId, DataSpec dataSpec, MediaLoadData mediaLoadData);

    void onLoadErrorWithData(int windowIndex, WindowMediaPeriodId mediaPeriodId, DataSpec dataSpec, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    /**
     * Upstream and downstream format changes arrive through separate callbacks that take the same
     * arguments.
     */
    void onUpstreamFormatChanged(int windowIndex, WindowMediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    void onDownstreamFormatChanged(int windowIndex, WindowMediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);
}
