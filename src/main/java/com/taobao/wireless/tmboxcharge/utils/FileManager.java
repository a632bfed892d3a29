/*
 * Static helpers for the local file system and Android resources: checking, sizing, creating and
 * deleting files and directories; reading and writing text and raw bytes; storing Java-serialized
 * objects, lists and maps; and decoding bitmaps. Most methods report their outcome through
 * ERRORCODE, or through a null result, instead of throwing. Per-element list and map methods
 * (accessListObject, accessMapObject, getListObject, getMapObject) load the whole collection with
 * accessList or accessMap in LOAD mode and work on it in memory. When they edit, they write the
 * whole collection back in SAVE mode. The class holds no fields, so each call works only on its
 * arguments and the files they name.
 */
package com.taobao.wireless.tmboxcharge.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件操作/读写文件 提供文件删除、读取、写入等功能
 */
public class FileManager {

    /**
     * Status returned by most methods. FILENOTEXIST marks a missing file, and accessListObject
     * also uses it for an object absent from a list. BADARGUMENTS marks null or rejected input,
     * such as an empty map on save or an unsupported mode. ACCESSFAIL marks an I/O, encoding or
     * deserialization failure.
     */
    public enum ERRORCODE {
        OK, FILENOTEXIST, BADARGUMENTS, ACCESSFAIL
    };

    /**
     * Operation selector. accessList and accessMap act only on LOAD and SAVE and return OK without
     * doing anything for other values. accessListObject and accessMapObject act on ADD, MODIFY and
     * DELETE.
     */
    public enum FILEACCESSMODE {
        ADD, // 指向某个对象的add。
        MODIFY,// 指向某个对象的modify。
        DELETE,// 指向某个对象的delete。
        LOAD, // 指向某个对象的load。
        SAVE,// 指向某个对象的save
        OVERWRITE, // 指向某个Text文件的覆盖。
        APPEND // 指向某个Text文件的追加。

    };

    // 检查某个目录的存在和创建,如果目录不存在，则创建该目录
    public static ERRORCODE checkCreateDir(String path) {
        System.out.println("Enter checkCreateDir,path is " + path);
        // Starts from BADARGUMENTS so a null path keeps it. An existing path gives OK whether it
        // is a directory or a regular file.
        ERRORCODE errorcode = ERRORCODE.BADARGUMENTS;
        try {
            if (path != null) {
                File dirFile = new File(path);
                if (dirFile.exists()) {
                    errorcode = ERRORCODE.OK;

                } else {
                    // mkdir creates only the last path component, so a missing parent makes it
                    // return false and the result becomes ACCESSFAIL.
                    if (dirFile.mkdir()) {
                        errorcode = ERRORCODE.OK;

                    } else {
                        errorcode = ERRORCODE.ACCESSFAIL;

                    }

                }

            } else {
                errorcode = ERRORCODE.BADARGUMENTS;

            }
        } catch (Exception e) {
            // A SecurityException from exists or mkdir lands here and is reported as ACCESSFAIL.
            System.out.println("createDir failed");
            System.out.println(e.getMessage());
            e.printStackTrace();
            errorcode = ERRORCODE.ACCESSFAIL;

        }
        return errorcode;

    }

    // 取得一个文件的尺寸
    public static long getFileSize(String fileName) {
        // Returns 0 for a null name, a missing path or a directory, so a 0 result does not tell
        // those cases apart from an empty file.
        long size = 0;
        System.out.println("Enter getFileSize,fileName is " + fileName);
        if (isFileExist(fileName)) {
            File file = new File(fileName);
            if (file.isFile()) {
                size = file.length();

            } else {
                size = 0;
            }

        } else {
            size = 0;
        }
        return size;

    }

    // 取得一个文件的尺寸
    public static long getFileSize(String dir, String fileName) {
        // Same as the one-argument form, but fileName is resolved inside dir. A null dir makes
        // java.io.File resolve fileName on its own.
        long size = 0;
        System.out.println("Enter getFileSize,dir is " + dir + " fileName is "
                + fileName);
        if (isFileExist(dir, fileName)) {
            File file = new File(dir, fileName);
            if (file.isFile()) {
                size = file.length();

            } else {
                size = 0;
            }

        } else {
            size = 0;
        }
        return size;

    }

    // 取得一个目录的尺寸
    public static long getDirSize(String dir) {
        // Sums the lengths of the entries listed directly in dir, without descending into
        // subdirectories. A missing path or a non-directory gives 0.
        long size = 0;
        System.out.println("Enter getDirSize,dir is " + dir);
        if (isFileExist(dir)) {
            File dirFile = new File(dir);
            if (dirFile.isDirectory()) {
                String[] files = new File(dir).list();
                int totalsize = 0;
                for (String innerFile : files) {

                    // Entry paths are built by plain string concatenation, so dir is expected to
                    // end with a separator; e.g. "/data/x/" plus "a.txt" gives "/data/x/a.txt".
                    File f = new File(dir + innerFile);
                    totalsize += f.length();

                }
                size = totalsize;

            } else {
                size = 0;
            }

        } else {
            size = 0;
        }
        return size;

    }

