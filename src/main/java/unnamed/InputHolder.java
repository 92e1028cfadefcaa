/*
 * Wraps one object for later retrieval; toString delegates to it.
 */
package unnamed;

public class InputHolder
{
    protected Object input;

    public InputHolder( Object input )
    {
        this.input = input;
    }

    public Object getInput()
    {
        return input;
    }

    @Override
    public String toString()
    {
        return input.toString();
    }
}
