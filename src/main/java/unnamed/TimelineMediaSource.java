/*
 * Wraps one child source and masks its timeline so that periods can be created before the child
 * reports one. Until the first child timeline arrives, createPeriod parks a DeferredMediaPeriod in
 * pendingPeriod and makes sure the child is prepared. onChildTimelineChanged then wraps the child
 * timeline, settles the pending period's uid and start position, and creates its real period. The
 * placeholder period uid is swapped for the real one on the way down and swapped back in
 * mapChildPeriodId, so callers keep seeing one uid.
 */
package unnamed;

import android.util.Pair;

public final class TimelineMediaSource extends CompositeSourceNode {
    public final boolean deferPrepare;
    public final MediaSourceNode mediaSource;
    public DeferredMediaPeriod pendingPeriod;
    public final TimelinePeriod period;
    public boolean hasTimeline;
    public boolean isPrepared;
    public boolean isTimelineChanged;
    public MaskedTimeline timeline;
    public final TimelineWindow window;

    public TimelineMediaSource(MediaSourceNode mediaSource, boolean deferPrepare) {
        this.mediaSource = mediaSource;
        this.deferPrepare = deferPrepare;
        this.window = new TimelineWindow();
        this.period = new TimelinePeriod();
        MediaItemInfo mediaItem = mediaSource.getMediaItem();
        // Starts with a stub timeline from the media item, carrying the single-window uid and
        // placeholder period uid, so a timeline exists before the child reports.
        this.timeline = new MaskedTimeline(new StubTimeline(mediaItem), TimelineWindow.SINGLE_WINDOW_UID, MaskedTimeline.PLACEHOLDER_PERIOD_UID);
    }

    // Keeps the pending period's start position inside the duration of its period.
    public final void clipStartPosition(long j) {
        DeferredMediaPeriod mediaPeriod = this.pendingPeriod;
        int index = this.timeline.indexOfPeriod(mediaPeriod.id.periodUid);
        // An index of -1 means the uid is absent, and the override is then left unchanged.
        if (index != -1) {
            TimelinePeriod timelinePeriod = this.period;
            this.timeline.getPeriod(index, timelinePeriod, false);
            long durationUs = timelinePeriod.durationUs;
            // Unless the duration is that sentinel, a start at or past the end is pulled to the
            // last microsecond: duration 5,000,000 and j 6,000,000 give 4,999,999.
            if (durationUs != -9223372036854775807L && j >= durationUs) {
                j = Math.max(0L, durationUs - 1);
            }
            mediaPeriod.startPositionOverride = j;
        }
    }

