/*
 * Deletes a file, or a folder with everything in it.
 */
package com.tt.demo.lib_common.util;

import java.io.File;

public class CaheUtil {

    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }
}
