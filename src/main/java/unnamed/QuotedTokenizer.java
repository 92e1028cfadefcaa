package unnamed;

/**
 * This class is used to tokenize a string which is comma delimited.
 */
public class QuotedTokenizer
{
    private String source;
    private int position;
    private StringBuffer token = new StringBuffer();
    private char delimiter;

    /**
     * Constructor.
     *
     * @param string The string to tokenize.
     */
    public QuotedTokenizer(String string)
    {
        // Without a delimiter argument, the delimiter is a comma.
        this(string, ',');
    }

    /**
     * Constructor.
     *
     * @param string The string to tokenize.
     * @param delim The delimiter for the string
     */
    public QuotedTokenizer(String string, char delim)
    {
        source = string;
        // The position starts at -1, so the first token starts at index 0.
        position = -1;
        delimiter = delim;
    }

    /**
     * Check whether there are more tokens in this string.
     *
     * @return true if another token can be read.
     */
    public boolean hasMoreTokens()
    {
        // An empty source still yields one empty token. A trailing delimiter also yields a final
        // empty token, so "a," gives "a" and then "".
        if (position == source.length())
        {
            return false;
        }
        return true;
    }

    /**
     * Get the next token in this string. null if there are no more tokens.
     *
     * @return The next token.
     */
    public String nextToken()
    {
        if (position == source.length())
        {
            return null;
        }
        boolean isEscape = false;
        boolean isInQuotes = false;
        int i = position + 1;
        token.setLength(0);
        for (; i != source.length(); ++i)
        {
            char c = source.charAt(i);
            // Quote characters are kept in the token, and a delimiter inside quotes does not
            // split. For example, a,"b,c",d gives a, "b,c" and d.
            if (c == '"')
            {
                if (!isEscape)
                {
                    isInQuotes = !isInQuotes;
                }
            }
            else if (isEscape || isInQuotes)
            {
                // escaped or quoted characters are kept as they are
            }
            else if (c == '\\')
            {
                // A backslash escapes only outside quotes. It stays in the token, and after it a
                // quote does not toggle quoting and a delimiter does not split.
                token.append(c);
                isEscape = true;
                continue;
            }
            else if (c == delimiter)
            {
                break;
            }
            token.append(c);
            isEscape = false;
        }
        // This leaves the position on the delimiter that was found, or on the end of the string.
        position = i;
        return token.toString();
    }
}
