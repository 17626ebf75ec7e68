/*
 * Stores a String[] property as JSON array text in one column and parses it back into an array,
 * using Hutool on both sides, for MyBatis-Plus JSON mapping.
 */
package com.quavirel.meeting.common.mybatis.typehandler;

import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.extension.handlers.AbstractJsonTypeHandler;

/**
 * 字符串数组与JSON数组文本互转
 */
public class JsonStringArrayTypeHandler extends AbstractJsonTypeHandler<String[]> {

    public JsonStringArrayTypeHandler(Class<?> type) {
        super(type);
    }

    @Override
    public String[] parse(String json) {
        return JSONUtil.toList(json, String.class).toArray(new String[0]);
    }

    @Override
    public String toJson(String[] obj) {
        return JSONUtil.toJsonStr(obj);
    }
}
