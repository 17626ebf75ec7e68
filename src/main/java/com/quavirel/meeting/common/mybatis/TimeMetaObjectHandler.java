/*
 * Fills entity timestamps through MyBatis-Plus. Inserts get both times and updates refresh only
 * updateTime, so callers need not set either.
 */
package com.quavirel.meeting.common.mybatis;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;

import java.time.LocalDateTime;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.stereotype.Component;

/**
 * 创建时间、更新时间自动填充
 */
@Component
public class TimeMetaObjectHandler implements MetaObjectHandler {

    @Override
    public void insertFill(MetaObject metaObject) {
        // A strict fill only acts on a field whose column is marked for insert fill and whose
        // value is still null, so a time the caller already set is kept.
        strictInsertFill(metaObject, "createTime", LocalDateTime::now, LocalDateTime.class);
        strictInsertFill(metaObject, "updateTime", LocalDateTime::now, LocalDateTime.class);
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        strictUpdateFill(metaObject, "updateTime", LocalDateTime::now, LocalDateTime.class);
    }
}
