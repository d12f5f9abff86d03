/*
 * Holds the attribute array for the circular progress indicator and named positions into that
 * array.
 */
package app.progress;

public final class StyleableAttrs {

    /**
     * Entry order matters: each index constant below picks its entry by position in this array, so
     * the two must be kept in step.
     */
    public static final int[] CircularProgressIndicator = {
            0x7f0300ed, 0x7f0300f3, 0x7f0300f4, 0x7f0300f5,
            0x7f030109, 0x7f030131, 0x7f030140, 0x7f030143,
            0x7f030144, 0x7f030242, 0x7f030243, 0x7f030246,
            0x7f030247, 0x7f030248, 0x7f030286, 0x7f0302d4,
            0x7f0302da
    };

    /**
     * The index constants run 0 to 16, one for each of the 17 array entries. For example,
     * _enableProgressAnimation = 4 picks the fifth entry.
     */
    public static final int CircularProgressIndicator_direction = 0;

    public static final int CircularProgressIndicator_dotColor = 1;

    public static final int CircularProgressIndicator_dotWidth = 2;

    public static final int CircularProgressIndicator_drawDot = 3;

    public static final int CircularProgressIndicator_enableProgressAnimation = 4;

    public static final int CircularProgressIndicator_fillBackground = 5;

    public static final int CircularProgressIndicator_formattingPattern = 6;

    public static final int CircularProgressIndicator_gradientEndColor = 7;

    public static final int CircularProgressIndicator_gradientType = 8;

    public static final int CircularProgressIndicator_progressBackgroundColor = 9;

    public static final int CircularProgressIndicator_progressBackgroundStrokeWidth = 10;

    public static final int CircularProgressIndicator_progressCap = 11;

    public static final int CircularProgressIndicator_progressColor = 12;

    public static final int CircularProgressIndicator_progressStrokeWidth = 13;

    public static final int CircularProgressIndicator_startAngle = 14;

    public static final int CircularProgressIndicator_textColor = 15;

    public static final int CircularProgressIndicator_textSize = 16;
}
