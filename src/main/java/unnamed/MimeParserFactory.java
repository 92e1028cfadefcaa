/*
 * Implements org.bouncycastle.mime.l by building a new org.bouncycastle.mime.a on each
 * createParser call. Every parser gets a fresh ParserContext made from the name and
 * calculatorProvider stored once at construction, together with the input wrapped by
 * StreamUtils.wrap.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class MimeParserFactory
    implements org.bouncycastle.mime.l
{
    private final String name;
    private final org.bouncycastle.operator.p calculatorProvider;

    public MimeParserFactory(String name, org.bouncycastle.operator.p calculatorProvider)
    {
        this.name = name;
        this.calculatorProvider = calculatorProvider;
    }

    @Override
    public org.bouncycastle.mime.i createParser(InputStream input)
        throws IOException
    {
        return new org.bouncycastle.mime.a(new ParserContext(name, calculatorProvider), StreamUtils.wrap(input));
    }

    @Override
    public org.bouncycastle.mime.i createParser(org.bouncycastle.mime.e baseParser, InputStream input)
        throws IOException
    {
        // Same as the single-argument form, except that baseParser is also handed to the new
        // parser.
        return new org.bouncycastle.mime.a(new ParserContext(name, calculatorProvider), baseParser, StreamUtils.wrap(input));
    }
}
