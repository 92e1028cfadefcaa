/*
 * Callbacks for start, percentage progress, and finish with a completion flag.
 */
package unnamed;

public interface ProgressListener
{
    void onStart();

    void onProgress( int percent );

    void onFinish( boolean complete );
}
