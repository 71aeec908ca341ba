package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room database base of the app's databases.
 */
public abstract class BaseDatabase extends RoomDatabase {
}
