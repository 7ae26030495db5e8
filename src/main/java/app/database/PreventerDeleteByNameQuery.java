package app.database;

import a.t.q;
import a.t.u;

public class PreventerDeleteByNameQuery extends u {

    public PreventerDeleteByNameQuery(PreventerDaoImpl dao, q database) {
        super(database);
    }

    @Override
    public String c() {
        // LIKE ignores ASCII case and treats % and _ in the name as wildcards, so several rows can
        // be deleted.
        return "DELETE FROM prevener WHERE prevenert_name LIKE ?";
    }
}
