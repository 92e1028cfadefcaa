/*
 * Single-method sink that receives text one line at a time.
 */
package unnamed;

public interface Logger
{
    void log(String line);
}
