/*
 * Process-wide wrapper around the "ProtectionV2" preferences file, which holds the admin-binding
 * flag, the adult-block flag and a running count of blocked screens. init(Context) must run first,
 * because every accessor uses prefs, which stays null until then.
 */
package app.protection;

import android.content.Context;
import android.content.SharedPreferences;

public class ProtectionPrefs {
    public static ProtectionPrefs instance;

    public static ProtectionPrefs getInstance() {
        if (instance == null) {
            synchronized (ProtectionPrefs.class) {
                if (instance == null) {
                    instance = new ProtectionPrefs();
                }
            }
        }
        return instance;
    }

    public SharedPreferences prefs;

    public void init(Context context) {
        prefs = context.getSharedPreferences("ProtectionV2", Context.MODE_PRIVATE);
    }

    /**
     * Shared editor field, replaced by a fresh edit() on each write. PatternConfirmListener also
     * assigns it directly.
     */
    public SharedPreferences.Editor editor;

    public void setBindAdmin(boolean bindAdmin){
        editor = prefs.edit();
        editor.putBoolean("bind_admin",bindAdmin);
       // commit() writes synchronously, so the value is stored by the time the method returns.
       editor.commit();
    }

    public boolean isBlockAdult(){
        return prefs.getBoolean("block_adult",false);
    }

    public int getBlockCount(){
        return prefs.getInt("block_count",0);
    }

    /**
     * Counts one more blocked screen; the security section shows the total.
     */
    public void countBlock(){
        editor = prefs.edit();
        // Reads the stored count and writes it back plus one. For example, with 4 stored, 5 is
        // written.
        editor.putInt("block_count", getBlockCount() + 1);
        editor.commit();
    }
}
