package app.database;

import a.t.q;

import app.model.BlockedAppEntry;

public class PreventerInsertAdapter extends a.t.b_2<BlockedAppEntry> {

    public PreventerInsertAdapter(PreventerDao2 dao, q database) {
        super(database);
    }

    @Override
    public String c() {
        // nullif turns a uid of 0 into NULL, so AUTOINCREMENT assigns a new id. OR ABORT fails the
        // insert on a conflicting uid.
        return "INSERT OR ABORT INTO `prevener` (`app`,`prevenert_name`,`package_name`,`uid`) VALUES (?,?,?,nullif(?, 0))";
    }


}
