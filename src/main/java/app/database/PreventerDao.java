/*
 * Declares a single read: every prevener row as a list. Insert and lookup by name exist only on
 * PreventerDaoImpl.
 */
package app.database;

import app.model.BlockedAppEntry;

import java.util.List;

/**
 * Access to the `prevener` table; PreventerDaoImpl is the implementation AppDatabase_Impl hands out.
 */
public interface PreventerDao {
    List<BlockedAppEntry> getAll();
}
