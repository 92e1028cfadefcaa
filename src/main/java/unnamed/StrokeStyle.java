/*
 * Works out the stroke width and dash pattern for a border. When no BorderStyle is given they come
 * from the node's border array; otherwise they come from the BorderStyle. The array supplies the
 * width at index 2 when that entry is numeric, and a dash array at index 3 when that entry is an
 * array. A dash array that is empty or holds only zeros is then cleared to null.
 */
package unnamed;

class StrokeStyle
{
    float[] dashArray = null;
    boolean dashed = false;
    float width = 0;
    
    static StrokeStyle createStrokeStyle(Node node, BorderStyle borderStyle)
    {
        StrokeStyle strokeStyle = new StrokeStyle();
        if (borderStyle == null)
        {

            // extract border array
            CosArray border = node.getBorder();
            // For example, a border array of 0, 0, 2 followed by a dash array of 3 and 1 gives
            // width 2 and dash array {3, 1}.
            if (border.size() >= 3 && border.getObject(2) instanceof NumericOperand)
            {
                strokeStyle.width = ((NumericOperand) border.getObject(2)).floatValue();
            }

            if (border.size() > 3)
            {
                CosObject base = border.getObject(3);
                if (base instanceof CosArray)
                {
                    strokeStyle.dashArray = ((CosArray) base).toFloatArray();
                }
            }
        }
        else
        {
            strokeStyle.width = borderStyle.getWidth();
            if (borderStyle.getStyle().equals(""))
            {
                strokeStyle.dashArray = borderStyle.getDashStyle().getDashArray();
            }
            if (borderStyle.getStyle().equals(""))
            {
                strokeStyle.dashed = true;
            }
        }

        // a dash array of only zeros means no dashing
        if (strokeStyle.dashArray != null)
        {
            // An empty dash array skips the loop, so it is cleared too.
            boolean allWhite = true;
            for (float d : strokeStyle.dashArray)
            {
                if (Float.compare(d, 0) != 0)
                {
                    allWhite = false;
                    break;
                }
            }
            if (allWhite)
            {
                strokeStyle.dashArray = null;
            }
        }
        
        return strokeStyle;
    }
}