    @Override
    public final DeferredMediaPeriod createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs) {
        DeferredMediaPeriod mediaPeriod = new DeferredMediaPeriod(id, allocator, startPositionUs);
        // The new period must not yet have a source.
        Scheduler.checkState(mediaPeriod.mediaSource == null);
        MediaSourceNode source = this.mediaSource;
        mediaPeriod.mediaSource = source;
        if (this.hasTimeline) {
            Object maskedUid = this.timeline.periodUid;
            Object uid = id.periodUid;
            // Only the placeholder uid is replaced by the masked timeline's real uid; other uids
            // pass through unchanged.
            if (maskedUid != null && uid.equals(MaskedTimeline.PLACEHOLDER_PERIOD_UID)) {
                uid = this.timeline.periodUid;
            }
            mediaPeriod.createPeriod(id.copyWithPeriodUid(uid));
        } else {
            // Without a timeline the period waits here, and a later call replaces it as
            // pendingPeriod.
            this.pendingPeriod = mediaPeriod;
            // The isPrepared guard prepares the child once, which covers the deferPrepare case
            // where prepareInternal skipped it.
            if (!this.isPrepared) {
                this.isPrepared = true;
                prepareChild(null, source);
            }
        }
        return mediaPeriod;
    }

    @Override
    public final MediaItemInfo getMediaItem() {
        return this.mediaSource.getMediaItem();
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final void prepareInternal(TransferObserver observer) {
        this.transferObserver = observer;
        this.eventHandler = Util2.createHandler(null);
        // With deferPrepare set, preparing the child waits for the first createPeriod.
        if (!this.deferPrepare) {
            this.isPrepared = true;
            prepareChild(null, this.mediaSource);
        }
    }

    @Override
    public final void releasePeriod(PlaybackPeriod playbackPeriod) {
        DeferredMediaPeriod mediaPeriod = (DeferredMediaPeriod) playbackPeriod;
        mediaPeriod.release();
        // Clearing the reference stops a later timeline change from creating a period for a
        // released one.
        if (mediaPeriod == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }

    @Override
    public final void releaseInternal() {
        this.hasTimeline = false;
        this.isPrepared = false;
        super.releaseInternal();
    }

    @Override
    public final PeriodId mapChildPeriodId(Object obj, PeriodId id) {
        Object uid = id.periodUid;
        Object maskedUid = this.timeline.periodUid;
        // Reverses the createPeriod mapping: the real masked uid goes back to the placeholder.
        if (maskedUid != null && maskedUid.equals(uid)) {
            uid = MaskedTimeline.PLACEHOLDER_PERIOD_UID;
        }
        return id.copyWithPeriodUid(uid);
    }

    // Wraps the child's new timeline, keeping the masked uids once they have been fixed.
    @Override
    public final void onChildTimelineChanged(Object obj, MediaSourceNode childSource, MediaTimeline newTimeline) {
        PeriodId periodId;
        // Once a timeline has been seen, the new one is only rewrapped with the old uids and the
        // pending start is re-clipped; no period is created on this path.
        if (this.hasTimeline) {
            MaskedTimeline oldTimeline = this.timeline;
            this.timeline = new MaskedTimeline(newTimeline, oldTimeline.windowUid, oldTimeline.periodUid);
            DeferredMediaPeriod mediaPeriod = this.pendingPeriod;
            if (mediaPeriod != null) {
                clipStartPosition(mediaPeriod.startPositionOverride);
            }
            periodId = null;
        } else if (newTimeline.isEmpty()) {
            MaskedTimeline maskedTimeline;
            // isTimelineChanged is not reset by releaseInternal, so after a re-prepare the earlier
            // uids are kept.
            if (this.isTimelineChanged) {
                MaskedTimeline oldTimeline = this.timeline;
                maskedTimeline = new MaskedTimeline(newTimeline, oldTimeline.windowUid, oldTimeline.periodUid);
            } else {
                maskedTimeline = new MaskedTimeline(newTimeline, TimelineWindow.SINGLE_WINDOW_UID, MaskedTimeline.PLACEHOLDER_PERIOD_UID);
            }
            this.timeline = maskedTimeline;
            periodId = null;
        } else {
            TimelineWindow timelineWindow = this.window;
            newTimeline.getWindow(0, timelineWindow);
            long positionUs = timelineWindow.defaultPositionUs;
            Object windowUid = timelineWindow.uid;
            DeferredMediaPeriod mediaPeriod = this.pendingPeriod;
            if (mediaPeriod != null) {
                long preparePositionUs = mediaPeriod.preparePositionUs;
                PeriodId pendingId = mediaPeriod.id;
                this.timeline.getPeriodByUid(pendingId.periodUid, this.period);
                // The pending period's prepare position is moved into window time; with offset 0,
                // prepare 2,000,000 and an old default of 0, positionUs becomes 2,000,000.
                long periodPositionUs = this.period.positionInWindowUs + preparePositionUs;
                if (periodPositionUs != this.timeline.getWindow(0, timelineWindow).defaultPositionUs) {
                    positionUs = periodPositionUs;
                }
            }
            // Turns the window position into a period uid and a position within that period.
            Pair periodPosition = newTimeline.getPeriodPosition(this.window, this.period, 0, positionUs);
            Object periodUid = periodPosition.first;
            long longValue = ((Long) periodPosition.second).longValue();
            MaskedTimeline maskedTimeline;
            if (this.isTimelineChanged) {
                MaskedTimeline oldTimeline = this.timeline;
                maskedTimeline = new MaskedTimeline(newTimeline, oldTimeline.windowUid, oldTimeline.periodUid);
            } else {
                maskedTimeline = new MaskedTimeline(newTimeline, windowUid, periodUid);
            }
            this.timeline = maskedTimeline;
            DeferredMediaPeriod mediaPeriod2 = this.pendingPeriod;
            if (mediaPeriod2 != null) {
                // The start is clipped against the new period before the placeholder uid in the
                // pending id is resolved.
                clipStartPosition(longValue);
                PeriodId pendingId2 = mediaPeriod2.id;
                Object uid = pendingId2.periodUid;
                Object maskedUid = this.timeline.periodUid;
                if (maskedUid != null && uid.equals(MaskedTimeline.PLACEHOLDER_PERIOD_UID)) {
                    uid = this.timeline.periodUid;
                }
                periodId = pendingId2.copyWithPeriodUid(uid);
            } else {
                periodId = null;
            }
        }
        // The flags are set before refreshTimeline, and the pending period is only created after
        // the refreshed timeline has been published.
        this.isTimelineChanged = true;
        this.hasTimeline = true;
        refreshTimeline(this.timeline);
        if (periodId != null) {
            DeferredMediaPeriod mediaPeriod3 = this.pendingPeriod;
            mediaPeriod3.getClass();
            mediaPeriod3.createPeriod(periodId);
        }
    }
}
