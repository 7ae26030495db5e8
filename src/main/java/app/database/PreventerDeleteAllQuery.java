package app.database;

import a.t.q;
import a.t.u;

public class PreventerDeleteAllQuery extends u {

    public PreventerDeleteAllQuery(PreventerDaoImpl dao, q database) {
        super(database);
    }

    @Override
    public String c() {
        // Removes every row but keeps the table.
        return "DELETE FROM prevener";
    }
}
