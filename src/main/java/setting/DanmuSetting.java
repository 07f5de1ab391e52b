package setting;

import com.github.catvod.utils.oOo0oOo0Oo0oO0Oo_2;

/** The danmu settings that the slider dialogs change, kept in the preference store. */
public final class DanmuSetting {

    public static int getDanmuSize() {
        return oOo0oOo0Oo0oO0Oo_2.oOoO0OoO0oOo0oOo("danmu_size", 8);
    }

    public static void setDanmuSize(int size) {
        oOo0oOo0Oo0oO0Oo_2.oOoO0Oo0OoOoOoOo(size, "danmu_size");
    }

    public static int getDanmuLine() {
        return oOo0oOo0Oo0oO0Oo_2.oOoO0OoO0oOo0oOo("danmu_line", 3);
    }

    public static void setDanmuLine(int line) {
        oOo0oOo0Oo0oO0Oo_2.oOoO0Oo0OoOoOoOo(line, "danmu_line");
    }

    public static int getDanmuAlpha() {
        return oOo0oOo0Oo0oO0Oo_2.oOoO0OoO0oOo0oOo("danmu_alpha", 15);
    }

    public static void setDanmuAlpha(int alpha) {
        oOo0oOo0Oo0oO0Oo_2.oOoO0Oo0OoOoOoOo(alpha, "danmu_alpha");
    }
}
