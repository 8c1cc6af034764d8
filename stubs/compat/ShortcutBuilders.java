// Stand-in for R8 API outlines of android.content.pm.ShortcutInfo.Builder and ShortcutManager (API 25):
// baseN = new Builder(context, id), labelN = setShortLabel, builderN = setLongLabel, for the shortcut
// that opens tab N of the main screen.
package compat;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutBuilders {
    public static final String[] IDS = {"syllabus", "question_papers", "cutoff", "exam_updates"};
    public static final String[] LABELS = {"Syllabus", "Question Papers", "Cutoff", "Exam Updates"};

    public static void prepare() {
    }

    public static ShortcutInfo.Builder base0(Context context) { return new ShortcutInfo.Builder(context, IDS[0]); }
    public static ShortcutInfo.Builder base1(Context context) { return new ShortcutInfo.Builder(context, IDS[1]); }
    public static ShortcutInfo.Builder base2(Context context) { return new ShortcutInfo.Builder(context, IDS[2]); }
    public static ShortcutInfo.Builder base3(Context context) { return new ShortcutInfo.Builder(context, IDS[3]); }

    public static ShortcutInfo.Builder label0(ShortcutInfo.Builder builder) { return builder.setShortLabel(LABELS[0]); }
    public static ShortcutInfo.Builder label1(ShortcutInfo.Builder builder) { return builder.setShortLabel(LABELS[1]); }
    public static ShortcutInfo.Builder label2(ShortcutInfo.Builder builder) { return builder.setShortLabel(LABELS[2]); }
    public static ShortcutInfo.Builder label3(ShortcutInfo.Builder builder) { return builder.setShortLabel(LABELS[3]); }

    public static ShortcutInfo.Builder builder0(ShortcutInfo.Builder builder) { return builder.setLongLabel(LABELS[0]); }
    public static ShortcutInfo.Builder builder1(ShortcutInfo.Builder builder) { return builder.setLongLabel(LABELS[1]); }
    public static ShortcutInfo.Builder builder2(ShortcutInfo.Builder builder) { return builder.setLongLabel(LABELS[2]); }
    public static ShortcutInfo.Builder builder3(ShortcutInfo.Builder builder) { return builder.setLongLabel(LABELS[3]); }

    public static void setDynamicShortcuts(ShortcutManager shortcutManager, List<ShortcutInfo> shortcuts) { shortcutManager.setDynamicShortcuts(shortcuts); }
}
