/*
 * Immutable pair of nullable strings, compared and hashed by value with nulls allowed in either
 * field.
 */
package unnamed;

public final class StringPair
{
    public final String first;
    public final String second;
    
    public StringPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof StringPair)) {
            return false;
        }
        final StringPair stringPair = (StringPair)o;
        if (stringPair != this) {
            final String first = stringPair.first;
            final String first2 = this.first;
            // A field matches when both sides are the same reference, including both null, or both
            // are non-null and equal; one null and one non-null never match.
            if (!((first2 == first) ? false : ((first2 == null || first == null) ? (true) : (!first2.equals(first))))) {
                final String second = this.second;
                final String second2 = stringPair.second;
                if (!((second == second2) ? false : ((second == null || second2 == null) ? (true) : (!second.equals(second2))))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final String first = this.first;
        int hashCode2;
        final int n = ((first == null) ? 1 : first.hashCode());
        final String second = this.second;
        if (second != null) {
            hashCode2 = second.hashCode();
        }
        else {
            hashCode2 = 1;
        }
        // A null field hashes as 1, and second is the one multiplied by 31. Example: ("a", "b")
        // gives 31*98 + 97 = 3135, and ("a", null) gives 31*1 + 97 = 128.
        return 31 * hashCode2 + n;
    }
}
