// Stands in for androidx.sqlite's SupportSQLiteOpenHelper (newer sqlite, not served).
package factory;

public interface Result {}
