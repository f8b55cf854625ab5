package com.jallavan.storagecleaner.cachecleaner.data;

import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;

public class TaskScanAntivirus {

    public static int compareTasks(TaskInfo first, TaskInfo second) {
        return 0;
    }
}
