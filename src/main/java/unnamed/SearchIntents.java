package unnamed;

import androidx.annotation.NonNull;

/**
 * Constants related to search intents.
 */
public class SearchIntents {
  /**The intent action for search.*/
  @NonNull
  public static final String ACTION_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION";
  /**The key for the query.*/
  @NonNull
  public static final String QUERY = "query";

  /**
   * The constructor is private, so the class only holds constants and is never instantiated.
   */
  private SearchIntents() {}
}
