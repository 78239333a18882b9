// Stand-in for OkGo's DownloadManager: the saved downloads, kept in a file beside the downloaded files.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class DownloadManager {
    private static DownloadManager sInstance;

    private final List<Progress> mAll = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private DownloadManager() {
        // Unlike OkGo, which keeps these records in its SQLite database, this stub keeps them as
        // one Java-serialized list in a file in the download folder, and a missing or unreadable
        // file starts the list empty.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file()))) {
            mAll.addAll((List<Progress>) in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            // No downloads saved yet, or none readable: start with none.
        }
    }

    public static synchronized DownloadManager getInstance() {
        if (sInstance == null) {
            sInstance = new DownloadManager();
        }
        return sInstance;
    }

    public synchronized List<Progress> getAll() {
        return new ArrayList<>(mAll);
    }

    /**
     * Saves progress in place of the record with its tag.
     */
    public synchronized void replace(Progress progress) {
        removeRecord(progress.tag);
        mAll.add(progress);
        write();
    }

    public synchronized void delete(String tag) {
        removeRecord(tag);
        write();
    }

    private void removeRecord(String tag) {
        for (int i = mAll.size() - 1; i >= 0; i--) {
            if (mAll.get(i).tag.equals(tag)) {
                mAll.remove(i);
            }
        }
    }

    private void write() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file()))) {
            out.writeObject(new ArrayList<>(mAll));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static File file() {
        return new File(OkDownload.getFolder(), ".downloads");
    }
}
