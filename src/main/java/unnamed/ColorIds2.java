/*
 * Collects named int identifiers for colors as public static fields on an abstract holder. The
 * class has no behavior, and nothing in it reads the fields.
 */
package unnamed;

/**
 * The fields are static but not final, so they are not compile-time constants. Readers load the
 * current value at run time, and any code that assigns one changes it for every later reader.
 */
public abstract class ColorIds2 {
    /**
     * black_10 through black_90 follow black with consecutive values, one higher per step. blue is
     * not adjacent to black_90.
     */
    public static int black = 2131099692;
    public static int black_10 = 2131099693;
    public static int black_20 = 2131099694;
    public static int black_30 = 2131099695;
    public static int black_40 = 2131099696;
    public static int black_50 = 2131099697;
    public static int black_60 = 2131099698;
    public static int black_70 = 2131099699;
    public static int black_80 = 2131099700;
    public static int black_90 = 2131099701;
    public static int blue = 2131099703;
    public static int colorPrimary_10 = 2131099748;
    public static int colorPrimary_50 = 2131099749;
    public static int color_111111 = 2131099760;
    public static int color_222222 = 2131099762;
    public static int color_2D9CFF = 2131099763;
    public static int color_303030 = 2131099767;
    public static int color_333333 = 2131099768;
    public static int color_353535 = 2131099769;
    public static int color_3936A8 = 2131099771;
    public static int color_55c932 = 2131099778;
    public static int color_717171 = 2131099783;
    public static int color_7c7c7c = 2131099784;
    public static int color_828282 = 2131099787;
    public static int color_8c8b90 = 2131099788;
    public static int color_C4C4C4 = 2131099791;
    public static int color_a0a0a0 = 2131099793;
    public static int color_aaaaaa = 2131099796;
    public static int color_ba2033 = 2131099799;
    public static int color_d1d5db = 2131099800;
    public static int color_d5d5dd = 2131099803;
    public static int color_e8e8e8 = 2131099806;
    public static int color_ea263e = 2131099807;
    public static int color_f1f1f1 = 2131099810;
    public static int color_f2f2f2 = 2131099811;
    public static int color_transparent = 2131099823;
    public static int colormain = 2131099824;
    public static int green = 2131099913;
    public static int purple_200 = 2131100619;
    public static int purple_500 = 2131100620;
    public static int purple_700 = 2131100621;
    public static int red = 2131100625;
    public static int teal_200 = 2131100654;
    public static int teal_700 = 2131100655;
    /**
     * white and white_10 through white_90 form the same kind of consecutive run as the black
     * series, ending one below yellow.
     */
    public static int white = 2131100678;
    public static int white_10 = 2131100679;
    public static int white_20 = 2131100680;
    public static int white_30 = 2131100681;
    public static int white_40 = 2131100682;
    public static int white_50 = 2131100683;
    public static int white_60 = 2131100684;
    public static int white_70 = 2131100685;
    public static int white_80 = 2131100686;
    public static int white_90 = 2131100687;
    public static int yellow = 2131100688;
}
