/*
 * Eviction policy that keeps the newest files in the application cache directory whose combined
 * size fits the limit and deletes the rest. Files are sorted newest first, sizes are summed in
 * that order until the next file would pass limitSize, and files from that point on are deleted.
 */
package com.taobao.wireless.tmboxcharge.cache;

import com.taobao.wireless.tmboxcharge.ChargeApplication;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public class ActiveSizeFileEvictStrategy extends AbstractFileEvictStrategy {

    @Override
    public void evict(long limitSize) {
        // newest first; for equal times, larger files first
        Comparator<File> comparator = new Comparator<File>() {

            @Override
            public int compare(File s1, File s2) {
                // Result 1 covers the cases where s1 is older, or equal in age and smaller.
                int result = 1;
                if (s1.lastModified() > s2.lastModified()) {
                    result = -1;
                } else if (s1.lastModified() == s2.lastModified()) {
                    if (s1.length() > s2.length()) {
                        result = -1;
                    } else if (s1.length() == s2.length()) {
                        result = 0;
                    }
                }
                return result;
            }
        };

        String cacheDir = ChargeApplication.getContext().getCacheDir().toString();
        Vector<File> list = new Vector<File>();
        File dirFile = new File(cacheDir);
        String[] files = dirFile.list();
        // A missing or empty directory leaves nothing to evict.
        if (null != files && files.length > 0) {
            for (String item : files) {
                File file = new File(cacheDir, item);
                if (file.exists()) {
                    list.add(file);
                }
            }

            if (list.size() > 0) {
                Collections.sort(list, comparator);
                long totalSize = 0;
                int track = 0;
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i).exists()){
                        long sizeTmp = list.get(i).length();
                        // Example with limitSize 100 and newest-first sizes 40, 50, 30: 40 and 50
                        // are kept (total 90), 30 would make 120, so the loop stops with track 2.
                        if ((totalSize + sizeTmp) <= limitSize) {
                            totalSize += sizeTmp;
                            track++;
                        } else {
                            break;
                        }
                    }
                }
                // Once one file does not fit, the older files after it are deleted even if each is
                // small enough to fit on its own.
                if (track < list.size()) {
                    for (int i = track; i < list.size(); i++) {
                        if (list.get(i).exists()) {
                            list.get(i).delete();
                        }
                    }
                }
            }
        }
    }
}
