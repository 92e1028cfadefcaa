/*
 * Runs the "Do" content operator: it looks up the named XObject in the current resources and
 * either draws it as an image or renders it as a form or transparency group. Nesting of forms is
 * tracked with a level counter on the context, and any form past depth 25 is skipped with an error
 * log.
 */
package unnamed;

import android.util.Log;

import com.tom_roush.pdfbox.contentstream.operator.MissingOperandException;
import com.tom_roush.pdfbox.pdmodel.MissingResourceException;

import java.io.IOException;
import java.util.List;

/**
 * Interface implementation for operator "Do".
 *
 */
public final class DoOperator extends ContentOperator {

    @Override
    public void process(com.tom_roush.pdfbox.contentstream.operator.b operator, List<COSBase> arguments) throws IOException {
        // An empty operand list is an error, but a first operand that is not a name is quietly
        // ignored below.
        if (arguments.isEmpty()) {
            throw new MissingOperandException(operator, arguments);
        }

        COSBase base0 = arguments.get(0);
        if (!(base0 instanceof COSName)) {
            return;
        }

        COSName objectName = (COSName) base0;
        XObject xobject = context.getResources().getXObject(objectName);
        if (xobject == null) {
            throw new MissingResourceException("Missing XObject: " +
                    objectName.getName());
        }

        if (xobject instanceof ImageXObject) {
            ImageXObject image = (ImageXObject) xobject;
            context.drawImage(image);
        } else if (xobject instanceof FormXObject) {
            try {
                // The level is raised before the check and lowered in the finally block, so the
                // counter stays balanced even when the form is skipped or drawing throws; with the
                // limit of 25, the 26th nested form is skipped.
                context.increaseLevel();
                if (context.getLevel() > 25) {
                    Log.e("PdfBox-Android", "recursion is too deep, skipping form XObject");
                    return;
                }
                FormXObject form = (FormXObject) xobject;
                // Transparency groups are tested first and get their own rendering path; any other
                // form is shown plainly.
                if (form instanceof TransparencyGroupXObject) {
                    TransparencyGroupXObject transparencyGroup = (TransparencyGroupXObject) form;
                    context.showTransparencyGroup(transparencyGroup);
                } else {
                    context.showForm(form);
                }
            } finally {
                context.decreaseLevel();
            }
        }
    }

    @Override
    public String getName() {
        return "Do";
    }
}
