/*
 * Exposes the files that make up one crash report, along with that report's application exit info.
 */
package crashreport;

import java.io.File;

import model.ApplicationExitInfo;

public interface ReportFiles {
    File getAppFile();

    ApplicationExitInfo getApplicationExitInto();

    File getDeviceFile();

    File getMetadataFile();

    File getMinidumpFile();

    File getOsFile();

    File getSessionFile();
}
