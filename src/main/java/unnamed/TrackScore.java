/*
 * Scores one format against the selection parameters in the constructor, and compareTo ranks two
 * scores, with a positive result favouring this format. The constructor finds the first matching
 * preferred language, system locale language and preferred MIME type. It also counts shared role
 * bits and checks the bitrate and channel limits. compareTo then weighs those terms in a fixed
 * priority order.
 */
package unnamed;


/** A {@link Comparable} that represents the suitability of selecting a format. */
public final class TrackScore implements Comparable<TrackScore> {
	public final TrackSelectorParameters parameters;
	public final String language;
	public final int localeScore;
	public final boolean isWithinLimits;
	public final boolean rendererSupported;
	public final int bitrate;
	public final int sampleRate;
	public final int channelCount;
	public final int languageScore;
	public final int languageIndex;
	public final int roleScore;
	public final boolean hasDefaultFlag;
	public final int localeIndex;
	public final int mimeTypeIndex;

	public TrackScore(
			Format format, TrackSelectorParameters parameters, int rendererCapabilities) {
		this.parameters = parameters;
		language = TrackSelectionUtil.normalizeLanguage(format.c);
		rendererSupported = TrackSelectionUtil.isSupported(rendererCapabilities, false);
		int i;
		int bestLanguageScore = 0;
		// MAX_VALUE marks no match. The loop keeps the first list position with a positive score,
		// not the highest score.
		int bestLanguageIndex = Integer.MAX_VALUE;
		for (i = 0; i < parameters.a.size(); i++) {
			int score = TrackSelectionUtil.getFormatLanguageScore(format, (String) parameters.a.get(i), /* allowUndeterminedFormatLanguage= */ false);
			if (score > 0) {
				bestLanguageIndex = i;
				bestLanguageScore = score;
				break;
			}
		}
		languageIndex = bestLanguageIndex;
		languageScore = bestLanguageScore;
		// Counts role bits set in both format.e and parameters.b; e.g. 0b0110 and 0b0011 give 1.
		roleScore = Integer.bitCount(format.e & parameters.b);
		// Bit 1 of the selection flags marks the default track.
		hasDefaultFlag = (format.d & 1) != 0;
		channelCount = format.b0;
		sampleRate = format.c0;
		bitrate = format.h;
		// A value of -1 means unknown and always passes; e.g. bitrate 500000 against parameters.Y
		// of 400000 fails.
		isWithinLimits =
				(format.h == -1 || format.h <= parameters.Y)
						&& (format.b0 == -1 || format.b0 <= parameters.X);
		String[] localeLanguages = Util2.getSystemLanguageCodes();
		int bestLocaleScore = 0;
		int bestLocaleIndex = Integer.MAX_VALUE;
		for (i = 0; i < localeLanguages.length; i++) {
			int score = TrackSelectionUtil.getFormatLanguageScore(format, localeLanguages[i], /* allowUndeterminedFormatLanguage= */ false);
			if (score > 0) {
				bestLocaleIndex = i;
				bestLocaleScore = score;
				break;
			}
		}
		localeIndex = bestLocaleIndex;
		localeScore = bestLocaleScore;
		int bestMimeTypeIndex = Integer.MAX_VALUE;
		// The format's MIME type is matched exactly against parameters.e0 in list order; a null
		// type never matches.
		for (i = 0; i < parameters.e0.size(); i++) {
			String sampleMimeType = format.l;
			if (sampleMimeType != null && sampleMimeType.equals(parameters.e0.get(i))) {
				bestMimeTypeIndex = i;
				break;
			}
		}
		mimeTypeIndex = bestMimeTypeIndex;
	}

	/**
	 * Compares this score with another; a positive result means this track is preferred.
	 *
	 * @param other The other {@link TrackScore} to compare to.
	 */
	@Override
	public int compareTo(TrackScore other) {
		// Ordered with the most important term first.
		boolean bothSupported = rendererSupported && isWithinLimits;
		// Uses VALUE_ORDERING as is only when this format is both supported and within limits, and
		// reversed otherwise.
		Ordering qualityOrdering =
				bothSupported ? TrackSelectionUtil.VALUE_ORDERING : TrackSelectionUtil.VALUE_ORDERING.reverse();
		// When parameters.f0 is set, bitrate is compared by reversed value ordering; otherwise
		// FALLBACK_ORDERING is used.
		Ordering channelOrdering =
				parameters.f0 ? TrackSelectionUtil.VALUE_ORDERING.reverse() : TrackSelectionUtil.FALLBACK_ORDERING;
		// The final bitrate tie-break follows the quality ordering only when both formats have the
		// same normalized language.
		Ordering bitrateOrdering =
				Util2.areEqual(language, other.language) ? qualityOrdering : TrackSelectionUtil.FALLBACK_ORDERING;
		// Bitrate appears twice: first with channelOrdering as a preference term, and last with
		// bitrateOrdering as a tie-break.
		return ComparisonChain.ACTIVE
				.compareFalseFirst(rendererSupported, other.rendererSupported)
				// Compare the indices of which languages are preferred.
				.compare(languageIndex, other.languageIndex, NullOrdering.INSTANCE)
				.compare(languageScore, other.languageScore)
				.compare(roleScore, other.roleScore)
				.compareFalseFirst(isWithinLimits, other.isWithinLimits)
				.compare(mimeTypeIndex, other.mimeTypeIndex, NullOrdering.INSTANCE)
				.compare(bitrate, other.bitrate, channelOrdering)
				.compareFalseFirst(hasDefaultFlag, other.hasDefaultFlag)
				.compare(localeIndex, other.localeIndex, NullOrdering.INSTANCE)
				.compare(localeScore, other.localeScore)
				// Now break ties amongst playable tracks.
				.compare(channelCount, other.channelCount, qualityOrdering)
				.compare(sampleRate, other.sampleRate, qualityOrdering)
				.compare(bitrate, other.bitrate, bitrateOrdering)
				.result();
	}
}
