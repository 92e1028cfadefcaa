package unnamed;

import androidx.annotation.RecentlyNonNull;

/**
 * Constants related to search intents.
 */
public class SearchIntents {
  /**The intent action for search.*/
  @RecentlyNonNull
  public static final String ACTION_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION";
  /**The key for the query.*/
  @RecentlyNonNull
  public static final String QUERY = "query";

  /**
   * The constructor is private, so the class only holds constants and is never instantiated.
   */
  private SearchIntents() {}
}
