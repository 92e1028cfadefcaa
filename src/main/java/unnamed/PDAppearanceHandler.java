package unnamed;

/**
 * Produces the normal, roll-over and down appearance streams of an annotation.
 */
public interface PDAppearanceHandler
{
    /** 产生 一般外观流 */
    void generateNormalAppearance();
    /** 产生 Roll-over 外观流 (即鼠标滑过) */
    void generateRolloverAppearance();
    /** 产生 按下外观流 (鼠标点击) */
    void generateDownAppearance();
    /** 产生 外观流 */
    void generateAppearanceStreams();
}
