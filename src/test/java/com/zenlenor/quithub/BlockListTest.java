/*
 * Drives the block-list section end to end under Robolectric. It installs fake apps, opens the
 * main screen with the block section expanded, and works the add-app dialog, the website dialog
 * and the rows' delete icons. Each test checks both the database rows read back through
 * PreventerDaoImpl and the fragment's list. Helpers store rows straight into the database, and
 * build a database file with a wrong prevener table to test reopening and the upgrade. Each test
 * starts from the reset state that AppTest provides.
 */
package com.zenlenor.quithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import app.database.PreventerDaoImpl;
import app.model.BlockedAppEntry;
import app.preventer.dialogs.AddAppDialog;
import app.preventer.dialogs.WebsiteDialog;
import app.ui.guard.PreventAppsFragment;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.dataBase.AppDatabase;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class BlockListTest extends AppTest {

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Cast to the implementation because insert and findByName are declared only there.
     */
    static PreventerDaoImpl dao() {
        return (PreventerDaoImpl) AppDatabase.getInstance(context()).getPreventerDao();
    }

    /**
     * Only kind and name are filled; packageName stays null.
     */
    static void store(String kind, String name) {
        BlockedAppEntry entry = new BlockedAppEntry();
        entry.app = kind;
        entry.preventerName = name;
        dao().insert(entry);
    }

    // An installed app with a MAIN/LAUNCHER activity.
    static void install(String pkg, CharSequence label, int flags) {
        ShadowPackageManager pm = shadowOf(context().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        // 0 leaves the app a user app; FLAG_SYSTEM marks one the add dialog must leave out.
        info.applicationInfo.flags = flags;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    // The main screen with the block section expanded, and its fragment.
    static PreventAppsFragment open() {
        MainActivity activity = startMain();
        // expand() leaves an already open section open.
        activity.getExpandingItem(2).expand();
        // Idling lets the expand animation and the fragment work finish before the lookup by tag.
        idle();
        return (PreventAppsFragment) activity.getSupportFragmentManager().findFragmentByTag("AddAppsFragment");
    }

    static View row(PreventAppsFragment fragment, int position) {
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, so callers
        // idle first.
        return fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static String title(PreventAppsFragment fragment, int position) {
        return ((TextView) row(fragment, position).findViewById(R.id.app_title)).getText().toString();
    }

    // Job 12: the add dialog lists user apps; a tap stores one, a second tap toasts, the button clears all.
    @Test
    public void addAppDialogStoresAndClears() {
        install("com.example.notes", new SpannableString("Notes"), 0); // a styled label
        install("com.example.chat", "Chat", 0);
        install("com.example.system", "SystemThing", ApplicationInfo.FLAG_SYSTEM);
        PreventAppsFragment fragment = open();
        fragment.addAppsButton.performClick();
        AddAppDialog dialog = (AddAppDialog) ShadowDialog.getLatestDialog();
        List<String> listed = dialog.adapter.packageNames;
        assertTrue(listed.contains("com.example.notes") && listed.contains("com.example.chat"));
        assertFalse(listed.contains("com.example.system"));
        int notes = listed.indexOf("com.example.notes");
        View view = dialog.adapter.getView(notes, null, dialog.appList);
        // The styled label comes back as the plain text Notes.
        assertEquals("Notes", ((TextView) view.findViewById(R.id.app_name)).getText().toString());

        // Position and id are both the row index.
        dialog.appList.performItemClick(view, notes, notes);
        BlockedAppEntry entry = dao().getAll().get(0);
        assertEquals(context().getString(R.string.Preventer_app), entry.app);
        assertEquals("Notes", entry.preventerName);
        assertEquals("com.example.notes", entry.packageName);
        // The adapter's count updates at once; the row view itself appears only after idle.
        assertEquals(1, fragment.adapter.getItemCount());
        idle();
        assertEquals("Notes", title(fragment, 0));
        fragment.onAppAdded(notes, entry); // the fragment's own callback reloads the same list
        assertEquals(1, fragment.adapter.getItemCount());

        dialog.appList.performItemClick(view, notes, notes);
        // Tapping the same app again finds it by name, shows the toast and stores nothing more.
        assertEquals(context().getString(R.string.add_app_already_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(1, dao().getAll().size());

        dialog.addButton.performClick();
        assertTrue(dao().getAll().isEmpty());
    }

    // Job 13: the website dialog stores the host's first label; an empty field shows an error.
    @Test
    public void websiteDialogStoresHostLabel() {
        PreventAppsFragment fragment = open();
        fragment.helpButton.performClick();
        WebsiteDialog dialog = (WebsiteDialog) ShadowDialog.getLatestDialog();
        View add = dialog.findViewById(R.id.blocker_website_dialog_add);
        // With the field empty, tapping add sets an error and keeps the dialog open.
        add.performClick();
        assertNotNull(dialog.urlInput.getError());
        assertTrue(dialog.isShowing());

        dialog.urlInput.setText("https://www.example.com/page");
        add.performClick();
        BlockedAppEntry entry = dao().getAll().get(0);
        // extractHost strips the scheme, the leading www and the path, and the part before the
        // first remaining dot is stored.
        assertEquals("example", entry.preventerName);
        assertEquals(context().getString(R.string.Preventer_website), entry.app);
        assertFalse(dialog.isShowing());
        // The fragment's list holds the new row before idle; only the row view needs the layout
        // pass.
        assertEquals("example", fragment.appList.get(0).name);
        idle();
        assertEquals("example", title(fragment, 0));
    }

    // Job 14: a row's delete icon removes that entry from the database and the list.
    @Test
    public void deleteIconRemovesEntry() {
        // The test relies on rows coming back in insertion order, which puts the website at row 0.
        store("Website", "example");
        store("App", "Notes");
        PreventAppsFragment fragment = open();
        row(fragment, 0).findViewById(R.id.deleted).performClick();
        List<BlockedAppEntry> all = dao().getAll();
        assertEquals(1, all.size());
        assertEquals("Notes", all.get(0).preventerName);
        assertEquals(1, fragment.appList.size());
        idle();
        // The RecyclerView keeps a single child once the removal is laid out.
        assertEquals(1, fragment.recyclerView.getChildCount());
        assertEquals("Notes", title(fragment, 0));
    }

    // Rules: duplicates and deletes match the name case-insensitively, across kinds.
    @Test
    public void namesMatchIgnoringCase() {
        install("com.android.chrome", "Chrome", 0);
        store("Website", "chrome");
        store("Website", "CHROME");
        // A shorter prefix does not match, because LIKE without wildcards needs the whole value.
        assertNull(dao().findByName("chrom"));
        PreventAppsFragment fragment = open();
        fragment.addAppsButton.performClick();
        AddAppDialog dialog = (AddAppDialog) ShadowDialog.getLatestDialog();
        int chrome = dialog.adapter.packageNames.indexOf("com.android.chrome");
        // A null view is passed, and the click still works from the position alone.
        dialog.appList.performItemClick(null, chrome, chrome);
        assertEquals(context().getString(R.string.add_app_already_exists), ShadowToast.getTextOfLatestToast());
        // Still two rows: the app's label matched a stored spelling, so nothing was added.
        assertEquals(2, dao().getAll().size());
        // deleting the "chrome" row removes both spellings
        row(fragment, 0).findViewById(R.id.deleted).performClick();
        assertTrue(dao().getAll().isEmpty());
    }

    // Rules: extractHost drops scheme, path and a leading www label; a port stays.
    @Test
    public void extractHostRules() {
        // Built without being shown; extractHost needs no window.
        WebsiteDialog dialog = new WebsiteDialog(context());
        assertEquals("example.com", dialog.extractHost("https://www.example.com/page"));
        assertEquals("site.org:8080", dialog.extractHost("site.org:8080"));
        // Only a leading www label is dropped; the news label stays.
        assertEquals("news.site.org", dialog.extractHost("http://news.site.org/a/b"));
    }

    // A database file left with a wrong `prevener` table at this version.
    static void oldDb(int version) {
        // Needs an open AppDatabase.instance; closing its helper lets the file be deleted and
        // replaced.
        AppDatabase.instance.mOpenHelper.close();
        AppDatabase.instance = null;
        context().deleteDatabase("prevener_db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context().getDatabasePath("prevener_db"), null);
        // This table has only a name column, so getAll's column lookup for app would throw on it.
        old.execSQL("CREATE TABLE prevener (name TEXT)");
        // Room compares this stored version with its own on the next open to decide whether to
        // migrate.
        old.setVersion(version);
        old.close();
    }

    // Rules: a reopened database sees the entries; an upgrade rebuilds a wrong table and checks it.
    @Test
    public void databaseReopenAndTableCheck() {
        store("Website", "example");
        AppDatabase first = AppDatabase.instance;
        // Clearing the singleton makes getInstance build a second object over the same file.
        AppDatabase.instance = null;
        assertNotSame(first, AppDatabase.getInstance(context()));
        // The row stored through the first object is read through the second, so it reached the
        // file.
        assertEquals("example", dao().getAll().get(0).preventerName);
        // The first object's helper is closed before oldDb replaces the file.
        first.mOpenHelper.close();

        // the upgrade from version 1 drops the wrong table, makes it again and checks it
        oldDb(1);
        // An empty list, rather than a missing-column exception, shows the table was rebuilt with
        // the right columns.
        assertTrue(dao().getAll().isEmpty());
        store("App", "Notes");
        // A store and a read after the rebuild both work on the new table.
        assertEquals("Notes", dao().getAll().get(0).preventerName);
    }
}
