/*
 * Describes a database method call: its SQL command, method name, optional transaction id, error
 * and result flags, and typed argument lookup by name.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface SqlMethodCall extends OperationResult {

  com.tekartik.sqflite.SqlCommand getSqlCommand();

  String getMethod();

  @Nullable
  Integer getTransactionId();

  boolean getNoResult();

  boolean getContinueOnError();

  Boolean getInTransactionChange();

  boolean hasArgument(String param);

  boolean hasNullTransactionId();

  <T> T getArgument(String param);


}
