// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Factory of a newer sqlite than the
// build's 2.1.0 (its Configuration has allowDataLossOnRecovery); not served in that version.
package factory;

public interface Factory {
    Result build(Config config);
}
