/*
 * Maps visit_regist_no rows. DataLayerTest checks that the mapper's getNo(type) returns the cardNo
 * of a row whose deleted flag is 0.
 */
package com.quavirel.meeting.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 参观考察-登记校验
 */
@Data
@TableName("visit_regist_no")
public class VisitRegistNo {

    @TableId
    private Integer id;
    private Integer type;
    /**证件编号*/
    private String cardNo;
    private Integer deleted;
}
