/*
 * Holds a watermark bitmap, its halved dimensions and a PDF font, and works out where that mark
 * starts on a page. The constructor derives all four size fields from the bitmap once, so
 * replacing alphaImage later through setAlphaImage leaves them unchanged. getPdfMarkPosition reads
 * the half width to keep the mark clear of the right-hand margin.
 */
package com.renraren.investmentmanager.bean;

import android.graphics.Bitmap;

import com.renraren.investmentmanager.enums.PDF_DIRECTION_TYPE;
import com.renraren.investmentmanager.enums.PDF_PAGE_NUMBER_TYPE;
import com.renraren.investmentmanager.view.activitys.takenby.PdfGenerator;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

public class PDFMarkBean {


    public Bitmap alphaImage;
    public PDFont font;
    public int bitmapWidth;
    public int bitmapHeight;
    public int bitmapWidthMiddle;
    public int bitmapHeightMiddle;

    /**
     * Reads alphaImage at once, so a null bitmap throws NullPointerException here. Integer
     * division rounds down: a 301 by 200 image gives 150 for both width fields and 100 for both
     * height fields.
     */
    public PDFMarkBean(Bitmap alphaImage) {
        this.alphaImage = alphaImage;
        this.bitmapWidth = alphaImage.getWidth() / 2;
        this.bitmapHeight = alphaImage.getHeight() / 2;
        this.bitmapWidthMiddle = alphaImage.getWidth() / 2;
        this.bitmapHeightMiddle = alphaImage.getHeight() / 2;
        // Defaults to PDFBox's standard Helvetica Type 1 font; setFont replaces it.
        this.font = PDType1Font.HELVETICA;
    }

    public Bitmap getAlphaImage() {
        return alphaImage;
    }

    public void setAlphaImage(Bitmap alphaImage) {
        this.alphaImage = alphaImage;
    }

    public int getBitmapHeight() {
        return bitmapHeight;
    }

    public void setBitmapHeight(int bitmapHeight) {
        this.bitmapHeight = bitmapHeight;
    }

    public int getBitmapHeightMiddle() {
        return bitmapHeightMiddle;
    }

    public void setBitmapHeightMiddle(int bitmapHeightMiddle) {
        this.bitmapHeightMiddle = bitmapHeightMiddle;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    public int getBitmapWidthMiddle() {
        return bitmapWidthMiddle;
    }

    public PDFont getFont() {
        return font;
    }

    public void setFont(PDFont font) {
        this.font = font;
    }


    /**
     * 获取水印的起始坐标（横向页面按页面高度计算）
     *
     * @param page              pdf页面
     * @param pageNumberType    页码位置
     * @param pageDirectionType 页面方向
     * @param isMore            为false时不计算，返回null
     * @return 坐标 [x, y]
     */
    public int[] getPdfMarkPosition(PDPage page, int pageNumberType, int pageDirectionType, boolean isMore) {
        if (!isMore) {
            return null;
        }
        int[] position;
        position = new int[2];
        // A right-hand page number sends the mark to the left edge, offset by MARGIN_SMALL, and
        // page direction is then not consulted.
        if (pageNumberType == PDF_PAGE_NUMBER_TYPE.VOUCH_PDF_RIGHT.type) {
            position[0] = PdfGenerator.MARGIN_SMALL;
        } else if (pageDirectionType == PDF_DIRECTION_TYPE.VOUCH_PDF_HORIZONTAL.type) {
            // Example: a box 842 high and a bitmapWidth of 100 give x = 742 minus MARGIN_SMALL,
            // with any fraction dropped by the int cast.
            position[0] = (int) (page.getBBox().getHeight() - getBitmapWidth() - PdfGenerator.MARGIN_SMALL);
        } else {
            position[0] = (int) (page.getBBox().getWidth() - getBitmapWidth() - PdfGenerator.MARGIN_SMALL);
        }
        // Every branch leaves y at 0; only x depends on page number position and direction.
        position[1] = 0;
        return position;

    }

}