    // 取得一个目录下的文件个数
    public static long getDirFileLength(String dir) {
        // Counts every entry File.list returns, subdirectories included. Missing paths and
        // non-directories give 0.
        long returnvalue = 0;
        System.out.println("Enter getDirFileLength,dir is " + dir);
        if (isFileExist(dir)) {
            File dirFile = new File(dir);
            if (dirFile.isDirectory()) {
                String[] files = new File(dir).list();
                int count = files.length;
                returnvalue = count;

            } else {
                returnvalue = 0;
            }

        } else {
            returnvalue = 0;
        }
        return returnvalue;

    }

    // 取得某个目录下的文件个数，fileName不参与统计
    public static long getDirFileLength(String dir, String fileName) {
        long returnvalue = 0;
        System.out.println("Enter getDirFileLength,dir is " + dir
                + " fileName is " + fileName);
        if (isFileExist(dir)) {
            File dirFile = new File(dir);
            if (dirFile.isDirectory()) {
                String[] files = new File(dir).list();
                int count = files.length;
                // The excluded name is subtracted only when it appears in the listing. E.g. five
                // entries including "index.dat" with fileName "index.dat" give 4; with a name not
                // in the listing they give 5.
                if (fileName != null && Arrays.asList(files).contains(fileName)) {
                    count--;
                }
                returnvalue = count;

            } else {
                returnvalue = 0;
            }

        } else {
            returnvalue = 0;
        }
        return returnvalue;

    }

    /**
     * Any existing path counts, file or directory. Null gives false instead of throwing.
     */
    public static boolean isFileExist(String fileFullName) {
        System.out.println("Enter isFileExist,fileFullName is " + fileFullName);
        if (fileFullName == null) {
            return false;

        } else {
            File file = new File(fileFullName);
            boolean returnvalue = file.exists();
            return returnvalue;

        }

    }

    /**
     * Only fileName is null-checked. A null dir makes java.io.File resolve fileName alone.
     */
    public static boolean isFileExist(String dir, String fileName) {
        System.out.println("Enter isFileExist,fileName is " + fileName);
        if (fileName == null) {
            return false;

        } else {
            File file = new File(dir, fileName);
            boolean returnvalue = file.exists();
            return returnvalue;

        }

    }

    // 删除一个文件
    public static ERRORCODE deleteFile(String fileFullName) {
        System.out.println("Enter deleteFile,fileFullName is " + fileFullName);
        // Separates a null name (BADARGUMENTS) from a missing file (FILENOTEXIST). A directory
        // goes only if File.delete accepts it, which for java.io.File means it is empty.
        ERRORCODE errorcode = ERRORCODE.BADARGUMENTS;

        if (fileFullName == null) {
            errorcode = ERRORCODE.BADARGUMENTS;

        } else {
            File file = new File(fileFullName);
            if (file.exists() == false) {
                errorcode = ERRORCODE.FILENOTEXIST;

            } else {
                // The boolean from delete is not read, so OK means the path existed when delete
                // was called.
                file.delete();
                errorcode = ERRORCODE.OK;
            }

        }
        return errorcode;

    }

    /**
     * Two-argument variant that resolves fileName inside dir and returns the same result codes.
     */
    public static ERRORCODE deleteFile(String dir, String fileName) {
        System.out.println("Enter deleteFile,dir is " + dir + " fileName is "
                + fileName);
        ERRORCODE errorcode = ERRORCODE.BADARGUMENTS;

        if (fileName == null) {
            errorcode = ERRORCODE.BADARGUMENTS;

        } else {
            File file = new File(dir, fileName);
            if (file.exists() == false) {
                errorcode = ERRORCODE.FILENOTEXIST;

            } else {
                file.delete();
                errorcode = ERRORCODE.OK;
            }

        }
        return errorcode;

    }

    // 从InputStream读取数据，转成字符串供进一步处理
    public static String getStringFromInputStreamByReader(InputStream in,
                                                          String encode) {
        // Decodes at most in.available() chars in a single read call, using encode or, when encode
        // is null or blank, the platform default charset. A null stream or any exception gives
        // null.
        String result = null;
        if (in != null) {
            try {
                InputStreamReader reader = null;
                long length = in.available();
                int len = (int) length;
                if (encode != null && !"".equals(encode.trim())) {
                    reader = new InputStreamReader(in, encode);

                } else {
                    reader = new InputStreamReader(in);

                }
                char[] chars = new char[len];
                int readLen = reader.read(chars, 0, len);
                // readLen is -1 at end of stream, and Math.max turns that into an empty string
                // instead of letting the String constructor throw. An available() of 0 likewise
                // yields "".
                result = new String(chars, 0, Math.max(readLen, 0));

            } catch (Exception e) {
                System.out.println("getStringFromInputStreamByReader\u5f02\u5e38:"
                        + e.toString());
                e.printStackTrace();

            }

        }
        return result;

    }

