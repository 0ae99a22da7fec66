/*
 * Reports which mod loader this build targets; getCurrentTarget always returns the fixed string
 * "fabric".
 */
package architectury_inject_halflifehud_common_23ec565ade5f49be93bb0dcca67e66bc_c2c891e0feead91fa344c276bddbedab894e9c803a6fd82e35f81d92edfd8a88halflifehudcommon120devjar;

public final class PlatformMethods {

    public static String getCurrentTarget() {
        return "fabric";
    }
}
