package sqlite;

/** Stand-in for a SQLite query under the shrunk build's package: its SQL and how it binds its arguments. */
public interface SqlQuery {
    String getQuery();

    void bindArgs(SqlProgram program);
}
