package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.io.IOException;

/**
 * Base for engines that turn a page's content stream into drawing calls. Subclasses implement the
 * abstract hooks below, and the operators registered in the constructor decide when each hook
 * runs.
 */
public abstract class PdfBoxStreamEngine extends StreamEngine {

    /**
     * Set once in the constructor and never reassigned. Null is stored as given, since nothing
     * here checks it.
     */
    private final com.tom_roush.pdfbox.pdmodel.m page;

    /**
     * Every instance gets the same fixed operator set, whatever the subclass. This runs before any
     * subclass field initialisers, so nothing registered here can rely on subclass state while it
     * is being constructed.
     */
    protected PdfBoxStreamEngine(com.tom_roush.pdfbox.pdmodel.m page) {
        this.page = page;

        // Register every content stream operator this engine handles
        addOperator(new CloseFillNonZeroAndStrokePath());
        addOperator(new FillNonZeroAndStrokePath());
        addOperator(new CloseFillEvenOddAndStrokePath());
        addOperator(new FillEvenOddAndStrokePath());
        addOperator(new BeginInlineImage());
        addOperator(new BeginText());
        addOperator(new CurveTo());
        addOperator(new com.tom_roush.pdfbox.contentstream.operator.state.a());
        addOperator(new SetStrokingColorSpace());
        addOperator(new SetNonStrokingColorSpace());
        addOperator(new com.tom_roush.pdfbox.contentstream.operator.state.g());
        // Draws image XObjects through drawImage and descends into form XObjects. Form nesting
        // deeper than 25 levels is skipped instead of followed.
        addOperator(new DoOperator());
        addOperator(new EndText());
        addOperator(new FillNonZeroRule());
        addOperator(new LegacyFillNonZeroRule());
        addOperator(new FillEvenOddRule());
        addOperator(new SetStrokingDeviceGrayColor());
        addOperator(new SetNonStrokingDeviceGrayColor());
        addOperator(new com.tom_roush.pdfbox.contentstream.operator.state.e());
        addOperator(new ClosePath());
        addOperator(new com.tom_roush.pdfbox.contentstream.operator.state.d());
        addOperator(new com.tom_roush.pdfbox.contentstream.operator.state.h());
        addOperator(new com.tom_roush.pdfbox.contentstream.operator.state.f());
        addOperator(new SetStrokingDeviceCMYKColor());
        addOperator(new SetNonStrokingDeviceCMYKColor());
        addOperator(new LineTo());
        addOperator(new MoveTo());
        addOperator(new com.tom_roush.pdfbox.contentstream.operator.state.i());
        addOperator(new EndPath());
        addOperator(new com.tom_roush.pdfbox.contentstream.operator.state.c());
        addOperator(new com.tom_roush.pdfbox.contentstream.operator.state.b());
        addOperator(new AppendRectangleToPath());
        addOperator(new SetStrokingDeviceRGBColor());
        addOperator(new SetNonStrokingDeviceRGBColor());
        addOperator(new com.tom_roush.pdfbox.contentstream.operator.state.l());
        addOperator(new CloseAndStrokePath());
        addOperator(new StrokePath());
        addOperator(new SetStrokingColor());
        addOperator(new SetNonStrokingColor());
        addOperator(new SetStrokingColorN());
        addOperator(new SetNonStrokingColorN());
        addOperator(new ShadingFill());
        addOperator(new NextLine());
        addOperator(new SetCharSpacing());
        addOperator(new MoveText());
        addOperator(new MoveTextSetLeading());
        addOperator(new SetFontAndSize());
        addOperator(new ShowText());
        addOperator(new ShowTextAdjusted());
        addOperator(new SetTextLeading());
        addOperator(new com.tom_roush.pdfbox.contentstream.operator.state.k());
        addOperator(new SetTextRenderingMode());
        addOperator(new SetTextRise());
        addOperator(new SetWordSpacing());
        addOperator(new SetTextHorizontalScaling());
        addOperator(new CurveToReplicateInitialPoint());
        addOperator(new com.tom_roush.pdfbox.contentstream.operator.state.j());
        addOperator(new ClipNonZeroRule());
        addOperator(new ClipEvenOddRule());
        addOperator(new CurveToReplicateFinalPoint());
        addOperator(new ShowTextLine());
        addOperator(new ShowTextLineAndSpace());
        addOperator(new BeginMarkedContentSequence());
        addOperator(new BeginMarkedContentSequenceWithProperties());
        addOperator(new EndMarkedContentSequence());
    }

    /**
     * Returns the page passed to the constructor.
     */
    protected final com.tom_roush.pdfbox.pdmodel.m getPage() {
        // Final, so subclasses cannot return a page other than the one stored at construction.
        return page;
    }

    // operators

    /**
     * Appends a rectangle given by its four corners to the current path.
     */
    public abstract void appendRectangle(PointF p0, PointF p1, PointF p2, PointF p3) throws IOException;

    /**
     * Modifies the clipping path using the given winding rule.
     */
    public abstract void clip(Path.FillType windingRule) throws IOException;

    /**
     * Fills the current path using the given winding rule.
     */
    public abstract void fillPath(Path.FillType windingRule) throws IOException;

    /**
     * Fills and then strokes the current path using the given winding rule.
     */
    public abstract void fillAndStrokePath(Path.FillType windingRule) throws IOException;

    /**
     * Fills with the named shading.
     */
    public abstract void shadingFill(COSName shadingName) throws IOException;

    /**
     * Strokes the current path.
     */
    public abstract void strokePath() throws IOException;

    /**
     * Closes current drawing path.
     */
    public abstract void closePath() throws IOException;

    /**
     * Starts a new subpath at the given point.
     */
    public abstract void moveTo(float x, float y) throws IOException;

    /**
     * End the path without stroking or filling.
     */
    public abstract void endPath() throws IOException;

    /**
     * Appends a straight line segment to the given point.
     */
    public abstract void lineTo(float x, float y) throws IOException;

    /**
     * Append curved segment to path (two control points).
     */
    public abstract void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) throws IOException;

    /**
     * Returns the current point of the current path.
     */
    public abstract PointF getCurrentPoint() throws IOException;

    /**
     * Draws the given image.
     */
    public abstract void drawImage(PdfImage pdImage) throws IOException;
}
