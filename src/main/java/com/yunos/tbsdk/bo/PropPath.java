package com.yunos.tbsdk.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The property path of a sku, "pid:vid;pid:vid", as its list of (pid, vid) pairs.
 */
public class PropPath implements Serializable {
    private static final long serialVersionUID = -1509474432185626203L;

    private final List<Pvid> items = new ArrayList<Pvid>();

    /** An empty or null path gives no pairs; a malformed pair is skipped. */
    public PropPath(String ppath) {
        if (ppath == null) {
            return;
        }
        for (String pair : ppath.split(";")) {
            int sep = pair.indexOf(':');
            if (sep > 0) {
                try {
                    items.add(new Pvid(Long.valueOf(pair.substring(0, sep).trim()), Long.valueOf(pair.substring(sep + 1).trim())));
                } catch (NumberFormatException e) {
                    // not a pair of ids
                }
            }
        }
    }

    public List<Pvid> getItems() {
        return items;
    }

    /**
     * One property value: the property's id and the value's id.
     */
    public static class Pvid implements Serializable {
        private static final long serialVersionUID = 3902826283546447112L;

        private final Long pid;
        private final Long vid;

        public Pvid(Long pid, Long vid) {
            this.pid = pid;
            this.vid = vid;
        }

        public Long getPid() {
            return pid;
        }

        public Long getVid() {
            return vid;
        }

        public boolean isMatch(Pvid other) {
            return other != null && pid.longValue() == other.pid.longValue() && vid.longValue() == other.vid.longValue();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Pvid && isMatch((Pvid) o);
        }

        @Override
        public int hashCode() {
            return pid.hashCode() * 31 + vid.hashCode();
        }

        @Override
        public String toString() {
            return pid + ":" + vid;
        }
    }
}
