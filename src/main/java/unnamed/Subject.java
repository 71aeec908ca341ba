package unnamed;

/**
 * What a request is about.
 */
public class Subject {
}
