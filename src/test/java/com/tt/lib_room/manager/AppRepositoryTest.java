/*
 * Tests a Room-backed repository by writing and removing rows through it and reading them back.
 * Each test builds an AppRepository on the Robolectric application. Every check polls the query
 * until the expected row count appears, so no check relies on a write having finished when its
 * call returns. After each test the shared static AppDatabase instance is closed and its field
 * cleared.
 */
package com.tt.lib_room.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;


import com.tt.lib_room.database.AppDatabase;
import com.tt.lib_room.entity.LoginEntity;
import com.tt.lib_room.entity.ProjectEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRepositoryTest {

    /**
     * Builds a project row where only the name and production time vary; projectNum is the same
     * "n" for every row.
     */
    private static ProjectEntity row(String name, String time) {
        ProjectEntity pe = new ProjectEntity();
        pe.projectName = name;
        pe.projectNum = "n";
        pe.projectProductionTime = time;
        return pe;
    }

    /**
     * Re-reads up to 100 times, 20 ms apart (about 2 s), until the size matches; it returns the
     * last read even on a mismatch, so the caller's assertEquals reports the actual size.
     */
    private static List<ProjectEntity> waitForRows(AppRepository repository, int count) throws InterruptedException {
        List<ProjectEntity> rows = repository.projectDao_queryAll();
        for (int i = 0; i < 100 && rows.size() != count; i++) {
            Thread.sleep(20);
            rows = repository.projectDao_queryAll();
        }
        return rows;
    }

    @After
    public void closeDatabase() {
        // Closes the static instance and clears the field, so no later test reaches the previous
        // test's closed database through it.
        AppDatabase.appDatabase.close();
        AppDatabase.appDatabase = null;
    }

    @Test
    public void storesLogRowsAndDeletesOnlyOldOnes() throws InterruptedException {
        AppRepository repository = new AppRepository(RuntimeEnvironment.getApplication());
        repository.projectDao_insert(Arrays.asList(row("old", "2026-01-01 08:00:00.000")));
        repository.projectDao_insert(Arrays.asList(row("new", "2026-01-03 07:00:00.000")));
        assertEquals(2, waitForRows(repository, 2).size());

        // The assertion holds if the second argument counts hours back from the given time: the
        // "old" row is 48 hours before it and the "new" row 1 hour before, so a 24-hour window
        // removes only "old".
        repository.projectDao_deleteTime("2026-01-03 08:00:00", 24);
        List<ProjectEntity> rows = waitForRows(repository, 1);
        assertEquals(1, rows.size());
        assertEquals("new", rows.get(0).projectName);
    }

    @Test
    public void deletesOnlyTheGivenLoginRecords() throws InterruptedException {
        AppRepository repository = new AppRepository(RuntimeEnvironment.getApplication());
        List<LoginEntity> users = new ArrayList<>();
        for (String account : new String[]{"a", "b", "c"}) {
            LoginEntity user = new LoginEntity();
            user.userAccount = account;
            users.add(user);
        }
        repository.userDao_insert(users);
        List<LoginEntity> rows = repository.userDao_queryAll();
        for (int i = 0; i < 100 && rows.size() != 3; i++) {
            Thread.sleep(20);
            rows = repository.userDao_queryAll();
        }
        // Deletes the first two rows as read back from the database, not the objects built above.
        repository.userDao_delte(rows.subList(0, 2));
        List<LoginEntity> left = repository.userDao_queryAll();
        // Polls while more than one row is left, for up to about 2 s.
        for (int i = 0; i < 100 && left.size() > 1; i++) {
            Thread.sleep(20);
            left = repository.userDao_queryAll();
        }
        assertEquals(1, left.size());
        // The survivor must be the third row of the earlier read, proving only the given two were
        // removed.
        assertEquals(rows.get(2).userAccount, left.get(0).userAccount);
    }
}
