/*
 * Opens the app's single Room database, prevener_db, by building the Room configuration by hand
 * and then loading its AppDatabase_Impl subclass by reflection. getInstance builds it on the first
 * call and caches it in the static field, so later callers share one database and DAO. The check
 * and the assignment are not synchronized. The abstract DAO getter is filled in by the subclass,
 * which also supplies the open helper that init uses.
 */
package com.zenlenor.quithub.dataBase;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.database.PreventerDao;

import java.util.concurrent.Executor;

public abstract class AppDatabase extends RoomDatabase {

    // Singleton instance
    public static AppDatabase instance;

    public abstract PreventerDao getPreventerDao();

    public static AppDatabase getInstance(final Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so a service or activity
            // passed in is not held for the life of the database.
            Context applicationContext = context.getApplicationContext();
            if ("prevener_db".trim().length() == 0) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
            RoomDatabase.MigrationContainer migrations = new RoomDatabase.MigrationContainer();
            if (applicationContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            // The same IO executor serves as both the query and the transaction executor in the
            // configuration below.
            Executor executor = ArchTaskExecutor.getIOThreadExecutor();
            FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
            DatabaseConfiguration configuration = new DatabaseConfiguration(applicationContext, "prevener_db", openHelperFactory, migrations, null,
                    true, journalMode.resolve(applicationContext), executor, executor, false, false, true, null, null, null);

            // Look up the generated AppDatabase_Impl by name
            String packageName = AppDatabase.class.getPackage().getName();
            String canonicalName = AppDatabase.class.getCanonicalName();
            // Example: package "com.zenlenor.quithub.dataBase" plus canonical name
            // "com.zenlenor.quithub.dataBase.AppDatabase" gives "AppDatabase", then
            // "AppDatabase_Impl".
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                    .replace('.', '_') + "_Impl";
            Object implementation;
            try {
                // The class needs a public no-argument constructor. Each reflective failure below
                // is rethrown unchecked with the class name, so a missing implementation fails at
                // first use.
                implementation = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                        .append(AppDatabase.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
                        .toString());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                        .append(AppDatabase.class.getCanonicalName()).toString());
            } catch (InstantiationException e) {
                throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                        .append(AppDatabase.class.getCanonicalName()).toString());
            }
            RoomDatabase database = (RoomDatabase) implementation;
            // init calls back into createOpenHelper and createInvalidationTracker of the subclass,
            // so the configuration must be complete before this call.
            database.init(configuration);
            instance = (AppDatabase) database;
        }
        return instance;
    }

}
