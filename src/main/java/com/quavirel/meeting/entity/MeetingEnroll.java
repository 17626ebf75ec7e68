/*
 * Maps an attendee enrollment row of web_meeting_enroll. DataLayerTest shows VisitRegisterConvert
 * copying its entryCodeNo into the visitor DTO's cardNo.
 */
package com.quavirel.meeting.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 参会人报名信息
 */
@Data
@TableName("web_meeting_enroll")
public class MeetingEnroll {

    @TableId
    private Integer id;
    /**入场码编号*/
    private String entryCodeNo;
    private LocalDateTime createTime;
}
