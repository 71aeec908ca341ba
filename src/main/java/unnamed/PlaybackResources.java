/*
 * Two public mutable static int values that other code reads by name.
 */
package unnamed;

public abstract class PlaybackResources {
    public static int exo_playback_speeds = 2130903042;
    public static int exo_speed_multiplied_by_100 = 2130903043;
}
