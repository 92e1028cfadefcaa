/*
 * Returns a Task for tokens, optionally forcing a refresh, and gives the user id.
 */
package unnamed;

public interface TokenProvider {
    Task<com.huawei.agconnect.core.service.auth.d> getTokens(boolean forceRefresh);

    String getUid();
}
