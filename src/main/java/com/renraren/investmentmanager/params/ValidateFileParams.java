/*
 * Wraps a document id, a key and a source code as the payload. The six-argument form also sets the
 * inherited defOrgId, userId and projectId.
 */
package com.renraren.investmentmanager.params;

public class ValidateFileParams extends BaseOrgParams<ValidateFileParams.Data> {

  public ValidateFileParams(int orId, int userId, int projectId, int id, String key, int source) {
    defOrgId = orId;
    this.userId = userId;
    this.projectId = projectId;
    data = new Data(id, key, source);
  }

  /**
   * This form leaves defOrgId, userId and projectId as the base class initialises them.
   */
  public ValidateFileParams(int id, String key, int source) {
    data = new Data(id, key, source);
  }

  public static class Data {

    public int ids;
    public String key;
    public int docSource;

    public Data(int ids, String key, int source) {
      // The single id goes into ids, and source is stored as docSource.
      this.ids = ids;
      this.key = key;
      this.docSource = source;
    }
  }
}
