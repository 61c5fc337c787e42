package com.tt.lib_room.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;


import com.tt.lib_room.database.AppDatabase;
import com.tt.lib_room.entity.ProjectEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRepositoryTest {

    private static ProjectEntity row(String name, String time) {
        ProjectEntity pe = new ProjectEntity();
        pe.projectName = name;
        pe.projectNum = "n";
        pe.projectProductionTime = time;
        return pe;
    }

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
        AppDatabase.appDatabase.close();
        AppDatabase.appDatabase = null;
    }

    @Test
    public void storesLogRowsAndDeletesOnlyOldOnes() throws InterruptedException {
        AppRepository repository = new AppRepository(RuntimeEnvironment.getApplication());
        repository.projectDao_insert(Arrays.asList(row("old", "2026-01-01 08:00:00.000")));
        repository.projectDao_insert(Arrays.asList(row("new", "2026-01-03 07:00:00.000")));
        assertEquals(2, waitForRows(repository, 2).size());

        repository.projectDao_deleteTime("2026-01-03 08:00:00", 24);
        List<ProjectEntity> rows = waitForRows(repository, 1);
        assertEquals(1, rows.size());
        assertEquals("new", rows.get(0).projectName);
    }
}
