/*
 * Keeps one process-wide list of duplicate groups behind a lazily created singleton. Callers
 * append groups, prune any group left with fewer than two entries, and read the live list back, so
 * every holder of the instance sees and changes the same list.
 */
package com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.utilts;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model.DataModel;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model.Duplicate;

import java.util.ArrayList;
import java.util.List;

public class DuplicateFileRepository {

    private final ArrayList<DataModel> duplicateGroups = new ArrayList<>();

    /**
     * Volatile so a thread on the lock-free path in getInstance sees a fully constructed object,
     * not just a non-null reference.
     */
    private static volatile DuplicateFileRepository instance;

    private DuplicateFileRepository(){}


    public static boolean isEmptyGroup(DataModel model) {
        return isEmptyGroupCheck(model);
    }

    /**
     * Double-checked locking: after the first creation, calls skip the lock, and the second null
     * check inside the lock stops two racing threads from each building an instance.
     */
    public static DuplicateFileRepository getInstance() {
        if (instance == null) {
            synchronized (DuplicateFileRepository.class) {
                if (instance == null) {
                    instance = new DuplicateFileRepository();
                }
            }
        }
        return instance;
    }

    // A group with fewer than two entries no longer holds duplicates
    private static boolean isEmptyGroupCheck(DataModel dataModel) {
        List<Duplicate> mergedList = dataModel.getListDuplicate();
        return mergedList.size() < 2;
    }

    public void addDuplicateGroup(DataModel model) {
        duplicateGroups.add(model);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void removeEmptyGroups() {
        // For example, a group whose list drops to one file after deletions is removed, while a
        // group with two or more stays.
        duplicateGroups.removeIf(DuplicateFileRepository::isEmptyGroup);

    }

    /**
     * Returns the field itself, so changes made through the returned list also change the
     * repository's contents.
     */
    public ArrayList<DataModel> getDuplicateGroups() {
        return duplicateGroups;
    }


    public void clearAll() {
        duplicateGroups.clear();
    }
}
