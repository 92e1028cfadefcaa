/*
 * Callback that receives a clicked URL and returns a boolean answer.
 */
package unnamed;

public interface UrlClickListener {
    boolean urlClicked(String url);
}
