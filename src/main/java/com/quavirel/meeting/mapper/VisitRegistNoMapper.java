package com.quavirel.meeting.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quavirel.meeting.entity.VisitRegistNo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 参观考察-登记校验表 Mapper 接口
 * </p>
 */
public interface VisitRegistNoMapper extends BaseMapper<VisitRegistNo> {

    /**
     * 获取(读)编号
     *
     * @param type
     * @return String
     */
    @Select("SELECT card_no FROM `visit_regist_no`  where type = #{type,jdbcType=INTEGER} and `deleted` =0 LIMIT 1")
    String getNo(@Param("type") Integer type);
}
