/*
 * Holds the counts and two strings of one scan record, set once by the constructor and read
 * through getters. The fields are package-private and not final, so code in the same package can
 * still change them.
 */
package com.jallavan.storagecleaner.cachecleaner.database;

public class LGDScan {
    int apps;
    int deletions;
    String duration;
    int files;
    int infections;
    String when;

    public LGDScan(int tapps, int tfiles, int tinfections, int tdeletions, String tduration, String twhen) {
        this.apps = tapps;
        this.files = tfiles;
        this.infections = tinfections;
        this.deletions = tdeletions;
        this.duration = tduration;
        this.when = twhen;
    }

    public int getApps() {
        return this.apps;
    }

    public int getDeletions() {
        return this.deletions;
    }

    public String getDuration() {
        return this.duration;
    }

    public int getFiles() {
        return this.files;
    }

    public int getInfections() {
        return this.infections;
    }

    public String getWhen() {
        return this.when;
    }
}
