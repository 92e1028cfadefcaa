/*
 * Turns content-stream tokens back into PDF bytes on an OutputStream that the caller supplies.
 * Every public write method funnels into writeObject, which dispatches on runtime type. Operands
 * are written followed by a space, arrays and dictionaries recurse into their elements, and
 * operators end with a line feed. An inline-image operator (BI) is expanded into its parameter
 * pairs, ID, the raw image bytes and EI. The writer holds no state beyond the stream and never
 * flushes or closes it.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * Writes COS tokens to PDF content stream
 *
 */
public class ContentStreamWriter {

    /**
     * Single ASCII bytes used as separators: 32 is the space after each operand, and 10 is the
     * line feed after each operator.
     */
    public static final byte[] SPACE = {32};
    public static final byte[] NEWLINE = {10};
    private final OutputStream output;

    /**
     * Creates a new content stream writer
     *
     * @param output output stream to write to
     */
    public ContentStreamWriter(OutputStream output) {
        this.output = output;
    }

    /**
     * Write one token to the stream
     *
     * @param token token to write
     * @throws IOException thrown if something went wrong
     */
    public void writeToken(COSBase token) throws IOException {
        writeObject(token);
    }

    /**
     * Write tokens to the stream
     *
     * @param tokens token to write
     * @throws IOException thrown if something went wrong
     */
    public void writeTokens(Object... tokens) throws IOException {
        for (Object token : tokens) {
            writeObject(token);
        }

        // Only this varargs overload appends one more line feed after all tokens; the List
        // overload adds nothing after the last token.
        output.write("\n".getBytes(Charsets.LINE_CHARSET));
    }

    public void writeToken(com.tom_roush.pdfbox.contentstream.operator.Operator tokens) throws IOException {
        writeObject(tokens);
    }

    /**
     * Writes the tokens back to back with no trailing line feed, so line breaks come only from
     * operator tokens in the list.
     */
    public void writeTokens(List<?> tokens) throws IOException {
        for (Object token : tokens) {
            writeObject(token);
        }
    }

    private void writeObject(Object obj) throws IOException {
        if (obj instanceof CosStringObject) {
            COSWriter.writeString((CosStringObject) obj, output);
            output.write(SPACE);
        } else if (obj instanceof COSFloat) {
            ((COSFloat) obj).writePDF(output);
            output.write(SPACE);
        } else if (obj instanceof COSInteger) {
            ((COSInteger) obj).writePDF(output);
            output.write(SPACE);
        } else if (obj instanceof PdfBoolean) {
            ((PdfBoolean) obj).writePDF(output);
            output.write(SPACE);
        } else if (obj instanceof COSName) {
            ((COSName) obj).writePDF(output);
            output.write(SPACE);
        } else if (obj instanceof CosArray) {
            CosArray cosArray = (CosArray) obj;
            output.write(COSWriter.ARRAY_OPEN);
            // Each element is written recursively and gets its own trailing space, so nested
            // arrays and dictionaries are handled to any depth.
            for (int j = 0; j < cosArray.size(); j++) {
                writeObject(cosArray.get(j));
            }
            output.write(COSWriter.ARRAY_CLOSE);
            output.write(SPACE);
        } else if (obj instanceof COSDictionary) {
            COSDictionary dictionary = (COSDictionary) obj;
            // write beginning
            output.write(COSWriter.DICT_OPEN);

            // write key value pairs
            for (Map.Entry<COSName, COSBase> entry : dictionary.entrySet()) {
                // An entry whose value is null is skipped completely, key included, so no key is
                // written without a value.
                if (entry.getValue() != null) {
                    writeObject(entry.getKey());
                    writeObject(entry.getValue());
                }
            }

            // write ending
            output.write(COSWriter.DICT_CLOSE);
            output.write(SPACE);
        } else if (obj instanceof com.tom_roush.pdfbox.contentstream.operator.Operator) {
            com.tom_roush.pdfbox.contentstream.operator.Operator operator = (com.tom_roush.pdfbox.contentstream.operator.Operator) obj;
            // Inline images can't be written as a bare operator name, because their parameters and
            // data sit between the BI, ID and EI keywords.
            if (operator.getName().equals("BI")) {
                // special case: inline images
                output.write("BI".getBytes(Charsets.TOKEN_CHARSET));
                output.write(NEWLINE);
                COSDictionary imageParameters = operator.getImageParameters();
                // Each key/value pair goes on its own line, and null values are not skipped here;
                // a null value reaches the final branch and throws.
                for (COSName key : imageParameters.keySet()) {
                    COSBase value = imageParameters.getDictionaryObject(key);
                    key.writePDF(output);
                    output.write(SPACE);
                    writeObject(value);
                    output.write(NEWLINE);
                }
                output.write("ID".getBytes(Charsets.TOKEN_CHARSET));
                output.write(NEWLINE);
                // The image bytes are copied unchanged between ID and EI.
                output.write(operator.getImageData());
                output.write(NEWLINE);
                output.write("EI".getBytes(Charsets.TOKEN_CHARSET));
                output.write(NEWLINE);
            } else {
                output.write(operator.getName().getBytes(Charsets.TOKEN_CHARSET));
                output.write(NEWLINE);
            }
        } else if (obj instanceof COSNull) {
            output.write("null".getBytes(Charsets.TOKEN_CHARSET));
            output.write(SPACE);
        } else {
            // Any type not handled above, including null, aborts the write with IOException, which
            // can leave a partly written stream.
            throw new IOException("Error:Unknown type in content stream:" + obj);
        }
    }

}
