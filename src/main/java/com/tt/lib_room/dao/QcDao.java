/*
 * Declares the storage operations on QcEntity records: single and list inserts, delete and update
 * that return counts, an id-based update with a count, deletion by id or of everything, full
 * listings and two lookups that each return one entity.
 */
package com.tt.lib_room.dao;

import com.tt.lib_room.entity.QcEntity;

import java.util.List;

/**
 * query is overloaded, so callers choose the lookup by passing either two Strings or one long.
 */
public interface QcDao {

    /**
     * 插入单个数据项
     * @param entity 数据项
     */
    void insert(QcEntity entity);

    /**
     * 插入多个数据项
     * @param entities 数据项列表
     */
    void insertAll(List<QcEntity> entities);

    /**
     * 删除某一个数据项,返回成功删除的数据项的数量
     * */
    int delete(QcEntity entity);


    /**
     * 更新某一个数据项,返回成功更新的数据项的数量
     * */
    int update(QcEntity qcEntity);

    /**
     * 更新指定id的数据项
     * */
    void updateById(long id, int qcCX);

    /**
     * 删除某一个数据项
     * */
    void deleteById(Long id);

    /**
     * 删除全部数据
     * */
    void deleteAll();

    /**
     * 查询所有数据
     * */
    List<QcEntity> queryAll();

    /**
     *  查询单个数据项
     * */
    QcEntity query(String state,String unit);

    /**
     *  按id查询单个数据项
     * */
    QcEntity query(long id);

    /**
     * 查询所有数据
     * */
    List<QcEntity> queryAllLiveData();
}