    // 从InputStream读取数据，转成字符串供进一步处理
    public static String getStringFromInputStream(InputStream in, String encode) {
        // Byte-level counterpart: reads up to available() bytes through a BufferedInputStream in
        // one read call, then decodes the whole buffer with encode or the default charset. A null
        // stream or any exception gives null.
        String result = null;
        if (in != null) {
            try {
                BufferedInputStream bis = new BufferedInputStream(in);
                long length = in.available();
                int len = (int) length;
                byte[] buf = new byte[len];
                bis.read(buf, 0, len);
                if (encode != null && !"".equals(encode.trim())) {
                    result = new String(buf, encode);
                } else {
                    result = new String(buf);
                }

            } catch (Exception e) {
                System.out.println("getStringFromInputStream\u5f02\u5e38:"
                        + e.toString());
                e.printStackTrace();

            }

        }
        return result;

    }

    // 保存Text类型的文件
    public static ERRORCODE saveTextFile(String content, String fileFullName,
                                         String encode) {
        System.out.println("Enter saveTextFile,fileFullName is "
                + fileFullName + " content is " + content);
        // content is printed in full to standard output first. Any existing file is truncated by
        // FileOutputStream and replaced with content's bytes in encode, or in the default charset
        // when encode is null or blank.
        ERRORCODE errorcode = ERRORCODE.BADARGUMENTS;

        if (fileFullName == null || content == null) {
            errorcode = ERRORCODE.BADARGUMENTS;

        } else {
            try {
                File file = new File(fileFullName);
                FileOutputStream fileOuputStream = new FileOutputStream(file);
                try {
                if (encode != null && !"".equals(encode.trim())) {
                    fileOuputStream.write(content.getBytes(encode));

                } else {
                    fileOuputStream.write(content.getBytes());

                }
                fileOuputStream.flush();
                } finally {
                    // The inner finally closes the stream even when write throws or the encoding
                    // is unsupported. That exception then reaches the outer catch and becomes
                    // ACCESSFAIL.
                    fileOuputStream.close();
                }
                errorcode = ERRORCODE.OK;
            } catch (Exception e) {
                System.out.println("saveTextFile failed");
                System.out.println(e.getMessage());
                e.printStackTrace();

                errorcode = ERRORCODE.ACCESSFAIL;

            }

        }

        return errorcode;

    }

    // 追加Text类型的文件
    public static ERRORCODE appendTextFile(String content, String fileFullName,
                                           String encode) {
        System.out.println("Enter appendTextFile,fileFullName is "
                + fileFullName + " content is " + content);
        // Appends by rewriting. A missing file is simply created through saveTextFile. Otherwise
        // the whole file is read with loadTextFile, content is joined after it in memory, and the
        // joined text overwrites the file.
        ERRORCODE errorcode = ERRORCODE.BADARGUMENTS;
        if (fileFullName == null || content == null) {
            errorcode = ERRORCODE.BADARGUMENTS;

        } else {
            try {
                File file = new File(fileFullName);
                if (file.exists() == false) {

                    return saveTextFile(content, fileFullName, encode);

                } else {
                    String[] loadcontent = new String[1];
                    // A one-slot array serves as the out parameter that loadTextFile fills. A load
                    // failure returns ACCESSFAIL before the file is opened for writing.
                    errorcode = loadTextFile(loadcontent, fileFullName, encode);
                    if (errorcode == ERRORCODE.OK) {
                        if (loadcontent[0] != null) {
                            String newcontent = content;
                            if (encode != null && !"".equals(encode.trim())) {
                                // content goes through an encode and decode round trip in the same
                                // charset before joining. This keeps it equal to what writing it
                                // in that charset would store.
                                newcontent = new String(content.getBytes(encode.trim()),
                                        encode.trim());

                            }

                            StringBuffer sb = new StringBuffer(loadcontent[0]);
                            StringBuffer buffer = sb.append(newcontent);
                            newcontent = buffer.toString();
                            // Opening without append mode truncates the file, which is why the old
                            // text was read into sb first.
                            FileOutputStream fileOuputStream = new FileOutputStream(
                                    file);
                            try {
                            if (encode != null && !"".equals(encode.trim())) {
                                fileOuputStream.write(newcontent
                                        .getBytes(encode));

                            } else {
                                fileOuputStream.write(newcontent.getBytes());

                            }
                            fileOuputStream.flush();
                            } finally {
                                fileOuputStream.close();
                            }

                        } else {
                            return ERRORCODE.ACCESSFAIL;

                        }
                    } else {
                        return ERRORCODE.ACCESSFAIL;
                    }
                }
                // Reached only after a successful rewrite; the early returns above bypass it.
                errorcode = ERRORCODE.OK;
            } catch (Exception e) {
                System.out.println("appendTextFile failed");
                System.out.println(e.getMessage());
                e.printStackTrace();

                errorcode = ERRORCODE.ACCESSFAIL;

            }

        }

        return errorcode;

    }

