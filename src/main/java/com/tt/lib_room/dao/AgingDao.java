/*
 * Declares the data access calls for aging records: single and bulk insert, delete and update that
 * return an int, clearing every row, and three list reads (paged, latest only, and all rows).
 */
package com.tt.lib_room.dao;

import com.tt.lib_room.entity.AgingEntity;

import java.util.List;

public interface AgingDao {

    void insert(AgingEntity entity);

    void insertAll(List<AgingEntity> entities);

    int delete(AgingEntity entity);

    int update(AgingEntity entity);

    void deleteAll();

    //分页查按 ID进行降序查询所有数据
    //aging_id:按照id进行降序排列   LIMIT:限制查询出多少条数据         OFFSET:查询数据跳过的条数
    List<AgingEntity> queryAll(int pageSize,int offset);

    //按 aging_time 降序，只取最新的一条数据
    List<AgingEntity> queryAll();

    //查询全部数据
    List<AgingEntity> queryAllLiveData();

}
