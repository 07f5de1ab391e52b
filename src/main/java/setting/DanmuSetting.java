/*
 * Typed reads and writes for three int settings stored through Prefs. Each getter returns its
 * default until a setter stores a value: 8 for size, 3 for lines and 15 for alpha. These keys
 * differ from "danmu_load" and "danmu_speed", which the settings activity reads directly.
 */
package setting;

import com.github.catvod.utils.Prefs;

/** The danmu settings that the slider dialogs change, kept in the preference store. */
public final class DanmuSetting {

    public static int getDanmuSize() {
        return Prefs.getInt("danmu_size", 8);
    }

    public static void setDanmuSize(int size) {
        Prefs.put(size, "danmu_size");
    }

    public static int getDanmuLine() {
        return Prefs.getInt("danmu_line", 3);
    }

    public static void setDanmuLine(int line) {
        Prefs.put(line, "danmu_line");
    }

    public static int getDanmuAlpha() {
        return Prefs.getInt("danmu_alpha", 15);
    }

    public static void setDanmuAlpha(int alpha) {
        Prefs.put(alpha, "danmu_alpha");
    }
}
