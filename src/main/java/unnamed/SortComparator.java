/*
 * A single Comparator whose ordering is chosen by the kind passed at construction. compare casts
 * both arguments to the type that kind expects, so each instance must only sort values of that
 * type, or a ClassCastException follows. Kinds 0 and 1 order AppItem by lower-cased name and by
 * inKidZone, kind 3 orders byte arrays, kind 9 orders files by modification time, and the other
 * kinds pass to static comparison methods of other classes. Any kind outside 0 to 10 uses
 * TaskScanAntivirus.compareTasks.
 */
package unnamed;

import com.jallavan.storagecleaner.cachecleaner.ImageComprose.adapters.GalleryAdapter;
import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk.InstallerUtils;
import com.jallavan.storagecleaner.cachecleaner.data.TaskGetListApp;
import com.jallavan.storagecleaner.cachecleaner.data.TaskScanAntivirus;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;
import com.jallavan.storagecleaner.cachecleaner.screen.listAppSelect.AppSelectActivity;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    /**
     * Picks the switch branch; negative values and values above 10 fall to the default.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                // toLowerCase uses the default locale, and names that differ only in case compare
                // equal; for example "Maps" and "maps" give 0.
                return ((AppItem) o1).getName().toLowerCase().compareTo(((AppItem) o2).getName().toLowerCase());
            case 1:
                // The arguments are swapped, so locked apps sort before the others.
                return Boolean.compare(((AppItem) o2).inKidZone, ((AppItem) o1).inKidZone);
            case 2:
                return AppSelectActivity.compareTasks((TaskInfo) o1, (TaskInfo) o2);
            case 3:
                // Shorter arrays first, then byte by byte
                byte[] first = (byte[]) o1;
                byte[] second = (byte[]) o2;
                if (first.length != second.length) {
                    // Both lengths are non-negative, so the difference cannot overflow; lengths 3
                    // and 5 give -2.
                    return first.length - second.length;
                }
                for (int i = 0; i < first.length; i++) {
                    byte left = first[i];
                    byte right = second[i];
                    if (left != right) {
                        // Bytes are signed, so -1 sorts before 1 (left - right = -2); the
                        // difference stays within -255 to 255.
                        return left - right;
                    }
                }
                // Arrays of the same length with the same bytes count as equal.
                return 0;
            case 4:
                return GalleryAdapter.compareDescending((Integer) o1, (Integer) o2);
            case 5:
                return GalleryAdapter.compareNames((String) o1, (String) o2);
            case 6:
                return GalleryAdapter.comparePaths((String) o1, (String) o2);
            case 7:
                return GalleryAdapter.compareByDate((String) o1, (String) o2);
            case 8:
                return InstallerUtils.compareBySizeDescending((File) o1, (File) o2);
            case 9:
                // Older files come first; lastModified returns 0 for a file that does not exist,
                // so such files sort ahead of existing ones.
                return Long.compare(((File) o1).lastModified(), ((File) o2).lastModified());
            case 10:
                return TaskGetListApp.compareTasks((TaskInfo) o1, (TaskInfo) o2);
            default:
                return TaskScanAntivirus.compareTasks((TaskInfo) o1, (TaskInfo) o2);
        }
    }
}
