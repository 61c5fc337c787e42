/*
 * Puts the five DAOs of the shared AppDatabase behind one object, with one block per table.
 * Inserts, deletes and updates are handed to a cached thread pool and return before they run. A
 * caller therefore learns nothing of their completion, any exception surfaces on the pool thread,
 * and writes submitted one after another may run at the same time in any order. Reads call the DAO
 * directly and block the calling thread, which Room permits on the main thread because the
 * database allows main-thread queries. Each repository gets its own pool, but all share one
 * database instance.
 */
package com.tt.lib_room.manager;

import android.content.Context;

import com.tt.demo.lib_common.util.TimeUtils;
import com.tt.lib_room.dao.AgingDao;
import com.tt.lib_room.dao.LoginDao;
import com.tt.lib_room.dao.PatientDao;
import com.tt.lib_room.dao.ProjectDao;
import com.tt.lib_room.dao.QcDao;
import com.tt.lib_room.database.AppDatabase;
import com.tt.lib_room.entity.AgingEntity;
import com.tt.lib_room.entity.LoginEntity;
import com.tt.lib_room.entity.PatientEntity;
import com.tt.lib_room.entity.ProjectEntity;
import com.tt.lib_room.entity.QcEntity;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Character：Database operations and adding, deleting, modifying and querying utility classes
 */

public class AppRepository {
    private LoginDao loginDao;
    private ProjectDao projectDao;
    private PatientDao patientDao;
    private QcDao qcDao;
    private AgingDao agingDao;
    /**
     * Cached pool: starts a new thread for a task when none is idle and reuses idle ones, so
     * several queued writes can run in parallel.
     */
    private ExecutorService executorService;

    /**
     * The context only matters on the first call that builds the database; later constructions
     * reuse the existing instance.
     */
    public AppRepository(Context context) {
        executorService = Executors.newCachedThreadPool();
        AppDatabase appDatabase = AppDatabase.getAppDatabase(context);
        loginDao = appDatabase.loginDao();
        projectDao = appDatabase.projectDao();
        patientDao = appDatabase.patientDao();
        qcDao = appDatabase.qcDao();
        agingDao = appDatabase.agingDao();
    }

