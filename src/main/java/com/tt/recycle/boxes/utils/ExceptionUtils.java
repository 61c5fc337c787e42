/*
 * Logs a named message as one ProjectEntity row, timestamped to the millisecond, in the
 * application's Room repository, or deletes all such rows. DialogUtil uses addMessage as its event
 * log.
 */
package com.tt.recycle.boxes.utils;

import com.tt.demo.lib_common.util.TimeUtils;
import com.tt.lib_room.entity.ProjectEntity;
import com.tt.recycle.boxes.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class ExceptionUtils {
    /**
     * The entity is wrapped in a one-element list because the insert takes a list. The time is
     * formatted as yyyy-MM-dd HH:mm:ss.SSS from the current clock.
     */
    public static void addMessage(String  tag,String message){
        List<ProjectEntity> list = new ArrayList<>();
        ProjectEntity pe = new ProjectEntity();
        pe.projectName = tag;
        pe.projectNum = message;
        pe.projectProductionTime = TimeUtils.getStringTimeOfYMD(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS");
        list.add(pe);
        MyApplication.instance.getRepository().projectDao_insert(list);
    }

    public static void deleteAll(){
        MyApplication.instance.getRepository().projectDao_delte();
    }
}
