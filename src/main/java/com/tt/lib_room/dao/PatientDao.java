/*
 * Declares data access for patient records: single and bulk insert, delete and update that return
 * an int, removal by id or of every row, and an update by id taking a batchNum value. It also
 * declares list reads: all rows, by keyword, paged, and filtered by sample, operator, type, time
 * range and account with limit and offset.
 */
package com.tt.lib_room.dao;

import com.tt.lib_room.entity.PatientEntity;

import java.util.List;

public interface PatientDao {

    void insert(PatientEntity entity);

    void insertAll(List<PatientEntity> entities);

    int delete(PatientEntity entity);

    int update(PatientEntity entity);

    void deleteById(Long patient_id);

    void deleteAll();

    void updateById(long patient_id,String batchNum);

    //LIMIT:限制查询出多少条数据         OFFSET:查询数据跳过的条数
    List<PatientEntity> query(String sampleInfo, String operators, String sampleType, String startTime, String endTime, String account, int limit, int offset);

    List<PatientEntity> queryAll();

    List<PatientEntity> queryAll(String keyword);

    //LIMIT:限制查询出多少条数据         OFFSET:查询数据跳过的条数
    List<PatientEntity> queryAll(int pageSize,int offset);

    List<PatientEntity> queryAllLiveData();

}