    /*********************//*LoginDao**********************//***Start*********************************/
    //Adding Data
    public void userDao_insert(final List<LoginEntity> loginEntities) {
        // The list is read later on a pool thread, so the caller must not change it after this
        // returns. Exactly one element goes through insert; any other size, including an empty
        // list, goes through insertAll. For example, three entities make one insertAll call.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                //Support batch operations
                if (loginEntities.size()==1){
                    loginDao.insert(loginEntities.get(0));
                    return;
                }
                //Insert data multiple times
                loginDao.insertAll(loginEntities);
            }
        });
    }


    //Set conditions to delete data
    public void userDao_delte_item(final LoginEntity loginEntity) {
        // The entity is captured and deleted on the pool thread, so changing its fields before the
        // task runs changes what the DAO receives.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                loginDao.delete(loginEntity);
            }
        });
    }

    //Set conditions to delete data
    public void userDao_delte(final List<LoginEntity> loginEntities) {
        // Several entries are deleted with one DAO call each, not one batch call; an empty list
        // does nothing, since the size test fails and the loop runs zero times.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                //Support batch operations
                if (loginEntities.size()==1){
                    loginDao.delete(loginEntities.get(0));
                    return;
                }
                //Delete each given record
                for (LoginEntity loginEntity : loginEntities) {
                    loginDao.delete(loginEntity);
                }
            }
        });
    }


    //Modify through different conditions
    public void userDao_update(final LoginEntity loginEntity) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                loginDao.update(loginEntity);
            }
        });
    }


    //Condition query data
    public List<LoginEntity> Dao_query_Name_password(String account, String password) {
        // Runs synchronously; when nothing matches it returns an empty list rather than null, as
        // Room does for list queries.
        return loginDao.query(account, password);
    }

    //Condition query data
    public List<LoginEntity> userDao_queryAll() {
        return loginDao.queryAll();
    }
    /*********************//*LoginDao**********************//****End********************************/




    /*********************//*ProjectDao**********************//***Start*********************************/
    //Adding Data
    public void projectDao_insert(final List<ProjectEntity> projectEntities) {
        // Same split as userDao_insert: one entity goes through insert, any other count through
        // insertAll.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                //Support batch operations
                if (projectEntities.size()==1){
                    projectDao.insert(projectEntities.get(0));
                    return;
                }
                //Insert data multiple times
                projectDao.insertAll(projectEntities);
            }
        });
    }


    //Set conditions to delete data
    public void projectDao_delte_item(final ProjectEntity projectEntity) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                projectDao.delete(projectEntity);
            }
        });
    }

    //Set conditions to delete data
    public void projectDao_deleteTime(final String currentTime,final int hours) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // currentTime and hours are captured at call time and reach the DAO unchanged;
                // which rows they select is decided by the DAO query.
                projectDao.deleteTime(currentTime,hours);
            }
        });
    }


    //Set conditions to delete data
    public void projectDao_delte() {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Runs the DAO's deleteAll in the background; a query made right after this call
                // may still see the rows it removes.
                projectDao.deleteAll();
            }
        });
    }


    //Modify through different conditions
    public void projectDao_update(final ProjectEntity projectEntity) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                projectDao.update(projectEntity);
            }
        });
    }


    //Modify through different conditions
    public void projectDao_update_id(final long projectId) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Only the id is sent, so the values written come from the DAO's own update
                // statement, not from an entity.
                projectDao.updateById(projectId);
            }
        });
    }


    //Condition query data
    public List<ProjectEntity> projectDao_queryAll() {
        // Reads run on the caller's thread and return the DAO result directly; the same holds for
        // every query method below.
        return projectDao.queryAll();
    }

    //Condition query data
    public List<ProjectEntity> projectDao_query_Name_Num(String projectName, String projectNum) {
        return projectDao.queryNameNum(projectName, projectNum);
    }


    //Query data with conditions
    public List<ProjectEntity> projectDao_query_Name(String projectName){
        return projectDao.queryName(projectName);
    }

    //Query data with conditions
    public List<ProjectEntity> projectDao_query_Num(String projectNum){
        return projectDao.queryNum(projectNum);
    }
    /*********************//*ProjectDao**********************//*****End*******************************/





    /*********************//*PatientDao**********************//***Start********************************/

    //Adding Data
    public void patientDao_insert(final List<PatientEntity> patientEntities) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                //Support batch operations
                if (patientEntities.size()==1){
                    patientDao.insert(patientEntities.get(0));
                    return;
                }
                //Insert data multiple times
               patientDao.insertAll(patientEntities);
            }
        });
    }


    //Set conditions to delete data
    public void patientDao_delte_item(final PatientEntity patientEntity) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                patientDao.delete(patientEntity);
            }
        });
    }


    //Set conditions to delete data
    public void patientDao_delte() {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                patientDao.deleteAll();
            }
        });
    }


    //Modify through different conditions
    public void patientDao_update(final PatientEntity patientEntity) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                patientDao.update(patientEntity);
            }
        });
    }


    //Condition query data
    public List<PatientEntity> patientDaoEntities(int limit, int offset){
        // limit and offset page through rows; for example, with pages of 20 the third page is
        // limit 20, offset 40.
        return patientDao.queryAll(limit,offset);
    }

    //Condition query data
    public List<PatientEntity> queryAll(){
        // Returns the result of the DAO's queryAllLiveData as a plain List, fetched synchronously.
        return patientDao.queryAllLiveData();
    }

    //Condition query data
    public List<PatientEntity> patientDaoNumAccount(String accountNum){
        return patientDao.queryAll(accountNum);
    }



    //Condition query data
    public List<PatientEntity> patientDaoNum(){
        return patientDao.queryAll();
    }


    /**
     * Query data with conditions
     * */
    public List<PatientEntity> patientDaoQueryEntities(
            String sampleInfo,String operators,String sampleType,
            String startTime,String endTime,
            String accountNum,
            int limit,
            int offset){
        //Default start time when none is given
        String dateTime = TimeUtils.getStringTimeOfYMD(System.currentTimeMillis(), "yyyy-MM-dd");
        // Both time arguments must be non-null, since equals is called on them; an empty string
        // means no bound was picked.
        if (startTime.equals("")) {
            // With no start picked, the range opens at this fixed day.
            startTime="2023-12-05";
        }
        //Default end time is today
        if (endTime.equals("")) {
            // dateTime is today's date as yyyy-MM-dd, taken from the device clock at the time of
            // the call.
            endTime=dateTime;
        }

        // Day strings widen to full days: a start day D becomes "D 00:00:00" and an end day E
        // becomes "E 23:59:59", so both end days fall fully inside the range. The other filters,
        // the account, the limit and the offset pass through unchanged.
        return patientDao.query(sampleInfo, operators, sampleType,
                startTime+" 00:00:00",
                endTime+" 23:59:59",
                accountNum,
                limit,
                offset);
    }


    /*********************//*PatientDao**********************//*****End*******************************/



    /*********************//*QcDao**********************//***Start*********************************/

    //Adding Data
    public void qcDao_insert(final List<QcEntity> qcEntities) {
        // Same single-versus-batch insert split as the other tables.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                //Support batch operations
                if (qcEntities.size()==1){
                    qcDao.insert(qcEntities.get(0));
                    return;
                }
                //Insert data multiple times
                qcDao.insertAll(qcEntities);
            }
        });
    }


    //Set conditions to delete data
    public void qcDao_delte_item(final QcEntity qcEntity) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                qcDao.delete(qcEntity);
            }
        });
    }


    //Set conditions to delete data
    public void qcDao_delte() {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                qcDao.deleteAll();
            }
        });
    }


    //Modify through different conditions
    public void qcDao_update(final QcEntity qcEntity) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                qcDao.update(qcEntity);
            }
        });
    }


    //Condition query data
    public List<QcEntity> qcDaoEntities(){
        return qcDao.queryAll();
    }


    //Condition query data
    public QcEntity qcDaoQueryEntities(long id){
        // Returns one entity, or null when the query finds no row, as Room does for a
        // single-object return type.
        return qcDao.query(id);
    }

    //Condition query data
    public QcEntity qcDaoQueryEntities(String unit){
        // The first DAO argument is always the literal "1", so this overload only finds rows that
        // match that value together with the given unit. It shares its name with the id lookup,
        // and the argument type decides which one is called.
        return qcDao.query("1",unit);
    }


    /*********************//*QcDao**********************//*****End*******************************/


    /*********************//*AgingDao**********************//***Start*********************************/

    //Adding Data
    public void aging_Dao_insert(AgingEntity agingEntity) {
        // Single-entity counterpart of aging_Dao_insertList; the parameter is effectively final,
        // which lets the Runnable capture it without the final keyword.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                agingDao.insert(agingEntity);
            }
        });
    }

    //Adding Data
    public void aging_Dao_insertList(final List<AgingEntity> agingEntities) {
        // One element goes through insert and any other count through insertAll, matching the
        // other tables.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                //Support batch operations
                if (agingEntities.size()==1){
                    agingDao.insert(agingEntities.get(0));
                    return;
                }
                //Insert data multiple times
                agingDao.insertAll(agingEntities);
            }
        });
    }


    //Set conditions to delete data
    public void aging_Dao_delte_item(final AgingEntity agingEntity) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                agingDao.delete(agingEntity);
            }
        });
    }


    //Set conditions to delete data
    public void aging_Dao_delte() {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Background deleteAll on the aging DAO; like every write here, it may still be
                // pending when the next read runs.
                agingDao.deleteAll();
            }
        });
    }


    //Modify through different conditions
    public void aging_Dao_update(final AgingEntity agingEntity) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                agingDao.update(agingEntity);
            }
        });
    }


    //Condition query data
    public List<AgingEntity> aging_DaoEntities(int limit, int offset){
        // Paged form; the no-argument overload below returns the DAO's full queryAll result in one
        // list.
        return agingDao.queryAll(limit,offset);
    }


    //Condition query data
    public List<AgingEntity> aging_DaoEntities(){
        return agingDao.queryAll();
    }



    /*********************//*AgingDao**********************//*****End*******************************/




}
