/*
 * Reads, writes, lists and deletes text files in a "StrokeListFile" folder on external storage.
 * writeFile, readFile and deleteFile take a bare name and add ".txt" themselves, while
 * loadFileList returns the raw directory entries with their extensions. Errors are logged or
 * printed rather than thrown, so callers only see empty or false results.
 */
package com.fg.mdp.sitiraj.stroke.util;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class FileManage {

    private final static String TAG = FileManage.class.getSimpleName();


    /**
     * Overwrites filename.txt with data and returns the folder rather than the written file; an
     * IOException is only printed.
     */
    public static File writeFile(String data, String filename){
        File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "StrokeListFile");

        if (!folder.exists()) {
            folder.mkdirs();
        }

        Logging.LogDebug(TAG, "writeFile true data " + data);

        try {
            FileOutputStream is = new FileOutputStream(folder + "/" + filename + ".txt");


            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(is);
            try {
                outputStreamWriter.write(data);
            } finally {
                outputStreamWriter.close();
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        return folder;
    }


    /**
     * Returns null when the folder is missing. The names keep their ".txt" suffix, which must be
     * removed before passing them to readFile or deleteFile.
     */
    public static String[] loadFileList() {
        String[] outputFile = null ;

        File Folder = new File(Environment.getExternalStorageDirectory() + File.separator + "StrokeListFile");
        if (Folder.exists() && Folder.isDirectory()) {
            Logging.LogDebug(TAG, "loadFileList size : " + Folder.list().length);
            outputFile = Folder.list();
        }
        return outputFile;
    }


    /**
     * Joins lines without their line breaks, so "a\nb" is read back as "ab". A missing or
     * unreadable file yields the empty string.
     */
    public static String readFile(String Filename) {
        String ret = "";

        try {
            File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "StrokeListFile/" + Filename + ".txt");


            InputStream inputStream = new FileInputStream(folder);

            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                try {
                    while ( (receiveString = bufferedReader.readLine()) != null ) {
                        stringBuilder.append(receiveString);
                    }
                } finally {
                    // Closes the underlying stream even if readLine throws, before the IOException
                    // is logged below.
                    inputStream.close();
                }
                ret = stringBuilder.toString();

                Logging.LogDebug(TAG, "Filename " + Filename + " Data : " + ret);
            }
        }
        catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }

        return ret;
    }


    /**
     * Returns true only when the file existed and was removed; a missing file also gives false.
     */
    public static boolean deleteFile(String filename) {

        boolean outputDelete = false;
        File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "StrokeListFile/" + filename + ".txt");
        if(folder.exists()){
            boolean deleted = folder.delete();
            outputDelete = deleted;
            if (deleted) {
                Logging.LogDebug(TAG, "file Deleted :" + folder.getPath());
            } else {
                Logging.LogDebug(TAG, "file not Deleted :" + folder.getPath());
            }
        }

        return outputDelete;
    }

}
