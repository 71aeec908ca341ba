/*
 * Ranks a candidate track against selector parameters. The constructor computes boolean limit
 * checks, a role match, a preferred-language position and size figures from the Format.
 * compareCandidates then orders two candidates by those values in a fixed key sequence, and
 * compareTo exposes that ordering for sorting.
 */
package unnamed;


public final class TrackCandidate implements Comparable {
    public final int pixelCount;
    public final int languageIndex;
    public final int height;
    public final boolean withinMaxLimits;
    public final boolean withinMinLimits;
    public final boolean roleMatch;
    public final TrackSelectorParameters parameters;

    public TrackCandidate(Format format, TrackSelectorParameters parameters, int trackRole, boolean allowUnknownTracks) {
        int i = 0;
        this.parameters = parameters;
        float frameRate = format.A;
        int width = format.x;
        int bitrate = format.u;
        int height = format.h;

        // Every known value must be at or under its parameters limit. A value of -1 counts as
        // unknown and passes. For example, bitrate 500000 against parameters.g 400000 makes this
        // false. When allowUnknownTracks is false, the result is false whatever the values are.
        this.withinMaxLimits = allowUnknownTracks
                && (bitrate == -1 || bitrate <= parameters.g)
                && (width == -1 || width <= parameters.h)
                && (frameRate == -1.0f || frameRate <= parameters.i)
                && (height == -1 || height <= parameters.j);

        // The same shape as the max check but with greater-or-equal against parameters.k to
        // parameters.n, again letting -1 through.
        boolean meetsMinConditions = allowUnknownTracks
                && (bitrate == -1 || bitrate >= parameters.k)
                && (width == -1 || width >= parameters.l)
                && (frameRate == -1.0f || frameRate >= parameters.m)
                && (height == -1 || height >= parameters.n);

        this.withinMinLimits = meetsMinConditions;
        this.roleMatch = TrackSelectionUtil.isSupported(trackRole, false);
        this.height = height;
        this.pixelCount = format.e();

        // Finds the first index in parameters.S equal to format.l. For example, with ["en","fr"],
        // "fr" gives 1, while "de" or a null language gives Integer.MAX_VALUE, so unmatched tracks
        // sort after all matched ones.
        while (true) {
            ImmutableList preferredLanguages = parameters.S;
            if (i >= preferredLanguages.size()) {
                i = Integer.MAX_VALUE;
                break;
            }
            String language = format.l;
            if (language != null && language.equals(preferredLanguages.get(i))) {
                break;
            }
            i++;
        }

        this.languageIndex = i;
    }

    public int compareCandidates(TrackCandidate other) {
        Ordering ordering;

        // The ordering is picked from this candidate's flags only. The other candidate's flags do
        // not affect the direction used for the last two keys.
        if (this.withinMaxLimits && this.roleMatch) {
            ordering = TrackSelectionUtil.QUALITY_ORDER;
        } else {
            ordering = TrackSelectionUtil.QUALITY_ORDER.reversed();  // reversed ordering
        }

        // Keys are tried in order and each later key only breaks ties in the earlier ones. Under
        // ReverseNaturalOrder, a smaller languageIndex (a higher-preference language) compares as
        // greater.
        return ComparisonChain.START
                .compareBooleans(this.roleMatch, other.roleMatch)
                .compareBooleans(this.withinMaxLimits, other.withinMaxLimits)
                .compareBooleans(this.withinMinLimits, other.withinMinLimits)
                .compare(
                        this.languageIndex,
                        other.languageIndex,
                        ReverseNaturalOrder.INSTANCE
                )
                .compare(
                        this.height,
                        other.height,
                        this.parameters.f0 ? TrackSelectionUtil.QUALITY_ORDER.reversed() : TrackSelectionUtil.DEFAULT_ORDER
                )
                .compare(this.pixelCount, other.pixelCount, ordering)
                .compare(this.height, other.height, ordering)
                .result();
    }

    @Override
    public int compareTo(Object other) {
        // Comparing against anything that is not a TrackCandidate throws ClassCastException.
        return compareCandidates((TrackCandidate) other);
    }
}
