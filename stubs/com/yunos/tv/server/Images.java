/*
 * Part of the stand-in API server (see StandInServer): placeholder pictures, each a solid-colour
 * PNG made here (no picture files).
 */
package com.yunos.tv.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

class Images {

    /**
     * The picture NAME.png?c=RRGGBB&w=W&h=H: colour c (else one made from the name), size w x h
     * (else 64 x 64, at most 1024).
     */
    static byte[] png(String name, Map<String, String> query) throws IOException {
        int rgb;
        String c = query.get("c");
        if (c != null && c.matches("[0-9a-fA-F]{6}")) {
            rgb = Integer.parseInt(c, 16);
        } else {
            rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        }
        return solid(size(query.get("w")), size(query.get("h")), rgb);
    }

    private static int size(String s) {
        try {
            int n = Integer.parseInt(s);
            return Math.max(1, Math.min(n, 1024));
        } catch (RuntimeException e) {
            return 64;
        }
    }

    static byte[] solid(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        DeflaterOutputStream z = new DeflaterOutputStream(raw);
        byte[] row = new byte[1 + 3 * w];
        for (int x = 0; x < w; x++) {
            row[1 + 3 * x] = (byte) (rgb >> 16);
            row[2 + 3 * x] = (byte) (rgb >> 8);
            row[3 + 3 * x] = (byte) rgb;
        }
        for (int y = 0; y < h; y++) {
            z.write(row);
        }
        z.close();

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(ihdr);
        d.writeInt(w);
        d.writeInt(h);
        d.write(new byte[] {8, 2, 0, 0, 0});
        chunk(png, "IHDR", ihdr.toByteArray());
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes("US-ASCII");
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
