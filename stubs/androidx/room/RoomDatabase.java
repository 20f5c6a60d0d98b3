// Stand-in for androidx.room.RoomDatabase (room-runtime is not served by the registry).
// Only the types the callers name: MVVMFrame's IDataRepository.getRoomDatabase bound and
// AppliesOptions.RoomDatabaseOptions.applyOptions(RoomDatabase.Builder).
package androidx.room;

public abstract class RoomDatabase {

    /**
     * Builder here has no methods, unlike Room's, which takes database options and makes the
     * database with build().
     */
    public static class Builder<T extends RoomDatabase> {
    }
}
