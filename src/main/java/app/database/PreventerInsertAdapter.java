package app.database;

import a.t.q;
import a.v.a.f_2;

import app.model.BlockedAppEntry;

public class PreventerInsertAdapter extends a.t.b_2<BlockedAppEntry> {

    public PreventerInsertAdapter(PreventerDaoImpl dao, q database) {
        super(database);
    }

    @Override
    public String c() {
        // nullif turns a uid of 0 into NULL, so AUTOINCREMENT assigns a new id. OR ABORT fails the
        // insert on a conflicting uid.
        return "INSERT OR ABORT INTO `prevener` (`app`,`prevenert_name`,`package_name`,`uid`) VALUES (?,?,?,nullif(?, 0))";
    }

    @Override
    public void a(f_2 statement, BlockedAppEntry value) {
        // Same order as the INSERT's columns; a null string is bound as NULL.
        if (value.app == null) {
            statement.a(1);
        } else {
            statement.a(1, value.app);
        }
        if (value.preventerName == null) {
            statement.a(2);
        } else {
            statement.a(2, value.preventerName);
        }
        if (value.packageName == null) {
            statement.a(3);
        } else {
            statement.a(3, value.packageName);
        }
        statement.a(4, value.uid);
    }


}
