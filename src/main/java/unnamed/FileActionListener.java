/*
 * Callback contract an implementer fulfils to carry out file operations. Most methods receive the
 * FileLocation they apply to, while lockFile, unlockFile and allCallOn take no arguments.
 */
package unnamed;

import com.renraren.investmentmanager.bean.FileEditOnLineBean;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.enums.FileLocation;

public interface FileActionListener {

    void deleteFile(FileLocation data);
    void renameFile(String data, FileLocation fileLocation);
    void uploadNewVersion(FileLocation fileLocation);
    void createFileLink(FileLocation fileLocation);
    void lockFile();
    void unlockFile();
    void downLoadFile(FileLocation fileLocation);
    void otherOpen(FileLocation fileLocation);
    /**
     * The FileFloatingDB record passed here is the kind FileFloatingDbManager stores, keyed by
     * org, project and document id.
     */
    void fileFloat(FileLocation fileLocation, FileFloatingDB fileFloatingDB);
    void fileEditOnLine(FileLocation fileLocation, FileEditOnLineBean fileEditOnLineBean);
    void allCallOn();
}
