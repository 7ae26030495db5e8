/*
 * Plain holder that PreventerDaoImpl fills from each cursor row; every field starts as null or 0.
 */
package app.model;

/**
 * One row of the `prevener` table: the kind of entry (column app), the app's label or the
 * website word (prevenert_name), the app's package (package_name) and the row id (uid).
 */
public class BlockedAppEntry {
    public String app;
    public String preventerName;
    public String packageName;
    public int uid;
}