    // 读取Text类型的文件
    public static ERRORCODE loadTextFile(String[] content, String fileFullName,
                                         String encode) {
        System.out.println("Enter loadTextFile,fileFullName is "
                + fileFullName);
        // Fills content[0] with the decoded file and returns OK, so content needs at least one
        // slot. Null arguments give BADARGUMENTS, a missing file FILENOTEXIST, and any I/O or
        // decoding error ACCESSFAIL.
        ERRORCODE errorcode = ERRORCODE.BADARGUMENTS;
        FileInputStream fis = null;
        if (fileFullName == null || content == null) {
            errorcode = ERRORCODE.BADARGUMENTS;

        } else {
            try {
                File file = new File(fileFullName);
                if (file.exists() == false) {
                    errorcode = ERRORCODE.FILENOTEXIST;
                    return errorcode;

                } else {
                    fis = new FileInputStream(file);
                    // The buffer size comes from available() and is filled by a single read call,
                    // then decoded with encode or the default charset.
                    byte buffer[] = new byte[fis.available()];
                    fis.read(buffer);
                    if (encode != null && !"".equals(encode.trim())) {
                        content[0] = new String(buffer, encode);

                    } else {
                        content[0] = new String(buffer);
                    }

                    System.out.println("content[0] is " + content[0]);

                }
                errorcode = ERRORCODE.OK;
            } catch (Exception e) {
                System.out.println("loadTextFile failed");
                System.out.println(e.getMessage());
                e.printStackTrace();

                errorcode = ERRORCODE.ACCESSFAIL;

            } finally {
                // This close covers the success, failure and missing-file paths. On the
                // missing-file return, fis is still null and is skipped.
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();

                    }

                }

            }

        }

        return errorcode;

    }

    // 保存Binary类型的文件
    public static ERRORCODE saveBinaryFile(String fileFullName,
                                           InputStream stream) {
        System.out.println("Enter saveBinaryFile,fileFullName is "
                + fileFullName);
        // Copies stream into the file in 1024-byte chunks until read returns -1, truncating any
        // existing file. The input stream is not closed here and stays the caller's to close.
        ERRORCODE errorcode = ERRORCODE.BADARGUMENTS;
        if (fileFullName == null || stream == null) {
            errorcode = ERRORCODE.BADARGUMENTS;

        } else {
            try {
                FileOutputStream out = new FileOutputStream(fileFullName);
                try {
                byte data[] = new byte[1024];
                int count = -1;
                // write is given count rather than the buffer size, so a short final read writes
                // only the bytes actually read.
                while ((count = stream.read(data, 0, 1024)) != -1)
                    out.write(data, 0, count);
                } finally {
                    out.close();
                }
                errorcode = ERRORCODE.OK;

            } catch (Exception e) {
                System.out.println("saveBinaryFile failed");
                System.out.println(e.getMessage());
                e.printStackTrace();

                errorcode = ERRORCODE.ACCESSFAIL;

            }

        }
        return errorcode;

    }

    // 读取Binary类型的文件
    public static InputStream loadBinaryFile(String fileFullName) {
        System.out.println("Enter loadBinaryFile,fileFullName is "
                + fileFullName);
        // Returns an open FileInputStream that the caller must close. A null name, a missing file
        // or an open failure gives null.
        InputStream iStream = null;
        if (fileFullName == null) {
            iStream = null;

        } else {
            File file = new File(fileFullName);
            if (file != null && file.exists() == true) {
                try {
                    iStream = new FileInputStream(fileFullName);

                } catch (Exception e) {
                    System.out.println("loadBinaryFile failed");
                    System.out.println(e.getMessage());
                    e.printStackTrace();

                    iStream = null;

                }

            }

        }
        return iStream;

    }

    // 读取某个List中的一个Object对象
    public static Object getListObject(String filename, Object obj) {
        // Finds obj with List.indexOf, which compares by equals, and returns the stored element.
        // That element may be a different instance from obj, so it can carry fields obj lacks.
        // Returns null when no element matches, on any load failure, or for null arguments.
        Object returnobj = null;
        System.out.println("Enter getListObject,filename is " + filename);
        if (filename != null && obj != null) {
            List list = new ArrayList();
            ERRORCODE errorcode = accessList(list, filename,
                    FILEACCESSMODE.LOAD);
            if (errorcode == ERRORCODE.OK) {
                int index = list.indexOf(obj);
                if (index != -1) {
                    returnobj = list.get(index);

                }

            } else {
                returnobj = null;
            }

        } else {
            returnobj = null;

        }
        return returnobj;

    }

    // 从本地文件读取一个java对象,obj
    public static Object loadObject(String filename) {
        System.out.println("Enter loadObject,filename is " + filename);
        // Reads the first serialized object from filename. A null name, a missing file, a stream
        // error or a class that cannot be resolved all give null.
        Object result = null;
        FileInputStream fileIn = null;
        ObjectInputStream objIn = null;
        if (filename != null) {
            try {
                File fs = new File(filename);
                if (fs.exists() == false) {
                    System.out.println("accessObject file does not exist");
                    return result;

                }
                fileIn = new FileInputStream(fs);
                // fileIn is opened first and ObjectInputStream reads its header from it. If that
                // header read fails, objIn stays null and finally still closes fileIn.
                objIn = new ObjectInputStream(fileIn);
                result = objIn.readObject();

            } catch (Exception e) {
                System.out.println("accessObject failed");
                System.out.println(e.getMessage());
                e.printStackTrace();
                result = null;

            } finally {
                try {
                    if (fileIn != null) {
                        fileIn.close();

                    }
                    if (objIn != null) {
                        objIn.close();

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return result;

    }

    // 把一个java对象obj存放到文件filename中
    public static ERRORCODE saveObject(Object obj, String filename) {
        System.out.println("Enter loadObject,filename is " + filename);
        FileOutputStream fileOut = null;
        ObjectOutputStream objOut = null;
        // Writes obj with Java serialization after replacing any old file. Null arguments give
        // BADARGUMENTS. obj must be Serializable, otherwise writeObject throws and the result is
        // ACCESSFAIL.
        ERRORCODE errorcode = ERRORCODE.OK;
        try {
            if (filename == null || obj == null) {
                return ERRORCODE.BADARGUMENTS;

            }
            // Deleting and recreating leaves an empty file in place before the stream opens.
            File fs = new File(filename);
            if (fs.exists()) {
                fs.delete();
                fs.createNewFile();
            } else {
                fs.createNewFile();

            }
            fileOut = new FileOutputStream(fs);
            objOut = new ObjectOutputStream(fileOut);
            objOut.writeObject(obj);

        } catch (Exception e) {
            System.out.println("accessObject failed");
            System.out.println(e.getMessage());
            e.printStackTrace();
            errorcode = ERRORCODE.ACCESSFAIL;

        } finally {
            try {
                if (fileOut != null) {
                    fileOut.close();

                }
                if (objOut != null) {
                    objOut.close();

                }

            } catch (IOException e) {
                e.printStackTrace();

            }

        }
        return errorcode;

    }

    // 读写List
    public static ERRORCODE accessList(List list, String filename,
                                       FILEACCESSMODE operation) {
        System.out.println("Enter accessList,filename is " + filename
                + " operation is " + operation);
        // LOAD replaces the contents of the caller's list with the stored list's elements. SAVE
        // serializes the whole list over filename. Any other mode is a no-op that returns OK.
        if (operation == FILEACCESSMODE.LOAD) {
            FileInputStream fileIn = null;
            ObjectInputStream objIn = null;
            ERRORCODE errorcode = ERRORCODE.OK;
            try {
                if (list == null || filename == null) {

                    return ERRORCODE.BADARGUMENTS;

                }
                File fs = new File(filename);
                if (fs.exists() == false) {
                    System.out.println("accessVector file does not exist");

                    return ERRORCODE.FILENOTEXIST;

                }
                fileIn = new FileInputStream(fs);
                objIn = new ObjectInputStream(fileIn);
                // readObject and the cast both run before clear. So a file that fails to read, or
                // does not hold a List, leaves the caller's list unchanged and returns ACCESSFAIL.
                List loadtemp = (List) objIn.readObject();
                int len = loadtemp.size();
                // Elements are copied into the caller's list instead of handing back loadtemp, so
                // callers keep their own list object and type.
                list.clear();
                for (int i = 0; i < len; i++) {
                    list.add(loadtemp.get(i));

                }
                errorcode = ERRORCODE.OK;
            } catch (Exception e) {
                System.out.println("accessVector failed");
                System.out.println(e.getMessage());
                e.printStackTrace();
                errorcode = ERRORCODE.ACCESSFAIL;

            } finally {
                try {
                    if (fileIn != null) {
                        fileIn.close();

                    }
                    if (objIn != null) {
                        objIn.close();

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            return errorcode;

        } else if (operation == FILEACCESSMODE.SAVE) {
            FileOutputStream fileOut = null;
            ObjectOutputStream objOut = null;
            ERRORCODE errorcode = ERRORCODE.OK;
            try {
                // An empty list passes this check and is saved as an empty list, unlike in
                // accessMap's SAVE.
                if (list == null || filename == null) {
                    return ERRORCODE.BADARGUMENTS;

                }

                File fs = new File(filename);
                if (fs.exists()) {
                    fs.delete();

                }
                fileOut = new FileOutputStream(fs);
                objOut = new ObjectOutputStream(fileOut);
                // Every element must be Serializable for writeObject to succeed; otherwise the
                // result is ACCESSFAIL.
                objOut.writeObject(list);
                objOut.flush();
                fileOut.close();

                errorcode = ERRORCODE.OK;
            } catch (Exception e) {
                System.out.println("accessVector failed");
                System.out.println(e.getMessage());
                e.printStackTrace();
                errorcode = ERRORCODE.ACCESSFAIL;

            } finally {
                try {
                    if (fileOut != null) {
                        fileOut.close();

                    }
                    if (objOut != null) {
                        objOut.close();

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            return errorcode;

        } else {
            return ERRORCODE.OK;
        }
    }

    // 读写Map
    public static ERRORCODE accessMap(Map map, String filename,
                                      FILEACCESSMODE operation) {
        System.out.println("Enter accessMap,filename is " + filename
                + " operation is " + operation);
        // Same shape as accessList, for maps. LOAD clears the caller's map and puts all stored
        // entries into it. SAVE serializes the map over filename. Other modes return OK without
        // touching anything.
        if (operation == FILEACCESSMODE.LOAD) {
            FileInputStream fileIn = null;
            ObjectInputStream objIn = null;
            ERRORCODE errorcode = ERRORCODE.OK;
            try {
                if (map == null || filename == null) {

                    return ERRORCODE.BADARGUMENTS;

                }
                File fs = new File(filename);
                if (fs.exists() == false) {
                    System.out.println("accessHashTable file does not exist");

                    return ERRORCODE.FILENOTEXIST;

                }
                fileIn = new FileInputStream(fs);
                objIn = new ObjectInputStream(fileIn);
                // As with lists, a read or cast failure happens before clear and leaves the
                // caller's map unchanged.
                Map loadtemp = (Map) objIn.readObject();

                map.clear();
                map.putAll(loadtemp);
                errorcode = ERRORCODE.OK;
            } catch (Exception e) {
                System.out.println("accessHashTable failed");
                System.out.println(e.getMessage());
                e.printStackTrace();
                errorcode = ERRORCODE.ACCESSFAIL;

            } finally {
                try {
                    if (fileIn != null) {
                        fileIn.close();

                    }
                    if (objIn != null) {
                        objIn.close();

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            return errorcode;

        } else if (operation == FILEACCESSMODE.SAVE) {
            ERRORCODE errorcode = ERRORCODE.OK;
            try {
                // An empty map is rejected with BADARGUMENTS before anything is deleted, so the
                // file keeps its previous contents. Removing the only key through accessMapObject
                // ends here.
                if (map == null || map.size() <= 0 || filename == null) {
                    return ERRORCODE.BADARGUMENTS;

                }
                File fs = new File(filename);
                if (fs.exists()) {
                    fs.delete();

                }
                FileOutputStream fileOut = new FileOutputStream(fs);
                try {
                    ObjectOutputStream objOut = new ObjectOutputStream(fileOut);
                    objOut.writeObject(map);
                    objOut.flush();
                } finally {
                    // Closing fileOut in finally releases the file even when writeObject throws.
                    fileOut.close();
                }
                errorcode = ERRORCODE.OK;

            } catch (Exception e) {
                System.out.println("accessHashTable failed");
                System.out.println(e.getMessage());
                e.printStackTrace();
                errorcode = ERRORCODE.ACCESSFAIL;

            }
            return errorcode;

        } else {
            return ERRORCODE.OK;
        }
    }

    // 某个对象的添加/删除/修改
    public static ERRORCODE accessListObject(String filename, Object obj,
                                             FILEACCESSMODE operation) {
        System.out.println("Enter accessListObject,filename is " + filename
                + " operation is " + operation);
        // Load, modify and save for one object in a serialized list, with objects matched by
        // equals. The list is loaded before the operation is examined, and the outcome of that
        // load picks the branch.
        ERRORCODE errorcode = ERRORCODE.BADARGUMENTS;

        if (obj == null || filename == null) {
            return ERRORCODE.BADARGUMENTS;

        }

        List list = new ArrayList();

        ERRORCODE loaderrorcode = accessList(list, filename,
                FILEACCESSMODE.LOAD);

        if (operation == FILEACCESSMODE.ADD) {
            // ADD accepts a missing file and starts from the empty list. It appends obj even when
            // an equal element is already present, so equal entries can accumulate.
            if (loaderrorcode == ERRORCODE.FILENOTEXIST
                    || loaderrorcode == ERRORCODE.OK) {
                list.add(obj);
                errorcode = accessList(list, filename, FILEACCESSMODE.SAVE);

            } else {
                errorcode = ERRORCODE.ACCESSFAIL;

            }

        } else if (operation == FILEACCESSMODE.MODIFY) {
            // MODIFY on a missing file falls back to ADD through a recursive call. That call loads
            // again, still finds no file, and saves a one-element list.
            if (loaderrorcode == ERRORCODE.FILENOTEXIST) {
                errorcode = accessListObject(filename, obj, FILEACCESSMODE.ADD);

            } else {
                if (loaderrorcode == ERRORCODE.OK) {
                    // The first element equal to obj is replaced. With no match, obj is appended,
                    // so MODIFY adds or replaces.
                    int index = list.indexOf(obj);
                    if (index == -1) {
                        list.add(obj);

                    } else {
                        list.set(index, obj);

                    }
                    errorcode = accessList(list, filename, FILEACCESSMODE.SAVE);

                } else {
                    errorcode = ERRORCODE.ACCESSFAIL;

                }
            }

        } else if (operation == FILEACCESSMODE.DELETE) {
            // DELETE removes only the first equal element. With no match it returns FILENOTEXIST
            // without saving. When the list cannot be loaded at all, a missing file included, it
            // returns OK.
            if (loaderrorcode == ERRORCODE.OK) {
                int index = list.indexOf(obj);
                if (index == -1) {
                    errorcode = ERRORCODE.FILENOTEXIST;

                } else {

                    list.remove(index);
                    errorcode = accessList(list, filename, FILEACCESSMODE.SAVE);

                }

            } else {
                errorcode = ERRORCODE.OK;
            }
        } else {
            // Any mode other than ADD, MODIFY or DELETE returns BADARGUMENTS, after the list has
            // already been loaded.
            errorcode = ERRORCODE.BADARGUMENTS;
        }
        return errorcode;

    }

    // 读取某个Map中的一个Object对象
    public static Object getMapObject(String filename, String key) {
        // Looks key up in the stored map. Null arguments, a missing or unreadable file, an absent
        // key and a key mapped to null all give null.
        Object returnobj = null;
        System.out.println("Enter getMapObject,filename is " + filename + "key is " + key);
        if (filename != null && key != null) {
            Map map = new HashMap();
            ERRORCODE errorcode = accessMap(map, filename, FILEACCESSMODE.LOAD);
            if (errorcode == ERRORCODE.OK) {
                returnobj = map.get(key);

            } else {
                returnobj = null;
            }

        } else {
            returnobj = null;

        }
        return returnobj;

    }

    // 某种Map的添加/删除/修改
    public static ERRORCODE accessMapObject(String filename, String key,
                                            Object obj, FILEACCESSMODE operation) {
        System.out.println("Enter accessMapObject,filename is " + filename + "key is " + key + " operation is " + operation);
        if (filename == null || key == null) {
            return ERRORCODE.BADARGUMENTS;
        }

        ERRORCODE errorcode = ERRORCODE.BADARGUMENTS;
        Map map = new HashMap();
        // Unlike accessListObject, the map file must already exist and load. A missing file gives
        // ACCESSFAIL, even for ADD.
        ERRORCODE loaderrorcode = accessMap(map, filename, FILEACCESSMODE.LOAD);
        if (loaderrorcode != ERRORCODE.OK) {
            errorcode = ERRORCODE.ACCESSFAIL;
        } else {
            // ADD and MODIFY do the same put, replacing any existing value for key. A null obj
            // gives BADARGUMENTS and nothing is saved.
            if (operation == FILEACCESSMODE.ADD || operation == FILEACCESSMODE.MODIFY) {
                if (obj == null) {
                    errorcode = ERRORCODE.BADARGUMENTS;
                } else {
                    map.put(key, obj);
                    errorcode = accessMap(map, filename, FILEACCESSMODE.SAVE);
                }
            } else if (operation == FILEACCESSMODE.DELETE) {
                // Removing an absent key still rewrites the file. Removing the last key leaves an
                // empty map, which accessMap's SAVE rejects with BADARGUMENTS, so the file keeps
                // that key.
                map.remove(key);
                errorcode = accessMap(map, filename, FILEACCESSMODE.SAVE);
            } else {
                errorcode = ERRORCODE.BADARGUMENTS;
            }
        }

        return errorcode;

    }

    /**
     * 读取内置资源 得到string
     */
    public static String getResourceString(Context context, int id, String encoding) {
        // A null Context gives null before any resource lookup.
        if (context == null) {
            return null;

        }
        // openRawResource throws Resources.NotFoundException for an unknown id, and nothing here
        // catches it. The opened stream is closed after reading.
        InputStream stream = context.getResources().openRawResource(id);
        // Decoding goes through getStringFromInputStream, so a null result there is passed
        // straight back.
        String content = getStringFromInputStream(stream, encoding);
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 读取内置资源 得到string
     */
    public static String getResourceStringReader(Context context, int id, String encoding) {
        if (context == null) {
            return null;

        }
        InputStream stream = context.getResources().openRawResource(id);
        // Same as getResourceString, except that decoding goes through an InputStreamReader whose
        // char buffer is sized from the stream's available byte count.
        String content = getStringFromInputStreamByReader(stream, encoding);
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 文件夹创建
     */
    public static void createDirectory(String folder) {
        // Creates only the last path level and does not check whether mkdir succeeded;
        // checkCreateDir reports that outcome instead.
        if (folder != null) {
            File dirFile = new File(folder);
            if (!dirFile.exists()) {
                dirFile.mkdir();

            }

        }

    }

    /**
     * 删除文件夹
     */
    public static boolean removeDirectory(String folder) {
        // Deletes folder and everything under it, depth first. Returns true when the walk finished
        // or the path did not exist. Returns false for a null path, a failed subdirectory, or any
        // exception.
        boolean result = false;
        if (folder != null) {
            File dirFile = new File(folder);
            try {
                if (dirFile.exists()) {
                    // listFiles returns null when the path is not a listable directory. The length
                    // access then throws, and the empty catch turns that into a false result.
                    File[] files = dirFile.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].isDirectory()) {
                            // A subdirectory is deleted only after its contents were removed. The
                            // first failing subdirectory stops the walk with false and leaves the
                            // later entries in place.
                            result = removeDirectory(files[i].getAbsolutePath());
                            if (result) {
                                files[i].delete();
                            } else {
                                return result;
                            }
                        } else {
                            // The result of delete is not read, so a file that stays behind does
                            // not change result.
                            files[i].delete();
                        }
                    }
                    dirFile.delete();
                    result = true;
                } else {
                    result = true;
                }
            } catch (Exception e) {

            }

        }
        return result;

    }

    /**
     * 读取InputStream的全部字节，读取后关闭该流
     */
    public static byte[] getBytes(InputStream input) {
        // Reads input to the end in 1024-byte chunks and returns the collected bytes. A null
        // stream gives null, and an IOException makes the method fall through to return null.
        if (input == null) {
            return null;
        } else {
            byte[] bytes = null;

            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            byte[] b = new byte[1024];
            try {
                while ((ch = input.read(b, 0, 1024)) != -1) {
                    bytestream.write(b, 0, ch);
                    bytestream.flush();
                }
                bytes = bytestream.toByteArray();
                // The finally block still runs after this return, so input is closed on success as
                // well as on failure.
                return bytes;
            } catch (IOException e) {
                Log.e("getBytes", "IOException ", e);
            } finally {
                try {
                    bytestream.close();
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    Log.e("getBytes", "IOException ", e);
                }
            }

        }
        return null;
    }

    /**
     * 从InputStream解码Bitmap
     */
    public static Bitmap getBitMapByByte(InputStream input, int scale) {
        if (input != null) {
            // Reads the whole stream into memory with getBytes, which closes it, then decodes.
            // Returns null when the stream is null, cannot be read, or does not decode.
            byte[] bytes = getBytes(input);
            if (bytes != null) {
                if (scale > 0) {
                    BitmapFactory.Options bfo = new BitmapFactory.Options();
                    bfo.inJustDecodeBounds = false;
                    // inSampleSize keeps one of every scale pixels along each side; e.g. scale 4
                    // on a 1600x1200 image gives 400x300. A zero or negative scale decodes at full
                    // size.
                    bfo.inSampleSize = scale;
                    return BitmapFactory.decodeByteArray(bytes, 0,
                            bytes.length, bfo);
                } else {
                    return BitmapFactory.decodeByteArray(bytes, 0,
                            bytes.length);
                }
            }
        }
        return null;
    }

    /**
     * 从InputStream解码Bitmap
     */
    public static Bitmap getBitMap(InputStream input, int scale) {
        // Decodes straight from the stream without buffering it into a byte array, and does not
        // close input here. scale works as in getBitMapByByte, and a null stream gives null.
        Bitmap bitmap = null;
        if (input != null) {
            if (scale > 0) {
                BitmapFactory.Options bfo = new BitmapFactory.Options();
                bfo.inJustDecodeBounds = false;
                bfo.inSampleSize = scale;
                bitmap = BitmapFactory.decodeStream(input, null, bfo);
            } else {
                bitmap = BitmapFactory.decodeStream(input);
            }
        }
        return bitmap;
    }

}
